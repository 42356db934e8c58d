/*
 * Combines CoverageServiceOperations, IExpService and the IDLEntity marker into one remote
 * interface type.
 */
package Experience.Corba.Services.CoverageService;


public interface CoverageService extends CoverageServiceOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity 
{
} // interface CoverageService
