/*
 * Declares the remote operations a coverage servant offers on top of those inherited from
 * CoverageServiceOperations. Every operation is keyed by a type string and an integer iDtRef, and
 * a few also by a subtype. Every one can fail with CoverageServiceException or
 * DataNotFoundException, so callers must handle both. Results come back as Point,
 * HeterogeneousData, Datum, a boolean or plain float arrays.
 */
package Experience.Corba.Services.CoverageService;


public interface SatCoverageServiceOperations  extends Experience.Corba.Services.CoverageService.CoverageServiceOperations
{
  Experience.Corba.Services.CoverageService.Point GetDim (String sType, String sSubType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  Experience.Corba.Services.CoverageService.HeterogeneousData GetRaster (String sType, String sSubType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  /**
   * Takes the same three keys as GetRaster plus four integers, iX, iY, iWidth and iHeight, that
   * bound the tile being asked for.
   */
  Experience.Corba.Services.CoverageService.HeterogeneousData GetRasterTile (String sType, String sSubType, int iDtRef, int iX, int iY, int iWidth, int iHeight) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  Experience.Corba.Services.CoverageService.Datum GetDatum (String sType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  /**
   * GetGeoPos and GetPixelPos share the same key and each takes and returns a Point, so each maps
   * a position given in one form to the other for one data set.
   */
  Experience.Corba.Services.CoverageService.Point GetGeoPos (String sType, int iDtRef, Experience.Corba.Services.CoverageService.Point oPixelPos) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  Experience.Corba.Services.CoverageService.Point GetPixelPos (String sType, int iDtRef, Experience.Corba.Services.CoverageService.Point oGeoPos) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  boolean IsCrossingMeridianAt180 (String sType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  float[] GetLonGrid (String sType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  float[] GetLatGrid (String sType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
} // interface SatCoverageServiceOperations
