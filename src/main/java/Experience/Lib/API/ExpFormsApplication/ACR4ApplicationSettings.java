/*
 * Loads the application GUI, the command-area GUI and a per-form GUI string from a machine-wide
 * registry key named after the application, then serves them through getters. Read must run first:
 * until then both GUI strings are null and every form lookup returns null.
 */
package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.API.Registry.CRegistryAttribute;
import Experience.Lib.API.Registry.CRegistryKey;
import Experience.Lib.API.Registry.RegistryHandler;
import Experience.Lib.Exceptions.ExpException;

import java.util.Hashtable;

public class ACR4ApplicationSettings extends RegistryHandler implements IACR4ApplicationSettings {
	protected static final String APPLICATIONGUI_ATTR_NAME="applicationGUI";
	protected static final String COMMANDGUI_ATTR_NAME="commandGUI";
	protected static final String FORM_KEY_NAME="forms";
	
	protected String m_sToolbarGUI=null;
	protected String m_sApplicationGUI=null;
	
	protected Hashtable<String,String> m_oGUIMap=new Hashtable<String, String>();
	protected String m_sAppName;
	
	public  ACR4ApplicationSettings(String appName)
	{
		m_sAppName=appName;
	}
	
	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#Read()
	 */
	public void Read() throws ExpException
	{
		// The key path is built from the name given to the constructor: the name Foo opens
		// Software\Foo.
		CRegistryKey oKey=this.OpenAllMachinesKey("Software\\"+m_sAppName);
		m_sApplicationGUI=ReadAttribute(oKey,APPLICATIONGUI_ATTR_NAME);
		m_sToolbarGUI=ReadAttribute(oKey,COMMANDGUI_ATTR_NAME);
		// The forms subkey is optional. When it is absent, only the two top-level strings are
		// loaded.
		oKey=oKey.GetSubKey(FORM_KEY_NAME);
		if (oKey!=null)
		{
			int iNForms=oKey.GetAttributesCount();
			for (int i=0;i<iNForms;i++)
			{
				CRegistryAttribute oAttr=oKey.GetAttribute(i);
				// Each attribute of the forms subkey becomes a name-to-GUI entry. A repeated name
				// overwrites the earlier value, including one stored by an earlier Read call.
				m_oGUIMap.put(oAttr.GetName(), oAttr.GetStringValue());
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#getApplicationGUI()
	 */
	public String getApplicationGUI()
	{
		return m_sApplicationGUI;
	}
	
	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#getFormGUI(java.lang.String)
	 */
	public String getFormGUI(String sFormName)
	{
		// An unknown form name yields null, unlike ExpApplicationSettings, which returns an empty
		// string.
		return m_oGUIMap.get(sFormName);
	}
	
	/* (non-Javadoc)
	 * @see Experience.Lib.API.ExpFormsApplication.IACR4ApplicationSettings#getToolBarGUI()
	 */
	public String getToolBarGUI()
	{
		return m_sToolbarGUI;
	}

}
