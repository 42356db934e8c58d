/*
 * Combines the process operations with IExpService as one CORBA object type.
 */
package Experience.Corba.Proc;


public interface IProc extends IProcOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface IProc
