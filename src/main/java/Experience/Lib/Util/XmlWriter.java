/*
 * Writes XML to a Writer as calls arrive, keeping a stack of open element names for endEntity and
 * two flags for the innermost start tag.
 */
package Experience.Lib.Util;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Scrittura in streaming di XML: un tag aperto accetta attributi finché non si scrive testo o un figlio.
 */
public class XmlWriter
{
	private Writer m_oWriter;
	private Deque<String> m_oStack = new ArrayDeque<String>();
	private boolean m_bTagOpen = false;
	/**
	 * True from writeEntity until text or a child is written, so endEntity can close with "/>";
	 * writeEntity("a"), writeEntity("b"), endEntity(), endEntity() yields <a><b/></a>.
	 */
	private boolean m_bEmpty = false;

	public XmlWriter(Writer oWriter)
	{
		m_oWriter = oWriter;
	}

	public XmlWriter writeEntity(String sName) throws IOException
	{
		CloseOpeningTag();
		m_oWriter.write("<" + sName);
		m_oStack.push(sName);
		m_bTagOpen = true;
		m_bEmpty = true;
		return this;
	}

	public XmlWriter writeAttribute(String sAttr, String sValue) throws IOException
	{
		if (!m_bTagOpen)
			throw new IOException("XmlWriter.writeAttribute: nessun tag aperto");
		m_oWriter.write(" " + sAttr + "=\"" + Escape(sValue) + "\"");
		return this;
	}

	public XmlWriter writeText(String sText) throws IOException
	{
		CloseOpeningTag();
		m_bEmpty = false;
		m_oWriter.write(Escape(sText));
		return this;
	}

	public XmlWriter endEntity() throws IOException
	{
		if (m_oStack.isEmpty())
			throw new IOException("XmlWriter.endEntity: nessun tag da chiudere");
		String sName = m_oStack.pop();
		if (m_bEmpty)
			m_oWriter.write("/>");
		else
		{
			CloseOpeningTag();
			m_oWriter.write("</" + sName + ">");
		}
		// The flags are not per level: clearing them after a child closes makes the parent end
		// with its own closing tag.
		m_bTagOpen = false;
		m_bEmpty = false;
		m_oWriter.flush();
		return this;
	}

	private void CloseOpeningTag() throws IOException
	{
		if (m_bTagOpen)
		{
			m_oWriter.write(">");
			m_bTagOpen = false;
		}
		m_bEmpty = false;
	}

	public static String Escape(String s)
	{
		if (s == null)
			return "";
		// Ampersands go first so the entities added for the other characters are not escaped
		// again; element and attribute names are written as given.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
