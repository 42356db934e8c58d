/*
 * Shows a graph of the sensor behind a sensor threshold event. The constructor reads the GUI
 * markup from the registry and creates the shared data suppliers; if that fails, the markup
 * becomes an error panel and initialisation stays disabled. GetGUI must come before InitializeGUI,
 * because its CanHandle call stores the event properties and its result decides whether
 * InitializeGUI runs. InitializeGUI decodes the event data, picks a view for the sensor class,
 * loads the station and the last 24 hours of the matching sensor, fills the labels and shows the
 * view.
 */
package Experience.Lib.EventHandlers;

import Experience.Corba.StructuresDefinition.Event;
import Experience.Corba.StructuresDefinition.EventProperties;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Data.ExpDate;
import Experience.Data.Sensors.SensorData;
import Experience.Lib.API.GUI.Commander.ControlWithTextCommander;
import Experience.Lib.API.GUI.Commander.PanelCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.BarometroViewHandlerGraph;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.GenericSensorViewHandlerGraph;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.ISensorView;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.IdrometroViewHandlerGraph;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.NivometroViewHandlerGraph;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.PluvioLSPPViewHandlerGraph;
import Experience.Lib.API.GUI.ViewsHandlers.SensorsViews.TermometroViewHandlerGraph;
import Experience.Lib.API.GUI.ViewsHandlers.ViewHandler;
import Experience.Lib.API.GUI.ViewsHandlers.ViewHandlerGraph;
import Experience.Lib.API.Registry.CRegistryAttribute;
import Experience.Lib.API.Registry.CRegistryKey;
import Experience.Lib.API.Registry.RegistryHandler;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;
import Experience.Lib.Suppliers.Data.StationAnagSupplier;
import Experience.Lib.Suppliers.Data.StationDataSupplier;
import Experience.Lib.Util.O;

import java.text.NumberFormat;

public class SensorEventHandler extends RegistryHandler implements IEventHandler
{
	private View 					m_oView  = null;
	private ExpGUIApplication	 	m_oApp   = null;		
	private String					m_sGUI	 = null;
	
	/**
	 * Static, so every instance shares them. The first constructor that gets past the registry
	 * lookup creates them, and they are never reset.
	 */
	private static StationAnagSupplier 	m_anagSupplier 	= null; 
	private static StationDataSupplier	m_dataSupplier 	= null;
	private static final String 		m_sDataSourceName = "DATABASE";
	
	private EventProperties					m_oEventProp;
	private boolean 						m_bOkToInitialize = false;
	private boolean 						m_bGUIReady = false;
	private ViewHandler						m_oSensorViewHandler = null;
	
	private PanelCommander					m_oSensorGUIPanel; 
	private ControlWithTextCommander 		m_oLblSensor;
	private ControlWithTextCommander 		m_oLblStation;
	private ControlWithTextCommander 		m_oLblDate;	
	private ControlWithTextCommander 		m_oLblValue;
	private ControlWithTextCommander 		m_oLblThreshold;
	
	public SensorEventHandler()
	{
		try
		{
			CRegistryKey oKey = null;
			
			oKey = OpenAllMachinesKey( "Software\\EventHandlers\\SensorThresholdEventHandler" );
			
			CRegistryAttribute oAttr = oKey.GetAttribute("GUI");
			
			if(oAttr == null)
				throw new ExpException("Attributo GUI non trovato");
			
			m_sGUI = oAttr.m_value;
			
			if(m_dataSupplier == null)
				m_dataSupplier = new StationDataSupplier(m_sDataSourceName);
			
			if(m_anagSupplier == null)
				m_anagSupplier = new StationAnagSupplier(m_sDataSourceName);
			
			// Reached only if no ExpException was thrown before it, so it marks that both the
			// markup and the suppliers are available.
			m_bGUIReady = true;
				
		}
		catch (ExpException e)
		{
			// The exception message goes inside an attribute value, so it is escaped like any
			// other text.
			m_sGUI = "<exppanel><filllayout><explabel name=\"ERR\" text=\"Impossibile inizializzare il componente: "+ EscapeXml(e.getMessage()) +"\"/></filllayout></exppanel>";
		}
	}

	//Rende il testo sicuro come valore di attributo XML
	private static String EscapeXml(String sText)
	{
		if(sText == null)
			return null;
		return sText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public String GetGUI(Event oEvent)
	{
		// Reset on each call so that a rejected event does not inherit permission from an earlier
		// accepted one.
		m_bOkToInitialize = false;
		
		if(CanHandle(oEvent))
		{
			m_bOkToInitialize = m_bGUIReady;
			return m_sGUI;
		}
		else
			return "<exppanel><filllayout><explabel name=\"ERR\" text=\"Evento incompatibile con il componente\"/></filllayout></exppanel>";
	}
	public void RemoveAllListenersOnEvents() 
	{
		
	}
	public void SetGUIApplication(ExpGUIApplication oApp) { m_oApp = oApp; }
	public void SetView(View oView) { m_oView = oView; }
	public void InitializeGUI()
	{
		try
		{
			// When GetGUI was not called, rejected the event or the constructor failed, nothing is
			// built and nothing is reported.
			if(m_bOkToInitialize)
			{
				//Commander
				m_oSensorGUIPanel 	= new PanelCommander("pnlSensorGUI",m_oView,m_oApp);
				m_oLblSensor 		= new ControlWithTextCommander("lblSensor",m_oView,m_oApp);
				m_oLblStation 		= new ControlWithTextCommander("lblStation",m_oView,m_oApp);
				m_oLblDate 			= new ControlWithTextCommander("lblDate",m_oView,m_oApp);
				m_oLblValue 		= new ControlWithTextCommander("lblValue",m_oView,m_oApp);
				m_oLblThreshold 	= new ControlWithTextCommander("lblThreshold",m_oView,m_oApp);
				
				// m_oEventProp was stored by the CanHandle call inside GetGUI.
				SensorEventHandlerData oData = new SensorEventHandlerData(m_oEventProp.m_eventData);
				
				//Si costruisce il gestore opportuno per intraprendere il riempimento
				//del pannello contenente la vista generica o specifica del tipo di sensore
				m_oSensorViewHandler = GetSensorHandler(oData.GetSensorClass());
				
				m_oSensorViewHandler.SetApplication(m_oApp);
				m_oSensorViewHandler.SetView(m_oView);
				
				//Si inizializza il pannello che contiene la vista
				m_oSensorGUIPanel.SetGUI(m_oSensorViewHandler.GetGUI());
				
				//Si carica l'anagrafica della stazione collegata all'evento
				StationAnag oAnag = new StationAnag("","","","","",	"",0,0,0,oData.GetStationId());
				m_anagSupplier.FillStationAnag(oAnag);				
				
				// Only one station is requested, so row 0 holds its sensors.
				SensorAnag[][] aoSensor = m_anagSupplier.GetSensorList(new int [] {oAnag.m_iStationId});

				//Si ricerca tra i sensori della stazione quello del tipo dell'evento.
				for(SensorAnag oSensor: aoSensor[0])
				{
					//Beccato il sensore
					if(oSensor.m_iClass == oData.GetSensorClass().getSensorClass())
					{
						//Si caricano da DB i valori nell'intervallo di riferimento dell'evento.
						ExpDate oBeginDate = new ExpDate(oData.GetDtRef().GetTime() - 24 * 3600);
						ExpDate oEndDate = new ExpDate(oData.GetDtRef().GetTime());
						
						//Si costruisce il dato completo
						SensorData oSensorData = new SensorData(oSensor);
						
						oSensorData.setUndefValue	(m_dataSupplier.GetUndefValue());
						oSensorData.setNoDataValue	(m_dataSupplier.GetNoDataValue());
						oSensorData.SetLocation	(oAnag.m_fLon,oAnag.m_fLat);
						
						FloatArrayArrayHolder 	oDataOut	= new FloatArrayArrayHolder();
						LongArrayArrayHolder	oTimeline	= new LongArrayArrayHolder();
						
						//Si prelevano i dati relativi al singolo sensore
						m_dataSupplier.GetSensorData_Raw(new SensorAnag[] {oSensor},oBeginDate,oEndDate,oDataOut,oTimeline);
						
						// Only one sensor was requested, so row 0 holds its values and times.
						float[][] afValues  = oDataOut.value;
						int[][]	  aiTimeline= oTimeline.value;

						//Si aggunge all'oggetto
						oSensorData.setData(afValues[0]);
						oSensorData.setTimeline(aiTimeline[0]);

						//Si compilano le etichette di testo sulle caratteristiche del sensore
						m_oLblSensor.SetText(oData.GetSensorClass().name());
						m_oLblStation.SetText(oAnag.m_sName);
						m_oLblDate.SetText(oData.GetDtRef().GetLongDateString());
						
						NumberFormat oFormatter = NumberFormat.getNumberInstance();
						oFormatter.setMaximumFractionDigits(2);
						
						// The aggregation is shown in hours by dividing its seconds by 3600; e.g.
						// 10800 seconds reads as 3.
						m_oLblValue.SetText(oFormatter.format(oData.GetValue()) + " (Valore aggregato su " + (oData.GetAggregationSeconds() / 3600) + " h)");
						m_oLblThreshold.SetText(oFormatter.format(oData.GetThreshold()));
						
						
						// The handler from GetSensorHandler is used through ISensorView to receive
						// the data before it is shown.
						ISensorView oGraphHanlder = (ISensorView)m_oSensorViewHandler;
						
						//Si esegue il binding su vista e dati
						oGraphHanlder.SetSensorData(oSensorData);
						
						// Cursor tracking is turned on only for handlers that are graph views.
						if(m_oSensorViewHandler instanceof ViewHandlerGraph)
						{
							//Si abilita la visualizzazione cursore
							((ViewHandlerGraph)m_oSensorViewHandler).setCursorTrackingEnabled(true);
						}

						//Si avvia la vista
						m_oSensorViewHandler.ShowView();
						
						return; //I sensori rimanenti sono saltati.
					}
				}
			}
		}
		catch (ExpException e)
		{
			// Only ExpException is caught and logged, and controls already filled stay as they
			// are.
			O.log(e);
		}
	}

	/**
	 * Besides answering, this stores the event properties that InitializeGUI later reads. Both the
	 * type and the source are compared ignoring case.
	 */
	public boolean CanHandle(Event oEvent)
	{
		m_oEventProp = oEvent.m_eventProperties;
		
		if(m_oEventProp.m_eventType.equalsIgnoreCase("Threshold") &&
		   m_oEventProp.m_source.equalsIgnoreCase("Sensor"))
			return true;
		else
			return false;
	}

	public String GetShortDescription(Event oEvent)
	{
		return "Grafico Sensore";
	}

	/**
	 * Any sensor class without its own case gets the generic graph.
	 */
	private ViewHandler GetSensorHandler(SensorClass eSensor)
	{
		switch(eSensor)
		{
			case IDROMETRO	:
			      return new IdrometroViewHandlerGraph();
			case PLUVIOMETRO:
				  return new PluvioLSPPViewHandlerGraph();
			case NIVOMETRO	:
				  return new NivometroViewHandlerGraph();
			case TERMOMETRO	:
				  return new TermometroViewHandlerGraph();
			case BAROMETRO	:
			 	  return new BarometroViewHandlerGraph();
		}
		return new GenericSensorViewHandlerGraph();		
	}
}
