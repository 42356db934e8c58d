/*
 * Joins the session operations and the base service interface into one CORBA object type.
 */
package Experience.Corba.Session;


public interface ISession extends ISessionOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface ISession
