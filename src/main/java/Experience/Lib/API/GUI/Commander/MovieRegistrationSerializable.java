/*
 * Wraps a MovieRegistration as a message payload: the application reference (machine and process
 * id) plus the movie extremes (begin time, end time, step). toByteBuffer writes the two strings
 * and then the three ints, and fromByteBuffer reads them back in the same order, so the two must
 * change together. getSize and toByteBuffer both use GetMySize, so the allocated buffer matches
 * the reported size.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Corba.StructuresDefinition.MovieExtremes;
import Experience.Corba.StructuresDefinition.MovieRegistration;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Dati del filmato
 */
public class MovieRegistrationSerializable implements ISerializableForMessage {
	private MovieRegistration m_oRegData;

	/**
	 * Costruttore di default
	 */
	public MovieRegistrationSerializable() {
		m_oRegData=new MovieRegistration();
	}
	
	/**
	 * toByteBuffer and GetMySize read fields of both objects, so the reference and extremes passed
	 * here must be non-null before serializing.
	 */
	public MovieRegistrationSerializable(ExpApplicationRef oRef, MovieExtremes oExtremes) {
		m_oRegData=new MovieRegistration(oRef,oExtremes);
	}
	
	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data)throws ExpException {
		// New objects are created before reading, so a reference or extremes object returned
		// earlier by GetRef or GetExtremes is not altered by a later read.
		m_oRegData.m_applicationRef = new ExpApplicationRef();
		m_oRegData.m_extremes = new MovieExtremes();
		m_oRegData.m_applicationRef.m_machine = ByteBufferManager.ReadStringFromByteBuffer(data);
		m_oRegData.m_applicationRef.m_procId =ByteBufferManager.ReadStringFromByteBuffer(data);
		// The three ints follow the strings directly, each taking four bytes.
		m_oRegData.m_extremes.m_beginTime = data.getInt();
		m_oRegData.m_extremes.m_endTime = data.getInt();
		m_oRegData.m_extremes.m_step = data.getInt();
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		int bufSize = GetMySize();
		ByteBuffer buf = ByteBuffer.allocate(bufSize); 
		ByteBufferManager.WriteStringToByteBuffer(buf,m_oRegData.m_applicationRef.m_machine);
		ByteBufferManager.WriteStringToByteBuffer(buf,m_oRegData.m_applicationRef.m_procId);
		buf.putInt(m_oRegData.m_extremes.m_beginTime);
		buf.putInt(m_oRegData.m_extremes.m_endTime);
		buf.putInt(m_oRegData.m_extremes.m_step);
		return buf;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize()
	{
		return GetMySize();
	}

	private int GetMySize() {
		// Two encoded strings plus 12 bytes for three 4-byte ints; for example, if GetStringSize
		// returns 10 for each string, the total is 32.
		int bufSize =ByteBufferManager.GetStringSize(m_oRegData.m_applicationRef.m_machine) +
						ByteBufferManager.GetStringSize(m_oRegData.m_applicationRef.m_procId) +
						12;//  3 INT
		return bufSize;
	}

	/**
	 * @return  Riferimento all'applicazione che processa il filmato
	 */
	public ExpApplicationRef GetRef()
	{
		return m_oRegData.m_applicationRef;
	}

	/**
	 * @return  Gli estremi  del filmato
	 */
	public MovieExtremes GetExtremes() 
	{
		return m_oRegData.m_extremes;
	}
}
