/*
 * Remote-object type that joins SatCoverageServiceOperations with the CoverageService interface.
 */
package Experience.Corba.Services.CoverageService;


public interface SatCoverageService extends SatCoverageServiceOperations, Experience.Corba.Services.CoverageService.CoverageService, org.omg.CORBA.portable.IDLEntity 
{
} // interface SatCoverageService
