package Experience.Data;

import Experience.Lib.CDataSection;
import Experience.Lib.CGuidManager;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.XmlWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
* Questa classe fornisce una struttura dati di ricerca negli oggetti di un CSorgente. 
* Esegue l'indicizzazione di un oggetto costruendo un indice in relazione al tipo di oggetto e un indice
* sulle relazioni interne.<br>
* Utilizzata dall'oggetto CDataBrowser per scandire il CSorgente alla ricerca di un oggetto <br>
* Un indice è costituito da elementi di tipo CDataIndexEntry
* @see CDataBrowser
* @see CDataIndexEntry
*/
public class CDataIndex implements IExpSerializable
{
	private Writer m_oWriter;
	private XmlWriter m_oXmlWriter;
	/**
	 * m_oWriter accumulates the XML text, and m_sString is a snapshot of it refreshed after every
	 * write. GetOffset and ToSorgente use the snapshot. FromSorgente sets only the snapshot, so
	 * afterwards the two can differ.
	 */
	private String m_sString;
	
	public CDataIndex()
	{
		m_oWriter = new StringWriter();
		m_oXmlWriter = new XmlWriter(m_oWriter);
	}
	
	/**
	 * Apre l'indice per un oggetto
	 * @param name è il nome dell'oggetto
	 * @param offset è la posizione in byte del buffer di CSorgente dove si trova l'oggetto
	 * @throws IOException 
	 */
	public void OpenElementTag(String name, String type, String value, int offset)
	throws IOException
	{
		// The writer is created lazily on the same StringWriter, so text written earlier is kept.
		if(m_oXmlWriter==null) m_oXmlWriter=new XmlWriter(m_oWriter);
		m_oXmlWriter.writeEntity("elem");
		m_oXmlWriter.writeAttribute("name",name);
		m_oXmlWriter.writeAttribute("type",type);
		m_oXmlWriter.writeAttribute("value",value);
		// The offset is written as the element's text before any attr or child elem, right after
		// the opening attributes.
		m_oXmlWriter.writeText(String.valueOf(offset));
		m_sString =  m_oWriter.toString();
	}
	
	/**
	 * Chiude l'indice per un oggetto
	 * @throws IOException 
	 */
	public void CloseElementTag()
	throws IOException
	{
		if(m_oXmlWriter==null) m_oXmlWriter=new XmlWriter(m_oWriter);
		m_oXmlWriter.endEntity();
		m_sString =  m_oWriter.toString();
	}
	
	/**
	 * Inserisce un attributo all'indice 
	 */
	public void AddAttribute(String name, String value)
	throws IOException
	{
		if(m_oXmlWriter==null) m_oXmlWriter=new XmlWriter(m_oWriter);
		m_oXmlWriter.writeEntity("attr");
		m_oXmlWriter.writeAttribute("name",name);
		m_oXmlWriter.writeAttribute("value",value);
		m_oXmlWriter.endEntity();
		m_sString =  m_oWriter.toString();
	}

	/**
	 * Usa l'entry dell'indice per ricercare la posizione del primo byte remoto 
	 * @param index specifica l'oggetto da cercare
	 * @return la posizione nel CSorgente
	 */
	public int GetOffset(CDataIndexEntry index)
	{
		Number offset = null;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// l'indice non usa DTD: si evitano entità esterne
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			StringReader sr = new  StringReader(m_sString);
			InputSource is = new InputSource(sr);
			
			Document document = null;
			
			try
			{
				document = builder.parse(is);
			} 
			catch (SAXException e)
			{
				throw new IllegalStateException(e);
			} 
			catch (IOException e)
			{
				throw new IllegalStateException(e);
			}
			
			XPath xpath = XPathFactory.newInstance().newXPath();
			try
			{
				// The entry holds an XPath expression, and its result is converted to a number. A
				// result that is not numeric gives NaN, and NaN.intValue() is 0.
				offset = (Number)xpath.evaluate(index.m_sString,document,XPathConstants.NUMBER);
			} 
			catch (XPathExpressionException e)
			{
				throw new IllegalStateException(e);
			}
		} 
		catch (ParserConfigurationException e1)
		{
			throw new IllegalStateException(e1);
		}
		
		return offset.intValue();
	}
	
	/**
	 * Salva l'indice in un file 
	 */
	public void SaveToFile(String sPath) throws ExpException
	{
		File oFile = new File(sPath);
		try
		{
			oFile.createNewFile();
			FileWriter oFileWriter = new FileWriter(oFile);
			try
			{
				// This writes the accumulated writer text, not m_sString.
				oFileWriter.write(m_oWriter.toString());
				oFileWriter.flush();
			}
			finally
			{
				oFileWriter.close();
			}
		} 
		catch (IOException e)
		{
			throw new ExpException("CDataIndex.SaveToFile: " + sPath, e);
		}
	}
	
	/** Non implementata */
	@Override
	public void GetTable(CSerializableTable oTable)
	{
		
	}

	/** Inizializza l'indice traducendo una stringa in bytes, estratta dal CSorgente  
	 * @throws ExpException */
	@Override
	public void FromSorgente(CSorgente oCSorgente) 
	throws ExpException
	{
		CDataSection oCSection = oCSorgente.NextDataSection();
		// The GUID is checked before the string is read. On a mismatch an ExpException is thrown
		// and m_sString is left unchanged.
		if(CGuidManager.AreEquals(oCSection.m_GUID,Codes4CDataSections.CGUID_CDataIndex))
		{
			m_sString = oCSection.GetStringFromBuffer();
		}
		else
		{
			throw new ExpException("CDataIndex.FromSorgente: GUID incompatibili");
		}
	}

	/** Salva l'indice traducendo la struttura XML in bytes e aggiungendoli al CSorgente 
	 * @throws ExpException */
	@Override
	public void ToSorgente(CSorgente oCSorgente)
	throws ExpException
	{
		CDataSection oCSection = new CDataSection(Codes4CDataSections.CGUID_CDataIndex);
		// Stores the latest snapshot, which is null if nothing has been written yet.
		oCSection.AddStringToBuffer(m_sString);
		oCSorgente.AddSection(oCSection);
	}
	
	public String GetString() 
	{
		return m_sString;
	}
}
