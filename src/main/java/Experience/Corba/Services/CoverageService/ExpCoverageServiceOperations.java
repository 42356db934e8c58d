/*
 * Declares the raster operations of ExpCoverageService on top of CoverageServiceOperations. A
 * raster is addressed by five keys: sType, sSubType, iDtRef, sLevel and iTimelineDt. GetLevels
 * takes the first three keys and returns Strings, the type of sLevel; GetTimeline also takes
 * sLevel and returns ints, the type of iTimelineDt, so a caller can walk from a type down to one
 * raster. Every read and the delete also declare DataNotFoundException, while the save and set
 * methods declare only CoverageServiceException.
 */
package Experience.Corba.Services.CoverageService;


public interface ExpCoverageServiceOperations  extends Experience.Corba.Services.CoverageService.CoverageServiceOperations
{
  String[] GetLevels (String sType, String sSubType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  int[] GetTimeline (String sType, String sSubType, int iDtRef, String sLevel) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  /**
   * Returns the whole raster; its HeterogeneousData carries the width and height alongside the
   * values.
   */
  Experience.Corba.Services.CoverageService.HeterogeneousData GetRaster (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  Experience.Corba.Services.CoverageService.Point GetDim (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  Experience.Corba.Services.CoverageService.HeterogeneousData GetRasterTile (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, int iX, int iY, int iWidth, int iHeight) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  /**
   * Takes its window as a GeoRectangle, which that type's own comment gives in degrees.
   */
  Experience.Corba.Services.CoverageService.HeterogeneousData GetRasterGeoTile (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, Experience.Corba.Services.CoverageService.GeoRectangle oGeoRect) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  void DeleteRaster (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  /**
   * SaveRaster and SaveRasterWithEvent take identical arguments: the five keys, the data and a
   * Metadata array.
   */
  void SaveRaster (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, Experience.Corba.Services.CoverageService.HeterogeneousData oData, Experience.Corba.Services.CoverageService.Metadata[] oMetadata) throws Experience.Corba.Services.CoverageService.CoverageServiceException;
  void SaveRasterWithEvent (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, Experience.Corba.Services.CoverageService.HeterogeneousData oData, Experience.Corba.Services.CoverageService.Metadata[] oMetadata) throws Experience.Corba.Services.CoverageService.CoverageServiceException;
  /**
   * Keyed by sType and iDtRef only, unlike SetMetadataForRaster, which takes all five keys.
   */
  void SetMetadataForType (String sType, int iDtRef, Experience.Corba.Services.CoverageService.Metadata[] oMetadata) throws Experience.Corba.Services.CoverageService.CoverageServiceException;
  void SetMetadataForRaster (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, Experience.Corba.Services.CoverageService.Metadata[] oMetadata) throws Experience.Corba.Services.CoverageService.CoverageServiceException;
  /**
   * Returns the pairs stored for one raster as a Metadata array, the same type the save methods
   * accept.
   */
  Experience.Corba.Services.CoverageService.Metadata[] GetMetadataForRaster (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
} // interface ExpCoverageServiceOperations
