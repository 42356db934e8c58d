/*
 * Remote-object type that joins the ExpCoverageServiceOperations methods with the CoverageService
 * interface.
 */
package Experience.Corba.Services.CoverageService;


public interface ExpCoverageService extends ExpCoverageServiceOperations, Experience.Corba.Services.CoverageService.CoverageService, org.omg.CORBA.portable.IDLEntity 
{
} // interface ExpCoverageService
