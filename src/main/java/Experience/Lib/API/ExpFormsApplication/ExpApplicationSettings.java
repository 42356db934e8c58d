/*
 * Parses an XML configuration with SAX to find the command-area and application GUIs plus a list
 * of form name/file pairs. The constructor loads the configuration text through
 * ExpGUIApplication.ReadGUI and hands it to SettingsReader. Read then drives the parse:
 * startElement fills the fields, and endDocument rejects a configuration that lacks either GUI.
 * Form GUIs are not loaded while parsing; getFormGUI reads the form's file each time it is asked.
 */
package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.SettingsReader;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Gestisce XML nuovo stile per file di configurazione di ExpFormsApplication
 *
 */
public class ExpApplicationSettings extends SettingsReader implements IACR4ApplicationSettings{

	private static final String ATTR_NAME_APPLICATIONGUI="application";
	private static final String ATTR_NAME_COMMANDGUI="command";
	
	private static final String ELEMENT_NAME_GUI="gui";
	private static final String ELEMENT_NAME_FORM="form";
	private static final String ATTR_FORM_NAME="name";
	private static final String ATTR_FORM_FILE="file";
	
	String m_sToolbarGUI=null;
	String m_sApplicationGUI=null;
	String m_sApplicationGUIFileName=null;
	String m_sToolbarGUIFileName=null;
	/**
	 * These are parallel lists: the name at an index pairs with the file at the same index in
	 * m_asFormFiles, and startElement appends to both together.
	 */
	Vector<String> m_asFormNames;
	Vector<String> m_asFormFiles;
	
	public  ExpApplicationSettings(String name) throws ExpException
	{
		super( ExpGUIApplication.ReadGUI(name));
		m_asFormNames=new Vector<String>();
		m_asFormFiles=new Vector<String>();
	}
	
	public void startElement(String namespaceURI, String sName,
            String qName, Attributes attrs) throws SAXException{
		try{
			// Element names match case-insensitively. If a gui element lacks either attribute,
			// SearchAttribute throws, the error surfaces as a SAXException and the parse aborts. A
			// second gui element replaces the values from the first.
			if (qName.equalsIgnoreCase(ELEMENT_NAME_GUI)){
					//estraggo tool bar e applicazione
					m_sToolbarGUIFileName=SearchAttribute(attrs,ATTR_NAME_COMMANDGUI);
					// The attribute holds a file name, and the GUI text is loaded from it at once,
					// so a file that cannot be read also aborts the parse.
					m_sToolbarGUI= ExpGUIApplication.ReadGUI(m_sToolbarGUIFileName);
					m_sApplicationGUIFileName=SearchAttribute(attrs,ATTR_NAME_APPLICATIONGUI);
					m_sApplicationGUI= ExpGUIApplication.ReadGUI(m_sApplicationGUIFileName);
			}
			else if (qName.equalsIgnoreCase(ELEMENT_NAME_FORM))
			{
				//estraggo nome e file della form
				String sFormName=SearchAttribute(attrs,ATTR_FORM_NAME);
				String sFormFile=SearchAttribute(attrs, ATTR_FORM_FILE);
				O.log("TROVATA FORM: "+sFormName+" FILE "+ sFormFile);
				// Duplicate form names are both stored, but lookups use indexOf, so the first
				// occurrence wins.
				m_asFormFiles.add(sFormFile);
				m_asFormNames.add(sFormName);
			}
		}catch(Exception e)
		{
			throw new SAXException(e);
		}
	}
	
	public void endDocument()
	throws SAXException {
		// This check runs only when parsing reaches the end of the document, so a configuration
		// with no gui element is rejected here.
		if(m_sToolbarGUI==null)
			throw new SAXException(new ExpException("Dati di configurazione insufficienti: GUI per l'area comandi non trovata"));
		if (m_sApplicationGUI==null)
			throw new SAXException(new ExpException("Dati di configurazione insufficienti: GUI per l'area applicazione non trovata"));
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#getToolBarGUI()
	 */
	public String getToolBarGUI() {
		return m_sToolbarGUI;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#getApplicationGUI()
	 */
	public String getApplicationGUI() {
		return m_sApplicationGUI;
	}
	
	public String getApplicationGUIFileName(){
		return m_sApplicationGUIFileName;
	}
	
	public String getToolbarGUIFileName(){
		return m_sToolbarGUIFileName;
	}
	
	public String getFormFileName(String sForm){
		int iIndex= m_asFormNames.indexOf(sForm);
		// An unknown name returns an empty string rather than null. The size check guards the
		// lookup if the two lists ever differ in length.
		if (iIndex<0 || iIndex >= m_asFormFiles.size())
			return "";
		return m_asFormFiles.get(iIndex);
	}
	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#Read()
	 */
	public void Read() throws ExpException
	{
		// If the configuration text is null, the base Read skips parsing, so the endDocument
		// checks never run and both GUIs stay null.
		super.Read();
	}
	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#getFormGUI(java.lang.String)
	 */
	public String getFormGUI(String sFormName) throws ExpException {
		int iIndex= m_asFormNames.indexOf(sFormName);
		if (iIndex<0 || iIndex >= m_asFormFiles.size())
			return "";
		// The form's GUI file is read again on every call; nothing is cached.
		return ExpGUIApplication.ReadGUI(m_asFormFiles.get(iIndex));	
	}
}
