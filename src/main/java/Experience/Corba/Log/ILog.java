/*
 * Combines the log operations with the shared IExpService remote-object base type.
 */
package Experience.Corba.Log;


public interface ILog extends ILogOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface ILog
