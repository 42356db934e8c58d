/*
 * Holds a criticality report and converts it to and from the XML form described below. FromXML
 * parses into a scratch instance through a SettingsReader whose startElement handles the three
 * element names. It copies the scratch fields into this object only after parsing returns and the
 * root element was seen, so a failed parse leaves the current contents untouched. ToNativeXML
 * writes the fields back with XmlWriter in the same element and attribute layout.
 */
package Experience.Lib.Services.Alert;

import Experience.Data.ExpDate;
import Experience.Lib.API.SettingsReader;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.XmlWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bollettino di criticita': tipo, regione emittente, data, livelli di criticita' e zone di allerta
 * con il loro livello. Forma XML (del servizio Alert):
 * <criticalityreport type="Regional" region="..." date="yyyyMMddHHmm">
 *   <level id="" descr="" shortdescr="" color="RRGGBB" fillstyle=""/> ...
 *   <zone id="" name="" region="" level=""/> ...
 * </criticalityreport>
 */
public class CriticalityReport {

	/**
	 * These defaults apply to a report built directly; a successful FromXML replaces all five
	 * fields.
	 */
	public CriticalityReportType m_eType = CriticalityReportType.Regional;
	public String m_sRegion = "";
	public ExpDate m_oDate = new ExpDate();
	/**
	 * FromXML swaps in new lists rather than appending, so lists a caller took earlier keep their
	 * old contents.
	 */
	public Vector<CriticityLevel> m_aoLevels = new Vector<CriticityLevel>();
	public Vector<AlertZone> m_aoZones = new Vector<AlertZone>();

	public CriticalityReport() {
	}

	public void FromXML(String sXML) throws ExpException {
		if (sXML == null || sXML.isEmpty())
			throw new ExpException("Bollettino vuoto");
		final CriticalityReport oRead = new CriticalityReport();
		// A one-element array lets the anonymous reader set the flag, since a captured local
		// boolean must be effectively final.
		final boolean[] abRoot = {false};
		new SettingsReader(sXML) {
			public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
				try {
					if (qName.equals("criticalityreport")) {
						// valueOf needs the exact name Regional or National; any other text throws
						// IllegalArgumentException, which is turned into a SAXException below.
						oRead.m_eType = CriticalityReportType.valueOf(SearchAttribute(attrs, "type"));
						oRead.m_sRegion = SearchAttribute(attrs, "region");
						oRead.m_oDate = new ExpDate(SearchAttribute(attrs, "date"));
						abRoot[0] = true;
					}
					else if (qName.equals("level"))
						oRead.m_aoLevels.add(new CriticityLevel(Integer.parseInt(SearchAttribute(attrs, "id")), SearchAttribute(attrs, "descr"),
								SearchAttribute(attrs, "shortdescr"), SearchAttribute(attrs, "color"), SearchAttribute(attrs, "fillstyle")));
					else if (qName.equals("zone"))
						oRead.m_aoZones.add(new AlertZone(SearchAttribute(attrs, "id"), SearchAttribute(attrs, "name"),
								SearchAttribute(attrs, "region"), Integer.parseInt(SearchAttribute(attrs, "level"))));
				} catch (ExpException | IllegalArgumentException e) {
					// Only the message is kept. A non-numeric level id or zone level raises
					// NumberFormatException, which is an IllegalArgumentException and is caught
					// here too.
					throw new SAXException(e.getMessage());
				}
			}
		}.Read();
		// A document whose root has another name parses without error, but it is rejected here
		// instead of producing default fields.
		if (!abRoot[0])
			throw new ExpException("Bollettino senza elemento criticalityreport");
		m_eType = oRead.m_eType;
		m_sRegion = oRead.m_sRegion;
		m_oDate = oRead.m_oDate;
		m_aoLevels = oRead.m_aoLevels;
		m_aoZones = oRead.m_aoZones;
	}

	public String ToNativeXML() throws ExpException {
		StringWriter oOut = new StringWriter();
		try {
			XmlWriter oXml = new XmlWriter(oOut);
			oXml.writeEntity("criticalityreport").writeAttribute("type", m_eType.name()).writeAttribute("region", m_sRegion)
					.writeAttribute("date", m_oDate.GetString());
			// Each channel becomes two uppercase hex digits: red 255, green 128, blue 0 gives
			// FF8000.
			for (CriticityLevel oLevel : m_aoLevels)
				oXml.writeEntity("level").writeAttribute("id", Integer.toString(oLevel.m_iId)).writeAttribute("descr", oLevel.m_sDescr)
						.writeAttribute("shortdescr", oLevel.m_sShortDescr)
						.writeAttribute("color", String.format("%02X%02X%02X", oLevel.m_oColor.getRed(), oLevel.m_oColor.getGreen(), oLevel.m_oColor.getBlue()))
						.writeAttribute("fillstyle", oLevel.m_eFillStyle.name()).endEntity();
			for (AlertZone oZone : m_aoZones)
				oXml.writeEntity("zone").writeAttribute("id", oZone.m_sZoneId).writeAttribute("name", oZone.m_sZoneName)
						.writeAttribute("region", oZone.m_sRegion).writeAttribute("level", Integer.toString(oZone.m_iCiriticalityLevel)).endEntity();
			// Closes the root element after all level and zone children.
			oXml.endEntity();
		} catch (IOException e) {
			throw new ExpException("Impossibile scrivere il bollettino", e);
		}
		return oOut.toString();
	}
}
