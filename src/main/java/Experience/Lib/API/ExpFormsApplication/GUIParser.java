package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.API.SettingsReader;

import java.util.Vector;

import org.xml.sax.Attributes;

/**
 * Estrae dalla GUI XML di una form i controlli: gli elementi con un tag di m_aoCommandTags e un
 * attributo name, in ordine di documento (nomi e tag in liste parallele)
 */
public class GUIParser extends SettingsReader {
	public Vector<String> m_aoCommandTags = new Vector<String>();
	public Vector<String> m_aoControlNames = new Vector<String>();
	public Vector<String> m_aoControlTags = new Vector<String>();

	public GUIParser(String sXML) {
		super(sXML);
	}

	public void startElement(String namespaceURI, String sName, String qName, Attributes attrs) {
		if (m_aoCommandTags.contains(qName.toLowerCase()) && ExistAttribute(attrs, "name")) {
			m_aoControlNames.add(attrs.getValue("name"));
			m_aoControlTags.add(qName.toLowerCase());
		}
	}
}
