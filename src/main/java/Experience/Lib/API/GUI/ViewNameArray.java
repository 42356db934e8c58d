package Experience.Lib.API.GUI;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;
import Experience.Lib.Util.O;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

/**
 * Un vettore di View serializzabile in un messaggio
 */
public class ViewNameArray extends Vector<View> implements ISerializableForMessage
{
	/**
	 * Cerca l'oggetto nella lista con l'identificativo passato
	 * 
	 * @param id identificativo della vista
	 * @return la View opportuna o null se non è nell'array
	 */
	public View Find(int id)
	{
		// Returns the first view with that id; later duplicates are never returned.
		Iterator iter = iterator();
		while(iter.hasNext())
		{
			View v = (View)iter.next();
			if (v.GetId()==id)
				return v;
		}
		return null;
	}
	
	/**
	 * Calcola e ritorna  la dimensione del payload del messaggio
	 * @return la dimensione del payload del messaggio
	 */
	private final int getMySize()
	{
		// 4 bytes for the count, then 4 for each id plus each encoded monitor name. For example,
		// two views take 12 bytes plus the two name sizes.
		int ret=4;
		for (Iterator iter=iterator();iter.hasNext();)
		{
			View element = (View) iter.next();
			ret+=4;
			ret+=ByteBufferManager.GetStringSize(element.getMonitorName());
		}
		return ret;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
		// Fewer than 4 bytes means no count is present, so the list is left unchanged.
		if (data.remaining()<4)
		{
			O.log("ViewNameArray - TORNO FALSE");
			System.out.flush();
			return false;
		}
		// Views are appended to whatever the list already holds; it is not cleared first.
		int sz = data.getInt();
		for (int i=0;i<sz;i++)
		{
			int id = data.getInt();
			ViewName viewName = ViewName.Get(id);
			if (viewName==null)
			{
				// Views read before the unknown id stay in the list.
				throw new ExpException("Identificativo della vista sconosciuto");
			}
			View oView = new View(viewName,ByteBufferManager.ReadStringFromByteBuffer(data));
			add(oView);
		}
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer buf = ByteBuffer.allocate(getMySize());
		// The count goes first and then id and name for each view, matching fromByteBuffer.
		buf.putInt(size());
		for (Iterator iter=iterator();iter.hasNext();)
		{
			View element = (View) iter.next();
			buf.putInt(element.GetId());
			ByteBufferManager.WriteStringToByteBuffer(buf,element.getMonitorName());
		}
		return buf;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize() {
		return getMySize();
	}
	
	/**
	 * Restituisce la vista o null se non trovata
	 * @param sMonitorName nome del monitor
	 * @param sViewName nome della vista
	 * @return la vista o null se non trovata
	 */
	public View getByCompleteName(String sMonitorName, String sViewName)
	{
		View oView=null;
		
		// Compares against "monitor.view", and the first match wins.
		String sCompleteName = sMonitorName+"."+sViewName;
		
		for (int iCount=0;iCount< size() ;iCount++)
		{
			if (get(iCount).getCompleteName().equals(sCompleteName))
			{
				oView=get(iCount);
				break;
			}
		}
		return oView;
	}
}
