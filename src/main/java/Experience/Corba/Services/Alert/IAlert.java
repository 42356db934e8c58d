/*
 * Combines the alert operations with IExpDataServant as one CORBA object type.
 */
package Experience.Corba.Services.Alert;


public interface IAlert extends IAlertOperations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface IAlert
