package Experience.Data;

import Experience.Lib.CExpSerializer;
import Experience.Lib.CHeaderSection;
import Experience.Lib.CInfoSection;
import Experience.Lib.CSection;
import Experience.Lib.CSharedBuffer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import java.io.IOException;
import java.util.Vector;

/**
* CDataBrowser definisce un indice dei dati presenti in un CSorgente e un oggetto che mantiene un riferimento al CSorgente.<br>
* Gli indici vengono creati al momento dell'assegnazione di un CSorgente per mezzo di SetSourgente() e vengono mantenuti in una struttura dati di tipo XML<br>
* L'oggetto che mantiene l'assegnazione al CSorgente non può essere null
*/
public class CDataBrowser implements IDataBrowser
{
	private CDataIndex m_index;
	private CSorgente m_sorgente;
	private CExpSerializer m_serializer;
	
	/**
	* L'indice viene creato vuoto e riempito dalla scansione del CSorgente
	* @param sorgente è il CSorgente di cui occorre eseguire la scansione per la creazione dell'indice
	* @param serializer è il CExpSerializer usato per estrarre gli oggetti
	* @throws IllegalArgumentException se il CSorgente o il CExpSerializer sono null
	*/
	public CDataBrowser(CSorgente sorgente,CExpSerializer serializer)
	throws ExpException
	{
		m_index = new CDataIndex();
		if(sorgente==null) throw new IllegalArgumentException("CDataBrowser.CDataBrowser: sorgente == null");
		else if(serializer==null) throw new IllegalArgumentException("CDataBrowser.CDataBrowser: serializer == null");
		m_serializer=serializer;
		m_sorgente = sorgente;
		// m_index is created before this call because CreateIndex writes into it. Indexing starts
		// at the buffer's current position.
		SetSorgente(m_sorgente);
	}
	
	/** 
	 * Restituisce il riferimento all'indice 
	 */
	@Override
	public CDataIndex GetIndex() 
	{
		return m_index;
	}
	
	/** 
	 * Assegna l'oggetto che fornisce l'accesso ai dati ed esegue l'indicizzazione 
	 * @param sorgente è l'oggetto che fornisce l'accesso ai dati
	 * @throws IllegalArgumentException se il parametro è null 
	 */
	@Override
	public void SetSorgente(CSorgente sorgente) 
	throws ExpException
	{
		if(sorgente==null) throw new IllegalArgumentException("CDataBrowser.SetSorgente: sorgente == null");
		m_sorgente=sorgente;
		this.CreateIndex(-1);
	}
		
	/**
	 * Estrae un oggetto sulla base di un'entry dell'indice 
	 * @param index è l'entry di una ricerca nell'indice
	 * @param oExpSerializable è l'oggetto riempito con l'oggetto
	 * @return true se l'estrazione è riuscita
	 */
	@Override
	public boolean GetElement(CDataIndexEntry index, IExpSerializable oExpSerializable)
	{
		// The buffer is positioned at the indexed header offset so that Extract reads the object
		// from its start. Extraction errors are reported as false rather than thrown.
		int iOff = m_index.GetOffset(index);
		((CSharedBuffer)(m_sorgente.GetBuffer())).SetPos(iOff,CSharedBuffer.BufferModeReading);
		((CSharedBuffer)(m_sorgente.GetBuffer())).GetPos();
		try
		{
			m_serializer.Extract(oExpSerializable);
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			return false;
		}
		catch (ExpException e)
		{
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Indicizza l'oggetto alla posizione corrente del CSorgente e, ricorsivamente, i suoi oggetti figli 
	 *
	 */
	private void CreateIndex(int iParentEnd) 
	throws ExpException
	{
		// segna la posizione dell'Header Section da indicizzare
		if(m_sorgente==null) throw new IllegalArgumentException("CDataBrowser.CreateIndex: m_sorgente == null"); 
		// The header offset is taken before any section is read. It is both the value stored in
		// the index and the base for skipping the data sections.
		int iHPosition = ((CSharedBuffer)(m_sorgente.GetBuffer())).GetPos();
		
		// recupera i dati attributo dalle relative Info Section
		CHeaderSection oCHeaderSection = (CHeaderSection)(m_sorgente.NextHeaderSection());
		// The first three info sections are always read in the order name, type, value, whatever
		// their info names are.
		String sName = ((CInfoSection)(m_sorgente.NextInfoSection())).GetInfoValue();
		String sType = ((CInfoSection)(m_sorgente.NextInfoSection())).GetInfoValue();
		String sValue = ((CInfoSection)(m_sorgente.NextInfoSection())).GetInfoValue();
		try
		{
			// An IOException from the index writer is printed, and indexing goes on with the next
			// sections.
			m_index.OpenElementTag(sName,sType,sValue,iHPosition);
		} 
		catch (IOException e2)
		{
			e2.printStackTrace();
		}
		CSection oCSection;
		// Reading stops at the first non-info section. That section is consumed but not used, and
		// the SetPos after the loop rewinds to the right place anyway.
		while(true)
		{
			oCSection = m_sorgente.NextSection();
			if(oCSection instanceof CInfoSection) 
			{
				CInfoSection oCInfoSection = (CInfoSection)oCSection;
				try
				{
					m_index.AddAttribute(oCInfoSection.GetInfoName(), oCInfoSection.GetInfoValue());
				} 
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else break;
		}
		
		// salta i Data Section
		int iNewPos = iHPosition + oCHeaderSection.GetSectionLen() + oCHeaderSection.GetDataLen();
		((CSharedBuffer)(m_sorgente.GetBuffer())).SetPos(iNewPos,CSharedBuffer.BufferModeReading);
		
		// verifica se si è arrivati alla fine del blocco di Section figlie
		iNewPos = ((CSharedBuffer)(m_sorgente.GetBuffer())).GetPos();
		// Example: a header at 100 with a section length of 20 and a data length of 30 leaves the
		// position at 150. If the total length is 200, bytes 150 to 299 hold child objects. If the
		// total equals section plus data, there are no children.
		if(iNewPos < iHPosition  + oCHeaderSection.GetTotalLenght())
		{
			// Each recursive call moves the position past one whole child, including the child's
			// own children, so the loop stops at the end of this object's block. Child elem tags
			// are written inside this one, so the index XML mirrors the object tree.
			while(((CSharedBuffer)(m_sorgente.GetBuffer())).GetPos() < iHPosition + oCHeaderSection.GetTotalLenght())
			{				
				this.CreateIndex(iHPosition + oCHeaderSection.GetTotalLenght());
			}
			
			// inserisce un "tag" di chiusura negli indici
			try
			{
				// Both branches close exactly one tag, so every OpenElementTag is matched even
				// when the object has no children.
				m_index.CloseElementTag();
			} 
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		else
		{
			// inserisce un "tag" di chiusura negli indici
			try
			{
				m_index.CloseElementTag();
			} 
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
	}

	public Vector GetSerieValues(String serieName)
	{
		return null;
	}

	public synchronized boolean isInEsco()
	{
		return true;
	}

	@Override
	public CSorgente GetSorgente() 
	{
		return m_sorgente;
	}
}
