/*
 * Exposes the data of a remote MeteoModels service, for the model name given at construction,
 * through the supplier's getter methods. The constructor resolves the service from its IOR through
 * CMediatore and leaves m_oMeteoModelsService null if that fails. LoadVariable only stores a run
 * date and a variable. GetImageAt, GetLevels and GetDates later parse that run date and send it,
 * with the variable, to the service. GetImageAt also records the grid size that GetDimX and
 * GetDimY report.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Corba.ExpService.IExpService;
import Experience.Corba.Services.MeteoModels.IMeteoModelsOperations;
import Experience.Corba.Services.MeteoModels.MapData;
import Experience.Data.ExpDate;
import Experience.Lib.API.CMediatore;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.MeteoModels.ModelGridType;
import Experience.Lib.Util.O;

import java.awt.Dimension;

import org.omg.CORBA.IntHolder;

public class LAMISupplier extends CDropsAcroFourSupplier
  {
  /**
   * Run date as a string, empty until LoadVariable or GetVariables sets it; each data request
   * parses it again with new ExpDate.
   */
  String                m_sDateRun = "";
  String                m_sVariable = "";
  /**
   * Column and row counts of the last grid read by GetImageAt; both are zero before the first
   * successful read.
   */
  int                   m_iX; 
  int                   m_iY;
  /**
   * Stays null when no IOR is found or the component does not implement IMeteoModelsOperations;
   * the getters that check it then return null.
   */
  IMeteoModelsOperations m_oMeteoModelsService = null;
  String m_sModelName = "LAMI";

  public LAMISupplier () 
    {
    this ("LAMI");
    }
  
  public LAMISupplier (String sModel) 
    {
    Log ("LAMISupplier Versione AcroFour");
    m_sModelName = sModel;
    String sIOR = GetServiceIOR ("MeteoModels");
    if (sIOR != null)
      {
      IExpService oService = CMediatore.GetComponent (sIOR);
      // The instanceof test is also false for a null component, so the cast only happens on a
      // usable service.
      if (oService instanceof IMeteoModelsOperations)
        {
        Log ("Ottenuto il servizio MeteoModel");
        m_oMeteoModelsService = (IMeteoModelsOperations)oService;  
        }
      }
    else
      Log ("Impossibile ottenere l'IOR del METEOMODELS_SERVICE");    
    }
  
  /**
   * Nothing is validated or fetched here and the result is always true; a bad run date only
   * surfaces as an ExpException in a later getter.
   */
  public boolean LoadVariable (String sDtRun, String sVar)
    {          
    m_sDateRun = sDtRun; 
    m_sVariable = sVar;

    Log ("Mi salvo data run = " + sDtRun + " Variabili " + sVar);
    return true;
    }
  
  public ExpDate [] GetReferenceDates (String sDtFrom, String sDtTo) 
    {
    ExpDate [] aoRetDates = null;
    try 
      {
      ExpDate dtFrom = new ExpDate (sDtFrom);
      ExpDate dtTo = new ExpDate (sDtTo);
      // Both bounds are converted to the integer times the service expects, and each returned
      // integer becomes an ExpDate again; on ExpException the method returns null.
      int [] aiDates = m_oMeteoModelsService.GetReferenceDates (m_sModelName, dtFrom.GetTime(), dtTo.GetTime());
      aoRetDates = new ExpDate [aiDates.length];
      for (int iDates = 0; iDates < aiDates.length; iDates++)
        {
        aoRetDates [iDates] = new ExpDate (aiDates [iDates]);
        }
    
      return aoRetDates;
      }
    catch (ExpException e)
      {
      e.printStackTrace ();
      }
    return aoRetDates;
    }
  
  public float [] GetImageAt (int iLevel, String sDate) 
    {                   
    if (m_oMeteoModelsService == null)
      return null;
    
    try
      {
      ExpDate dtDateRun = new ExpDate (m_sDateRun);
      ExpDate dtDateRef = new ExpDate (sDate);
      MapData oMapData = m_oMeteoModelsService.GetNativeData (m_sModelName, dtDateRun.GetTime(), m_sVariable, iLevel, dtDateRef.GetTime());
      // Columns go to X and rows to Y, so GetDimX and GetDimY describe the returned array only
      // until the next GetImageAt call.
      m_iX = oMapData.m_iNumCols;
      m_iY = oMapData.m_iNumRows;
      return oMapData.m_afImg;
      }
    catch (ExpException e) 
      {
      O.log ("Eccezione in GetImageAt: " + e.toString());
      }
    
    return null;
    }
  
  public int [] GetLevels ()
    {
    if (m_oMeteoModelsService == null)
      return null;
    
    try
      {
      ExpDate dtDateRun = new ExpDate (m_sDateRun);
      Log ("GetLevels: Cerco i livelli per " + m_sModelName + " Run " + dtDateRun.toString() + " Variabile " + m_sVariable);
      int [] aiLevels = m_oMeteoModelsService.GetLevels (m_sModelName, dtDateRun.GetTime(), m_sVariable);
      if (aiLevels == null)
        Log ("I livelli sono null");        
      else
        Log ("Trovati " + aiLevels.length + " livelli");
      return aiLevels;
      }
    catch (ExpException e) 
      {
      O.log ("Eccezione in GetLevels: " + e.toString());
      }
    return null;    
    }
  
  public String [] GetDates ()
    {
    if (m_oMeteoModelsService == null)
      return null;
    
    try
      {
      ExpDate dtDateRun = new ExpDate (m_sDateRun);
      // The timeline is requested for the first level only, so the dates are those of aiLevels[0];
      // null levels, an empty level list or a null timeline all end in null.
      int [] aiLevels = GetLevels ();
      if (aiLevels != null && aiLevels.length > 0)
        {
        int [] aiDates = m_oMeteoModelsService.GetTimeLine (m_sModelName, dtDateRun.GetTime(), m_sVariable, aiLevels [0]);
        String [] asDates = null;
        if (aiDates != null)
          {
          asDates = new String [aiDates.length];
          for (int iDates = 0; iDates < aiDates.length; iDates++)
            {
            ExpDate oDate = new ExpDate (aiDates [iDates]);
            asDates [iDates] = oDate.GetString ();
            }
          return asDates;
          }
        }
      }
    catch (ExpException e) 
    {
    O.log ("Eccezione in GetDates: " + e.toString());
    }
    
    return null;    
    }

  public int GetDimX ()
    {
    return m_iX;
    }

  public int GetDimY ()
    {
    return m_iY;
    }

  public Dimension GetGridDim (
    String   model,
    int      dtRun,
    String   variable,
    int      level, 
    int      dtRef)
    {
    // The IntHolder objects are CORBA out parameters that the service call fills; dimX becomes the
    // width and dimY the height of the Dimension.
    IntHolder dimX = new IntHolder ();
    IntHolder dimY = new IntHolder ();
    m_oMeteoModelsService.GetGridDim (model, dtRun, variable, level, dtRef, dimX, dimY);
    return new Dimension (dimX.value, dimY.value);
    }

  public float [] GetGridLat (
    String   model,
    int      dtRun,
    String   variable,
    int      level, 
    int      dtRef)
    {
    return m_oMeteoModelsService.GetGridLat (model, dtRun, variable, level, dtRef);
    }
  
  public float [] GetGridLon (
    String   model,
    int      dtRun,
    String   variable,
    int      level, 
    int      dtRef)
    {
    return m_oMeteoModelsService.GetGridLon (model, dtRun, variable, level, dtRef);
    }
  
  public ModelGridType GetGridType (
    String   model,
    int      dtRun,
    String   variable,
    int      level, 
    int      dtRef)
    throws ExpException
    {
    // The service reports the grid type as an integer, which FromOrdinal maps back to the enum; an
    // ExpException reaches the caller instead of being caught.
    return ModelGridType.FromOrdinal (m_oMeteoModelsService.GetGridType (model, dtRun, variable, level, dtRef));
    }

  public String [] GetVariables ()
    {
    if (m_oMeteoModelsService == null)
      return null;
    
    try
      {
      if (m_sDateRun.equals (""))
        {
        // Prendo una run delle ultime 24 ore
        int iNow = ExpDate.Now ().GetTime ();
        // 86400 is the number of seconds in a day, giving the window [now - 86400, now]. The first
        // run found is stored in m_sDateRun, so later calls reuse it; if none is found, the field
        // stays empty.
        int iYesterDay = iNow - 86400;
        int [] aiDates = m_oMeteoModelsService.GetRuns (m_sModelName, iYesterDay, iNow);
        if (aiDates != null && aiDates.length > 0)
          {
          ExpDate dtRun = new ExpDate (aiDates[0]);
          m_sDateRun = dtRun.GetString();
          }
        }
      ExpDate dtDateRun = new ExpDate (m_sDateRun);
      String [] asVariables = m_oMeteoModelsService.GetVariables (m_sModelName, dtDateRun.GetTime());
      return asVariables;
      }
    catch (ExpException e) 
      {
      O.log ("Eccezione in GetVariables: " + e.toString());
      }        
    
    return null;  
    }
  }
