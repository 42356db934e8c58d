/*
 * Client-side proxy that turns each coverage-service call into a CORBA request on a remote object.
 * Each method opens a request named after its operation, writes its arguments in a fixed order,
 * invokes it, and reads the typed reply with a helper or a primitive read. User exceptions raised
 * by the server arrive as an ApplicationException; its repository id picks the helper that
 * rebuilds the declared exception, an unknown id becomes a MARSHAL error, and a RemarshalException
 * makes the method call itself again with the same arguments. The Java serialization hooks at the
 * end carry the remote reference across as a string and rebuild the delegate from it.
 */
package Experience.Corba.Services.CoverageService;

import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Apart from the static id list, the stub holds no state of its own, so every call goes through
 * the inherited delegate, which must be set before any operation is invoked.
 */
public class _SatCoverageServiceStub extends org.omg.CORBA.portable.ObjectImpl 
                                    implements Experience.Corba.Services.CoverageService.SatCoverageService
{

  // Constructor
  public _SatCoverageServiceStub() 
  {
  }


 
  
  //-------------------------------------
  // GetDim
  //-------------------------------------
  // Récupère les dimensions d'une image.
  //

  public Experience.Corba.Services.CoverageService.Point GetDim( 
		String sType,
		String sSubType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	// Starts null, so if the request fails before _invoke returns, the finally block releases null
	// rather than a reply.
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetDim", true);
      // Arguments must follow the operation signature in order and IDL type, because the server
      // reads them by position: type, subtype, then the reference date.
      out.write_string(sType);
      out.write_string(sSubType);
      // write_long emits an IDL long, a 32-bit value that matches the Java int.
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // The reply is decoded only after _invoke returned normally; PointHelper reads the Point
      // struct laid out as that helper defines it.
      Experience.Corba.Services.CoverageService.Point result = PointHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		// Pointing in at the exception's stream makes the finally block release this stream, since
		// no normal reply was assigned.
		in= ex.getInputStream();
      String id = ex.getId();
      // The repository id names the user exception the server raised; only the two exceptions
      // declared by this operation are recognised.
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		// The helper reads the exception's fields from the stream, and the method throws it as the
		// declared checked exception.
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      // An id not listed for this operation cannot be decoded here, so it is reported as a CORBA
      // MARSHAL system exception carrying that id.
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      // RemarshalException asks the client to send the request again, for example after a location
      // forward; the recursive call builds a fresh request with the same arguments.
      return GetDim(sType, sSubType, iDtRef );
    } finally {
      // Runs on success, on exception and after a retry, so the reply stream obtained in this
      // frame goes back to the ORB on every path.
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetRaster
  //-------------------------------------
  // Récupère une image.
  //

  public Experience.Corba.Services.CoverageService.HeterogeneousData GetRaster( 
		String sType,
		String sSubType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetRaster", true);
      // Same argument layout as the dimensions request; only the operation name and the reply type
      // differ.
      out.write_string(sType);
      out.write_string(sSubType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // HeterogeneousDataHelper decodes the image payload; its internal layout is fixed by that
      // helper and must match the server's.
      Experience.Corba.Services.CoverageService.HeterogeneousData result = HeterogeneousDataHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      // The retry resends the whole raster request, so the full image is transferred again.
      return GetRaster(sType, sSubType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetRasterTile
  //-------------------------------------
  // Récupère une sous partie d'une image.
  //

  public Experience.Corba.Services.CoverageService.HeterogeneousData GetRasterTile( 
		String sType,
		String sSubType,
		int iDtRef,
		int iX,
		int iY,
		int iWidth,
		int iHeight
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetRasterTile", true);
      out.write_string(sType);
      out.write_string(sSubType);
      // After the reference date come the tile origin and size as four more IDL longs: iX=10,
      // iY=20, iWidth=256, iHeight=256 are sent as 10, 20, 256, 256 in that order, and swapping
      // two writes would make the server read a different tile.
      out.write_long(iDtRef);
      out.write_long(iX);
      out.write_long(iY);
      out.write_long(iWidth);
      out.write_long(iHeight);
      in = (InputStream)_invoke(out);
      // The tile comes back in the same HeterogeneousData form as a full raster, so callers can
      // decode both the same way.
      Experience.Corba.Services.CoverageService.HeterogeneousData result = HeterogeneousDataHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetRasterTile(sType, sSubType, iDtRef,  iX,  iY,  iWidth,  iHeight );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetDatum
  //-------------------------------------
  // Récupère le datum du type de données.
  //

  public Experience.Corba.Services.CoverageService.Datum GetDatum( 
		String sType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetDatum", true);
      // Only type and reference date are sent; unlike the raster calls, this operation takes no
      // subtype.
      out.write_string(sType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // DatumHelper reads the datum struct that describes the data type's geographic reference.
      Experience.Corba.Services.CoverageService.Datum result = DatumHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetDatum(sType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetGeoPos
  //-------------------------------------
  // Retourne les coordonnées géographiques correspondant aux coordonnées pixel entrées en paramètre pour le type de donnée.
  //

  public Experience.Corba.Services.CoverageService.Point GetGeoPos( 
		String sType,
		int iDtRef,
		Experience.Corba.Services.CoverageService.Point oPixelPos
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetGeoPos", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      // The Point argument is written after the scalar arguments, field by field as PointHelper
      // defines it; the same helper decodes the returned point, so input and output share one
      // layout.
      PointHelper.write(out,oPixelPos);
      in = (InputStream)_invoke(out);
      // The returned Point holds geographic coordinates, while the argument held pixel
      // coordinates, although both use one struct type.
      Experience.Corba.Services.CoverageService.Point result = PointHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetGeoPos(sType, iDtRef, oPixelPos );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetPixelPos
  //-------------------------------------
  // Retourne les coordonnées pixel correspondant aux coordonnées géographiques entrées en paramètre pour le type de donnée.
  //

  public Experience.Corba.Services.CoverageService.Point GetPixelPos( 
		String sType,
		int iDtRef,
		Experience.Corba.Services.CoverageService.Point oGeoPos
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetPixelPos", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      // Same wire layout as the pixel-to-geographic call; only the operation name tells the server
      // which way to convert.
      PointHelper.write(out,oGeoPos);
      in = (InputStream)_invoke(out);
      Experience.Corba.Services.CoverageService.Point result = PointHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetPixelPos(sType, iDtRef, oGeoPos );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // IsCrossingMeridianAt180
  //-------------------------------------
  // Calcul si l’image contient la valeur longitude 180
  //

  public boolean IsCrossingMeridianAt180( 
		String sType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("IsCrossingMeridianAt180", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // The reply body is a single IDL boolean, read directly without a helper.
      boolean result = in.read_boolean();
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return IsCrossingMeridianAt180(sType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetLonGrid
  //-------------------------------------
  // Récupère la grille de longitudes de l'image.
  //

  public float[] GetLonGrid( 
		String sType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetLonGrid", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // FloatArrayHelper reads a float sequence whose length comes from the reply, not from the
      // caller, so the grid size is whatever the server sends.
      float[] result = FloatArrayHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetLonGrid(sType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetLatGrid
  //-------------------------------------
  // Récupère la grille de latitudes de l'image.
  //

  public float[] GetLatGrid( 
		String sType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetLatGrid", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // Same request and reply shapes as the longitude grid; only the operation name selects
      // latitudes.
      float[] result = FloatArrayHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetLatGrid(sType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetCapabilities
  //-------------------------------------
  // Récupérer les informations de base du service.
  //

  public Experience.Corba.Services.CoverageService.CoverageServiceCapabilities GetCapabilities( 
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetCapabilities", true);
      in = (InputStream)_invoke(out);
      // The request carries no arguments, so the reply is the only data exchanged.
      Experience.Corba.Services.CoverageService.CoverageServiceCapabilities result = CoverageServiceCapabilitiesHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      // This operation declares only CoverageServiceException, so a DataNotFoundException id from
      // the server falls through to MARSHAL below.
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetCapabilities(  );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetTypes
  //-------------------------------------
  // Retourne la liste des types de données présent sur le serveur.
  //

  public java.lang.String[] GetTypes( 
		int iDt1,
		int iDt2
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetTypes", true);
      // The two date filters are written as iDt1 then iDt2; the server reads them in that order.
      out.write_long(iDt1);
      out.write_long(iDt2);
      in = (InputStream)_invoke(out);
      java.lang.String[] result = StringArrayHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		// Only one user exception is declared here, so any other id ends in the MARSHAL error
		// below.
		throw CoverageServiceExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetTypes(iDt1, iDt2 );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetReferenceDates
  //-------------------------------------
  // Retourne la liste des dates de référence pour un type de données présent sur le serveur avec les filtres date dt1 et dt2.
  //

  public int[] GetReferenceDates( 
		java.lang.String sType,
		int iDt1,
		int iDt2
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetReferenceDates", true);
      out.write_string(sType);
      out.write_long(iDt1);
      out.write_long(iDt2);
      in = (InputStream)_invoke(out);
      // LongArrayHelper decodes a sequence of IDL longs into a Java int array, the same 32-bit
      // form in which dates are sent as iDtRef.
      int[] result = LongArrayHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetReferenceDates(sType, iDt1, iDt2 );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetSubTypes
  //-------------------------------------
  // Retourne la liste des sous type de données disponibles.
  //

  public java.lang.String[] GetSubTypes( 
		java.lang.String sType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetSubTypes", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // The reply is a string sequence, decoded the same way as the type list.
      java.lang.String[] result = StringArrayHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetSubTypes(sType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // GetMetadata
  //-------------------------------------
  // Retourne les métadonnées de l'image et ses sous images
  //

  public Experience.Corba.Services.CoverageService.Metadata[] GetMetadata( 
		java.lang.String sType,
		int iDtRef
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("GetMetadata", true);
      out.write_string(sType);
      out.write_long(iDtRef);
      in = (InputStream)_invoke(out);
      // MetadataArrayHelper yields one Metadata element per entry in the sequence the server
      // sends.
      Experience.Corba.Services.CoverageService.Metadata[] result 
                                  = MetadataArrayHelper.read(in);
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      return GetMetadata(sType, iDtRef );
    } finally {
      _releaseReply(in);
    }
	
  }
    
  //-------------------------------------
  // PublishWMS
  //-------------------------------------
  // Indique au service que le dataRef iDtRef peut-être publié.
  //

  public java.lang.String PublishWMS( 
		java.lang.String sType,
		java.lang.String sSubType,
		int iDtRef,
		java.lang.String sLevel,
		int iTimelineDt
  )
  throws Experience.Corba.Services.CoverageService.CoverageServiceException, 
     Experience.Corba.Services.CoverageService.DataNotFoundException
  
  {
	InputStream in = null;
    try {
      // Appel du serveur
      OutputStream out = _request("PublishWMS", true);
      out.write_string(sType);
      out.write_string(sSubType);
      out.write_long(iDtRef);
      // The string level sits between the two integers, so the order type, subtype, reference
      // date, level, timeline date must be kept exactly.
      out.write_string(sLevel);
      out.write_long(iTimelineDt);
      in = (InputStream)_invoke(out);
      // The reply is a single string read directly from the stream.
      java.lang.String result = in.read_string();
      return result;

    } catch(org.omg.CORBA.portable.ApplicationException ex) {
		in= ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
		throw CoverageServiceExceptionHelper.read(in);
	  } else
	  if (id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
		throw DataNotFoundExceptionHelper.read(in);
	  }
      throw new org.omg.CORBA.MARSHAL(id);
    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
      // A retry republishes with the same five arguments, so the server receives the publish
      // request again.
      return PublishWMS(sType, sSubType, iDtRef,  sLevel,  iTimelineDt );
    } finally {
      _releaseReply(in);
    }
	
  }
    

 
  //--- ObjectImpl and IDLEntity 
  private static String[] ids = {
	"IDL:Experience/Corba/Services/CoverageService/SatCoverageService:1.0", 
    "IDL:Experience/Corba/Services/CoverageService/CoverageService:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy, so a caller that changes the array cannot alter the static list shared by
   * every stub instance; the most specific interface id comes first.
   */
  public String[] _ids()
  {
    return (String[])ids.clone();
  }

  /**
   * Custom Java deserialization: the stream holds only the reference string written by
   * writeObject, so the stub is rebuilt by resolving that string and adopting the resulting
   * delegate.
   */
  private void readObject(ObjectInputStream s) 
    throws IOException 
  {
      // Must read exactly what writeObject wrote with writeUTF; the two methods have to change
      // together.
      String str = s.readUTF();
      String[] args = null;
      java.util.Properties props = null;
      // Null arguments and null properties initialise an ORB with its default configuration.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
      // string_to_object turns the stringified reference back into an object reference on this
      // ORB.
      org.omg.CORBA.Object obj = orb.string_to_object(str);
      org.omg.CORBA.portable.Delegate delegate = 
	                       ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
      // Adopting the resolved object's delegate makes this stub send its calls to the same remote
      // object. The ORB is left running here because that delegate was created by it.
      _set_delegate(delegate);
  } 
     
  /**
   * Custom Java serialization writes only the object reference as a string, not the delegate
   * object itself.
   */
  private void writeObject(ObjectOutputStream s) 
   throws IOException 
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
     try {
     // object_to_string gives the stringified reference for the remote object this stub's delegate
     // points to.
     String str = orb.object_to_string(this);
     // writeUTF accepts at most 65535 encoded bytes, so a longer reference string would throw
     // UTFDataFormatException.
     s.writeUTF(str);
     } finally {
       // The ORB here exists only for the conversion and is destroyed even when writing fails.
       orb.destroy();
     }
  } 
  
}
