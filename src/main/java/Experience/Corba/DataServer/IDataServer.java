/*
 * Combines the data-server operations with the shared IExpService remote-object base type.
 */
package Experience.Corba.DataServer;


public interface IDataServer extends IDataServerOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface IDataServer
