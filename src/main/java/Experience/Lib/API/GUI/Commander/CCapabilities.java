/*
 * Carries a single capability, the resolution string, as a message payload. toByteBuffer allocates
 * exactly getSize() bytes and writes the string through ByteBufferManager, and fromByteBuffer
 * reads it back the same way.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Capacità del commander
 */
public class CCapabilities implements ISerializableForMessage
{
	/**
	 * Starts as an empty string so that getSize and toByteBuffer can run before any read.
	 */
	public String m_resolution="";

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException 
	{
		m_resolution = ByteBufferManager.ReadStringFromByteBuffer(data);
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer buf = ByteBuffer.allocate(getSize()); 
		ByteBufferManager.WriteStringToByteBuffer(buf,m_resolution);
		return buf;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize() 
	{
		return ByteBufferManager.GetStringSize(m_resolution);
	}
}
