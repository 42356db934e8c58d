package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

// Caratteristiche di visualizzazione di un layer
public class LayerVisualizationProperties implements ISerializableForMessage 
{
	// Mostra il contorno dell'oggetto
	public boolean isContour() {
		return m_bContour;
	}

	// Mostra il contorno dell'oggetto secondo il parametro
	public void setContour(boolean bContour) {
		this.m_bContour = bContour;
	}

	// Riempimento dell'oggetto
	public boolean isFilled()
	{
		return m_bFilled;
	}

	public void setFilled(boolean bView)
	{
		this.m_bFilled = bView;
	}

	// Mostra l'oggetto
	public boolean isVisible() 
	{
		return m_bVisible;
	}

	// Mostra l'oggetto
	public void setVisible(boolean bView) 
	{
		this.m_bVisible = bView;
	}

	// Oscura l'oggetto
	public boolean isObscured() 
	{
		return m_bObscured;
	}

	// Oscura l'oggetto secondo il parametro
	public void setObscured(boolean bObscured) 
	{
		this.m_bObscured = bObscured;
	}
	
	// Recupera i dati da uno stream
	@Override
	public boolean fromByteBuffer(ByteBuffer oStream) throws ExpException 
	{
		setVisible(oStream.get() == 1);
		setObscured(oStream.get() == 1);
		setFilled(oStream.get() == 1);
		setContour(oStream.get() == 1);
		return true;
	}
	
	// Crea un uno stream di bytes
	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer oBuf = ByteBuffer.allocate(getSize());
		oBuf.put((byte) (isVisible() ? 1 : 0));
		oBuf.put((byte) (isObscured() ? 1 : 0));
		oBuf.put((byte) (isFilled() ? 1 : 0));
		oBuf.put((byte) (isContour() ? 1 : 0));
		return oBuf;
	}
	
	// Ritorna la dimensione in bytes della struttura
	@Override
	public int getSize() 
	{
		return 4;
	}
	
	// Renderizza il layer in forma testuale
	@Override
	public String toString() 
	{
		return "Visible: " + m_bVisible + " - " + "Obscured: " + m_bObscured;
	}
	
	// Attributi
	private boolean m_bVisible;
	private boolean m_bObscured;
	private boolean m_bFilled;
	private boolean m_bContour;
}
