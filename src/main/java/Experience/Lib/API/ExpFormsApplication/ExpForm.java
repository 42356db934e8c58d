package Experience.Lib.API.ExpFormsApplication;

import Experience.Corba.Session.ISession;
import Experience.Lib.API.ErrorSeverity;
import Experience.Lib.API.GUI.Commander.ControlCommander;
import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.IFormPopUpContainer;
import Experience.Lib.API.GUI.View;
import Experience.Lib.AppManCommander;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Libreria di gestione delle singole form.
 * Fornisce i metodi per istanziarle e comporre una GUI dinamicamente
 * 
 * */

public class ExpForm implements IFormPopUpContainer{
	
	/** The m_o AM commander. */
	protected AppManCommander				m_oAMCommander; //commander per l'Appman che fornisce le funzionalità di gestione base all'interno della piattaforma
	 
	/** The m_o view commander. */
	protected ViewManagerCommander		m_oViewCommander; //commander per il ViewManager che gestisce le View sulla piattaforma
	
	/** The m_ao controls. */
	private Dictionary<String, ControlCommander>			m_aoControls=new Hashtable<String, ControlCommander>();//lista dei controlli contenuti nella form mappati per nome

	/** The m_o session. */
	protected ISession					m_oSession;	//riferimento alla sessione dell'utente che possiede la form, utilizzato per verificare i permessi prima di mostrare determinati controlli
	
	/** The m_o application. */
	protected ExpFormsApplication		m_oApplication;
	
	/** The m_o reference view. */
	protected View						m_oReferenceView; //view a cui sono associati i controlli della form.
	
	 // GUI XML della FORM
	private String m_sGui;
	
	/**
	 * Instantiates a new exp form.
	 */
	public ExpForm()
	{
		// SafeLog does nothing while m_oApplication is null, and InstantiateComponents needs it
		// set.
		m_oAMCommander=null;
		m_oViewCommander=null;
		m_oApplication=null;
		m_oSession=null;
	}
	
	/**
	 * Instantiates a new exp form.
	 * 
	 * @param oApplication the o application
	 */
	public ExpForm(ExpFormsApplication oApplication)
	{ 
		m_oAMCommander=null;
		m_oViewCommander=null;
		m_oApplication=oApplication;
		m_oSession=null;
	}
	
	public void setGui( String sXML ) {
		// GUIParser reads this string in InstantiateComponents, so it must be set before that
		// call.
		m_sGui = sXML;
	}
	
	/**
	 * Instantiates a new exp form.
	 * 
	 * @param oApplication the o application
	 * @param oViewCommander the o view commander
	 */
	public ExpForm(ExpFormsApplication oApplication,ViewManagerCommander oViewCommander)
	{
		m_oAMCommander = null;
		m_oViewCommander=oViewCommander;
		m_oApplication=oApplication;
		m_oSession=null;
	}
	
	/**
	 * Instantiates a new exp form.
	 * 
	 * @param oAppManCommnader the o app man commnader
	 * @param oViewCommander the o view commander
	 * @param oSession the o session
	 * @param oApplication the o application
	 */
	public ExpForm(AppManCommander oAppManCommnader,ViewManagerCommander oViewCommander,ISession oSession,ExpFormsApplication oApplication)
	{
		m_oAMCommander = oAppManCommnader;
		m_oViewCommander=oViewCommander;
		m_oApplication=oApplication;
		m_oSession=oSession;
	}

	
	/**
	 * Aggiunge un controllo alla lista dei controlli mantenuti dalla form.
	 * 
	 * @param sControlName nome identificativo del controllo
	 * @param oCommander commander del controllo
	 */
	protected void AddControl(String sControlName,ControlCommander oCommander)
	{
		// A repeated name replaces the earlier commander. Hashtable throws NullPointerException on
		// a null name or commander.
		m_aoControls.put(sControlName, oCommander);
	}

	/**
	 * Richiede il commander del controllo con l'identificativo interno passato (vedi <b>SafeGetControl</b>).
	 * Genera un'eccezione se il Commander non viene trovato o non è dello stesso tipo passato come parametro.
	 * 
	 * @param sControlName identificativo del controllo
	 * @param oDesideredClass  the desired class
	 * @return reference al Commander trovato
	 * @throws ExpException the exp exception
	 */
	public ControlCommander SafeGetControl(String sControlName,Class oDesideredClass) throws ExpException
	{
		ControlCommander	oCmd;
		
		// isInstance also accepts subclasses. A missing control and a control of another type
		// raise the same exception.
		oCmd = this.GetControl(sControlName);
		if (oCmd!=null && oDesideredClass.isInstance(oCmd)) // verifica se il commander richiesto è dello stesso tipo di quello passato.
			return oCmd;
		throw new ExpException("Impossibile ottenere il controllo: "+sControlName);
	}
	
	/**
	 * Richiede il Commander del controllo in base all'identificativo interno passato.
	 * 
	 * @param sControlName e l'identificativo interno assegnato per poter richiedere il Commander del controllo alla form.vedi <b> nei FileZ</b>
	 * @return reference al Commander del Controllo stesso.
	 */
	protected ControlCommander GetControl(String sControlName)
	{
		
		// Unknown names give null after a log line, so callers must check the result.
		ControlCommander oCommander =m_aoControls.get(sControlName);
		if (oCommander==null)
		{
			this.SafeLog("ExpForm.GetControl: restituisco NULL per il commander "+sControlName);
		}
		return oCommander;
	}
	
	/**
	 * Imposta la view associata alla form.
	 * 
	 * @param oView reference alla view presa dall'interfaccia Grafica.
	 */
	public void SetReferenceView(View oView)
	{
		m_oReferenceView=oView;		
	}
	
	/**
	 * Tenta di scrivere un messaggio nel log dell'applicazione.
	 * 
	 * @param sLog messaggio da scrivere.
	 */
	public void SafeLog(String sLog)
	{
		// Without an application the message is dropped silently.
		if (m_oApplication!=null)
			m_oApplication.SafeLog(sLog);
	}
	
	/**
	 * Inizializza tutti i commander del Controllo, può partire solo dopo aver istanziati tutti i controlli.
	 * Da implementare nella Specifica Form.
	 * 
	 * @throws ExpException the exp exception
	 */
	public void InitializeComponents() throws ExpException {
		//dummy
	}
	
	/**
	 * Istanzia tutti i controlli della form e li aggiunge alla lista di controlli mantenuti dalla form.
	 * Metodo Generico
	 * 
	 * @throws ExpException the exp exception
	 *
	 */
	public void InstantiateComponents() throws ExpException {
		//estraggo i commander
		GUIParser oParser=new GUIParser(m_sGui);
		// m_oApplication, the GUI string and the reference view must all be set before this method
		// runs.
		Vector<String> aoTags=m_oApplication.GetTagListForGUIParser();
		oParser.m_aoCommandTags=aoTags;
		// The tag list must be on the parser before Read, so that it knows which elements are
		// controls.
		oParser.Read();
		int iControls=oParser.m_aoControlNames.size();
		for (int iControl=0;iControl<iControls;iControl++)
		{
			// Names and tags are parallel lists from the parser; index iControl refers to the same
			// control in both.
			String sControlName=oParser.m_aoControlNames.get(iControl);
			String sControlTag=oParser.m_aoControlTags.get(iControl);
			// Commanders are bound to m_oReferenceView, so SetReferenceView has to come first.
			ControlCommander oCommander=m_oApplication.GetCommanderFor(sControlTag,sControlName,m_oReferenceView); 
			this.AddControl(sControlName, oCommander);
		}
		
		// Duplicate names collapse in the map, so this count can be lower than the number of
		// controls parsed.
		this.SafeLog("InstantiateComponents: Creati "+m_aoControls.size()+" Controlli");
	}
	
	/**
	 * Imposta lo stato di un pulsante: Abilitato, Disabilitato.
	 * 
	 * @param sControl nome identificativo del button.
	 * @param bEnabled valori per impostare lo stato.
	 */
	public void SetControlEnabled(String sControl, boolean bEnabled) {
		ControlCommander ctrlCommander = this.GetControl(sControl); // estrae il commander del controllo.
		// An unknown control is ignored; GetControl has already logged it.
		if (ctrlCommander==null)
			return;
		try {
			if (bEnabled)
				ctrlCommander.Enable(); // abilita il controllo
			else
				ctrlCommander.Disable();// disabilita il controllo
		} catch (ExpException oExc) {
			// The failure is only logged and not rethrown, so the caller cannot tell whether the
			// state changed.
			SafeLog("Eccezione nella SetButtonEnabled");
			oExc.printStackTrace();
		}
	}


	//interfaccia di IFormPopUp
	/**
	 * Ottiene il commander dell'AppMan
	 * 
	 * @return commander dell'AppMan
	 * @see Experience.Lib.API.GUI.IFormPopUpContainer#GetAMCommander()
	 */
	public AppManCommander GetAMCommander() {
		return m_oAMCommander;
	}

	/**
	 * Ottiene il riferimento all'applicazione
	 * 
	 * @return riferimento all'applicazione
	 * @see Experience.Lib.API.GUI.IFormPopUpContainer#GetApplication()
	 */
	public ExpGUIApplication GetApplication() {
		return m_oApplication;
	}


	/**
	 * Ottiene il commander del ViewManager
	 * 
	 * @return commander del ViewManager
	 * @see Experience.Lib.API.GUI.IFormPopUpContainer#GetViewCommander()
	 */
	public ViewManagerCommander GetViewCommander() {
		return m_oViewCommander;
	}

	/**
	 * Gestisce un errore in base alla severity
	 * 
	 * @param sMsg Il messaggio di errore
	 *  
	 * @param severity Severity dell'errore
	 * 
	 * @see Experience.Lib.API.GUI.IFormPopUpContainer#ManageError(String, ErrorSeverity)
	 */
	public void ManageError(String sMsg, ErrorSeverity severity){
		// Severity reaches only the log. The message is always displayed with level 3, whatever
		// the severity.
		SafeLog("Errore in un ExpForm: "+sMsg+" - Severity: "+severity.name());
		AppManCommander.DisplayMessage(3,sMsg);
	}

	/**
	 * Gestisce un'eccezione in base alla severity
	 * 
	 * @param e Eccezioni scatenata
	 *  
	 * @param severity Severity dell'errore
	 * 
	 * @see Experience.Lib.API.GUI.IFormPopUpContainer#ManageError(ExpException, ErrorSeverity)
	 */
	public void ManageError(ExpException e, ErrorSeverity severity){
		// Logs the full exception first, then shows its toString text through the string overload.
		O.log(e);
		this.ManageError(e.toString(),severity);
	}
	//fine interfaccia IFormPopUp

	
	
}
