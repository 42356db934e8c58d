/*
 * Joins the alert-scenario operations with the IExpService base as one CORBA type.
 */
package Experience.Corba.Services.Medusa;


public interface IScenariCriticita extends IScenariCriticitaOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity 
{
} // interface IScenariCriticita
