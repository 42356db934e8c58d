/*
 * Joins the interpolation operations with the IExpDataServant base into one CORBA object type.
 */
package Experience.Corba.Services.Interpolators;


public interface IInterpolators_Thiessen_IQD extends IInterpolators_Thiessen_IQDOperations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface IInterpolators_Thiessen_IQD
