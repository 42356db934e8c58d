/*
 * Marks the base remote service. Because it extends org.omg.CORBA.Object, every interface derived
 * from it is a CORBA object reference.
 */
package Experience.Corba.ExpService;


public interface IExpService extends IExpServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IExpService
