/*
 * Combines the authentication operations with the shared IExpService remote-object base type.
 */
package Experience.Corba.Auth;


public interface IAuth extends IAuthOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface IAuth
