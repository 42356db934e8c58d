/*
 * Connects at construction to the alert service found through the mediator, then fetches
 * criticality reports from it as XML and builds CriticalityReport objects; it also sends reports
 * back to be saved. Every public call checks an initialization flag and throws ExpException unless
 * the constructor finished every setup step. All retrieval, including the asynchronous path
 * started by an EventHappened message, goes through ObtainReport, which picks the service call by
 * report type. Reports that arrive by event go to the single listener set with SetReportListener;
 * without one they are dropped.
 */
package Experience.Lib.Services.Alert;

import Experience.Corba.ExpService.IExpService;
import Experience.Corba.Services.Alert.IAlertOperations;
import Experience.Corba.StructuresDefinition.Event;
import Experience.Data.ExpDate;
import Experience.Lib.API.CAuths;
import Experience.Lib.API.CEvents;
import Experience.Lib.API.CMediatore;
import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.ExpMessageListener;
import Experience.Lib.AppManCommander;
import Experience.Lib.CFData;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.ExpMessageWithInt;
import Experience.Lib.Services.ServicesId;
import Experience.Lib.Util.O;

import java.util.Vector;

/**
 * Object used to supply Alert system information.
 */
public class AlertSupplier implements IAlertSupplier {
    
	//------------------------------------------------------------------- DATA        
    
    /** Listener to report arrival */
    protected IReportListener m_oReportListener = null;
    
    /** Provider settings */
    private AlertSupplierSettings m_oSettings = null;
    
	/** Alert service */
	private IAlertOperations m_oService = null;
	
	/** Initialization status */
	private boolean m_bInitOK = false;
    
	//---------------------------------------------------------- IMPLEMENTATION
    
    public AlertSupplier() {
		
		// If no connection string is known for the alert service, or the component found does not
		// implement IAlertOperations, the constructor returns with m_bInitOK still false, and
		// every public method will then throw.
		String sIOR = CMediatore.GetServiceConnectionString(ServicesId.ALERT_SERVICE_ID);
		
		if (sIOR != null) {
			
			IExpService oService = CMediatore.GetComponent(sIOR);
			
			if(oService instanceof IAlertOperations) {
				
				m_oService = (IAlertOperations)oService;
                
                try {
    		                
                	m_oSettings = new AlertSupplierSettings();
                    
                    // If creating the settings or this registration throws ExpException, the
                    // exception is logged, the message listener below is never added, and the
                    // object stays uninitialized.
                    CEvents.RegisterBrowser(CProcesses.MyRef, CEvents.AlertReportArrived);
                    
        			//-- Inserisco un listener al bollettino arrivato
        			CProcesses.MyApp.AddListener(new ExpMessageListener(ExpMessageId.EventHappened.GetId()) {                			
        				// Reacts to each EventHappened message whose payload is an
        				// ExpMessageWithInt, treating that int as an event id; messages of any
        				// other class are ignored.
        				public void ProcMsg(ExpMessage msg) {
        					
        					if (msg instanceof ExpMessageWithInt) {
        						ExpMessageWithInt oMsgWInt = (ExpMessageWithInt)msg;    					
        						AlertSupplier.this.OnReportArrivedEvent(oMsgWInt.getInt());
        					}
        				}           			
        			});
                    
                    // Set last, so it is true only when the service, settings, registration and
                    // listener are all in place.
                    m_bInitOK = true;
                
                } catch (ExpException e) {
                	O.log(e);
                }
                
			}
		}
	}
    
	//--------------------------------------------------- IALERTPROVIDER PART
    
    /**
     * @see Experience.Lib.Services.Alert.IAlertSupplier#GetCurrentReport(Experience.Lib.Services.Alert.CriticalityReportType)
     */
    public CriticalityReport GetCurrentReport(CriticalityReportType eType)
    throws ExpException {
    	
    	if (!m_bInitOK)
    		throw new ExpException("Fornitore dei bollettini non inizializzato");

        // The current AppManCommander system time is the report date; the region comes from the
        // settings, though ObtainReport uses it only for Regional reports.
        int iDate = AppManCommander.GetCurrentSystemTime().GetTime();
        
        //-- Compongo il bollettino
        CriticalityReport oReport = ObtainReport(m_oSettings.GetMyRegion().getID(), eType, iDate);
        
        return oReport;
        
    }
    
    /**
     * @see Experience.Lib.Services.Alert.IAlertSupplier#GetPreviousReport(Experience.Lib.Services.Alert.CriticalityReportType)
     */
    public CriticalityReport GetPreviousReport(CriticalityReportType eType)
	    throws ExpException {

    	if (!m_bInitOK)
    		throw new ExpException("Fornitore dei bollettini non inizializzato");
    	
        // The previous report is requested at the current time minus 86400, in the same units
        // GetTime returns.
        int iDate = AppManCommander.GetCurrentSystemTime().GetTime();
        
        //-- Compongo il bollettino del giorno precedente
        CriticalityReport oReport = ObtainReport(m_oSettings.GetMyRegion().getID(), eType, (iDate - 86400));
        
        return oReport;
        
    }
    
    /**
     * @see Experience.Lib.Services.Alert.IAlertSupplier#SaveAndDiffuseReport(Experience.Lib.Services.Alert.CriticalityReport)
     */
    public SaveReturnCodes SaveAndDiffuseReport(CriticalityReport oReport)
    	throws ExpException {
    	
    	if (!m_bInitOK)
    		throw new ExpException("Fornitore dei bollettini non inizializzato");

    	//-- Prendo la sua rappresentazione XML
    	String sReport = oReport.ToNativeXML();
    	    	
    	//-- Lo invio
    	String sRet = m_oService.SaveReport(sReport, CAuths.SessionId);
    	
    	// The service's reply must match a SaveReturnCodes constant name exactly; otherwise
    	// Enum.valueOf throws IllegalArgumentException, which is not an ExpException.
    	return SaveReturnCodes.valueOf(sRet);
    	
    }
    
    /**
     * @see Experience.Lib.Services.Alert.IAlertSupplier#GetCurrentRegionalReports()
     */
    public Vector<CriticalityReport> GetCurrentRegionalReports() 
    	throws ExpException {
    	
    	if (!m_bInitOK)
    		throw new ExpException("Fornitore dei bollettini non inizializzato");
    	
    	// This uses the same AppManCommander system time read by the
    	// single-report getters.
    	int iDate = AppManCommander.GetCurrentSystemTime().GetTime();
        Vector<CriticalityReport> aoReport = new Vector<CriticalityReport>();
        CriticalityReport oReport = null;    	
        
        // Each waiting region is fetched as its own Regional report; a region whose fetch throws
        // ExpException is logged and skipped, so the result can hold fewer reports than regions,
        // or none.
        for (CFData oData : m_oSettings.GetWaitingRegions()) {
            
            try {
            	
            	oReport = ObtainReport(oData.getID(), CriticalityReportType.Regional, iDate);     
            	aoReport.add(oReport);
                 
            } catch (ExpException e) {
            	O.log("Impossibile costruire un report regionale: " + e.getMessage());
            	continue;
            }
                
        }
        
        return aoReport;
    	
    }
    
    /**
     * @see Experience.Lib.Services.Alert.IAlertSupplier#GetWaitingRegions()
     */
    public Vector<CFData> GetWaitingRegions()
    	throws ExpException {
    	
    	if (!m_bInitOK)
    		throw new ExpException("Fornitore dei bollettini non inizializzato");
    	
    	return m_oSettings.GetWaitingRegions();
    	
    }
    
    /**
     * @see Experience.Lib.Services.Alert.IAlertSupplier#SetReportListener(Experience.Lib.Services.Alert.IReportListener)
     */
    public void SetReportListener(IReportListener oListener)
    	throws ExpException {
    	
    	if (!m_bInitOK)
    		throw new ExpException("Fornitore dei bollettini non inizializzato");
    	
    	m_oReportListener = oListener;
    }
    
    //--------------------------------------------------------- HELPERS PART
    
    /**
     * Builds the report described by the event data ("type;region;date")
     * and notifies it to the report listener.
     *
     * @param iEventId
     */
    private void OnReportArrivedEvent(int iEventId) {
    	
    	// Without a listener the event is not even read, so reports that arrive before
    	// SetReportListener is called are lost.
    	if(m_oReportListener != null) {    		
    		
			try {
				
				//-- Get the event
				Event oEvent = CEvents.GetEvent(iEventId);
				
				if (oEvent != null) {
        			
        			//-- Compongo le info del bollettino
        			String[] as = oEvent.m_eventProperties.m_eventData.split(";");
        			
        			// Event data must split on ';' into exactly three fields: report type name,
        			// region id, and a date string parsed by ExpDate. String.split drops trailing
        			// empty fields, so data such as "Regional;R1;" yields two fields and is
        			// rejected.
        			if ((as == null) || (as.length != 3))
        				throw new ExpException("Impossibile costruire il bollettino da: " + oEvent.m_eventProperties.m_eventData);
        			
        			//-- Estraggo le informazioni C&C di costruzione del bollettino            			            			
        			CriticalityReportType eType = CriticalityReportType.valueOf(as[0]);
        			String sRegion =  as[1];
        			int iDate = (new ExpDate(as[2])).GetTime();
					
					CriticalityReport oReport = ObtainReport(sRegion, eType, iDate);
        			
				    //-- Notifico il bollettino
					m_oReportListener.OnReportArrived(oReport);
					
				}
				
			} catch (Exception e) {
				
				// Every failure ends here, including an unknown type name from valueOf, a
				// malformed date or a failed fetch; it is logged and the listener is not notified.
				O.log("Errore durante il trattamento di un bollettino: " + e.getMessage());
				O.log(e);
				return;
				
			}
			
    	}
		
	}
    
    /**
     * Retrieves a report from the alert service and builds it from its XML.
     *
     * @param sRegion region identifier (used for regional reports)
     * @param eType report type
     * @param iDate report date
     * @return the report
     * @throws ExpException if the report type is not handled
     */
    private CriticalityReport ObtainReport(String sRegion, CriticalityReportType eType, int iDate) 
    	throws ExpException {
    	
    	CriticalityReport oReport = null;
    	
    	// Regional reports use both region and date, National reports are fetched by date alone
    	// and ignore sRegion, and any other type throws.
    	switch(eType) {
		
    		case Regional:    		
				String sReport = m_oService.GetRegionalReport(sRegion, iDate);    			
    			oReport = new CriticalityReport();
    			oReport.FromXML(sReport);
    			break;
    			    			
    		case National:
    			String sNat = m_oService.GetNationalReportByDate(iDate);
    			oReport = new CriticalityReport();
    			oReport.FromXML(sNat);
    			break;
    			
    		default:
    			throw new ExpException("Tipo di bollettino non gestito: " + eType.name());
    	}    
        
        
        return oReport;
        
    }
    
}
