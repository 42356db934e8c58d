/*
 * Combines the data-servant operations with the shared IExpService remote-object base type.
 */
package Experience.Corba.ExpService;


public interface IExpDataServant extends IExpDataServantOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface IExpDataServant
