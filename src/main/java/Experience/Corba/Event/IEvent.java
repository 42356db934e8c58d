/*
 * Combines the event operations with the shared IExpService remote-object base type.
 */
package Experience.Corba.Event;


public interface IEvent extends IEventOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface IEvent
