package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

/**
 * Tipo di messaggio per l'aggiornamento del layer dinamico
 * da remoto
 *
 */
public class MapDynamicLayerUpdate implements ISerializableForMessage {

	/**
	 * Ottiene la MapLayerId
	 */
	public MapLayerId getMapLayerId() {
		return m_oId;
	}
	
	/**
	 * Ottiene la MapDynamicLayer
	 */
	public MapDynamicLayer getMapDynamicLayer() {
		return m_oLayer;
	}
	/**
	 * Costruttore vuoto
	 */
	public MapDynamicLayerUpdate() {
		
	}
	
	/**
	 * Costruttore con tutti i parametri
	 * @param oId MapLayerId del MapDynamicLayer da aggiornare
	 * @param oLayer MapDynamicLayer con i dati del layer aggiornato
	 */
	public MapDynamicLayerUpdate(MapLayerId oId, MapDynamicLayer oLayer) {
		m_oId = oId;
		m_oLayer = oLayer;
	}
	
	@Override
	public boolean fromByteBuffer(ByteBuffer oBuffer) throws ExpException {
		if (m_oId.fromByteBuffer(oBuffer)) {
			return m_oLayer.fromByteBuffer(oBuffer);
		}
		return false;
	}

	@Override
	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer oBuf = ByteBuffer.allocate(getSize());
		oBuf.put((ByteBuffer)m_oId.toByteBuffer().rewind());
		oBuf.put((ByteBuffer)m_oLayer.toByteBuffer().rewind());
		return oBuf;
	}

	@Override
	public int getSize() {
		return m_oId.getSize() + m_oLayer.getSize();
	}

	
	// Attributi
	private MapLayerId m_oId = new MapLayerId();
	private MapDynamicLayer m_oLayer = new MapDynamicLayer();
}
