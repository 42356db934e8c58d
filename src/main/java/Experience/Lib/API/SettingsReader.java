/*
 * Base SAX handler that parses an XML string held in the object; subclasses override the handler
 * callbacks to collect settings. The string comes from the constructor or from setXMLString and
 * must be set before Read. SearchAttribute and ExistAttribute help the callbacks fetch required
 * attributes.
 */
package Experience.Lib.API;

import Experience.Lib.Exceptions.ExpException;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class SettingsReader extends DefaultHandler {

	private String m_sXMLString=null;
	
	public SettingsReader() {}
	
	public SettingsReader(String sXMLString) {
		m_sXMLString = sXMLString;
	}
	
	public void setXMLString(String sXML) {
		m_sXMLString = sXML;
	}
	
	public String getXMLString(){
		return m_sXMLString;
	}
	
	/**
	 * Returns the attribute's value, or throws when the attribute is absent. An empty value is
	 * returned unchanged.
	 */
	protected String SearchAttribute(Attributes attrs,String attrName) throws ExpException
	{
		String tmp=null;
		tmp=attrs.getValue(attrName);
		if (tmp==null)
			throw new ExpException(attrName+" non specificato");
		return tmp;
	}
	/**
	 * Turns SearchAttribute's exception into false and discards the value it found.
	 */
	protected boolean ExistAttribute(Attributes attrs,String attrName)
	{
		String tmp=null;
		try {
			tmp=SearchAttribute(attrs,attrName);
		} catch (ExpException e) {
			return false;
		}
		return true;
	}


	public void Read() throws ExpException
	{
	
		// A null string makes Read do nothing: no callbacks fire and no error is raised.
		if(m_sXMLString != null) {
			try{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// niente entità esterne né DTD esterni
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	            SAXParser saxParser = factory.newSAXParser();
	            InputSource oSource = new InputSource( new StringReader(m_sXMLString) );
	            saxParser.parse( oSource, this );  
			}catch (Exception e) {
				e.printStackTrace();
				throw new ExpException("Eccezione durante il parsing del file di configurazione: "+e.getMessage());
			}
		}
		
	}
	
}
