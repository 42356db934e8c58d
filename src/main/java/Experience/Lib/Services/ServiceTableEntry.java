/*
 * Describes one service table entry (machine name, service id, connection string and fitness) and
 * serializes it to and from a ByteBuffer in that field order for messages. Equality, hashing and
 * ordering use only the three strings and ignore fitness.
 */
package Experience.Lib.Services;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

public class ServiceTableEntry implements ISerializableForMessage,Comparable {
	

	/**
	 * The no-argument constructor used by Build keeps these defaults: empty strings and fitness 0.
	 */
	private String m_machineName = new String();
	private String m_serviceId	= new String();
	private String m_connectionString = new String();
	private int m_fitness = 0;

	public ServiceTableEntry(String machineName, String serviceId, String connectionString, int fitness) {
		m_machineName	= machineName;
		m_serviceId		= serviceId;
		m_connectionString = connectionString;
		m_fitness         = fitness;
	}

	public ServiceTableEntry() {
	}


	/**
	 * static method for creating ServiceTableEntry from ByteBuffer
	 * @param buf
	 * @return the entry, or null if it cannot be read
	 * @throws ExpException
	 */
	static public ServiceTableEntry Build(ByteBuffer buf) throws ExpException {
		ServiceTableEntry ret = new ServiceTableEntry();
		if(!ret.fromByteBuffer(buf)) return null;
		return ret;
	}
	
	/**
	 * Reads in the same order toByteBuffer writes, three strings and then a 4-byte int. As shown
	 * it always returns true, so Build yields either an entry or an exception.
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
		m_machineName = ByteBufferManager.ReadStringFromByteBuffer(data);
		m_serviceId   = ByteBufferManager.ReadStringFromByteBuffer(data);
		m_connectionString = ByteBufferManager.ReadStringFromByteBuffer(data);
		m_fitness = data.getInt();
		return true;
	}

	
	public ByteBuffer toByteBuffer() throws ExpException {
		// The buffer is sized by getSize and left with its position after the last field, so a
		// reader must flip or rewind it first.
		ByteBuffer buf = ByteBuffer.allocate(getSize());
		ByteBufferManager.WriteStringToByteBuffer(buf, m_machineName);
		ByteBufferManager.WriteStringToByteBuffer(buf, m_serviceId);
		ByteBufferManager.WriteStringToByteBuffer(buf, m_connectionString);
		buf.putInt(m_fitness);
		return buf;
	}

	public int getSize() {
		// The 4 counts the int fitness field written after the three strings.
		return 4 + ByteBufferManager.GetStringSize(m_machineName) +
					ByteBufferManager.GetStringSize(m_serviceId) +
					ByteBufferManager.GetStringSize(m_connectionString);
	}

	public boolean equals(Object arg0) {
		if(compareTo(arg0) == 0)
			return true;
		return false;
	}

	public int hashCode() {
		int h = (m_machineName == null) ? 0 : m_machineName.hashCode();
		h = 31 * h + ((m_serviceId == null) ? 0 : m_serviceId.hashCode());
		h = 31 * h + ((m_connectionString == null) ? 0 : m_connectionString.hashCode());
		return h;
	}

	
	public int compareTo(Object arg0) {
		if(arg0 instanceof ServiceTableEntry) {
			ServiceTableEntry entry = (ServiceTableEntry)arg0;
			int ret;
			// Each comparison takes the other entry's field against this one's, so the order is
			// descending. For example, this "a" against other "b" gives "b".compareTo("a") = 1,
			// which places "a" after "b". Objects that are not entries always compare as -1.
			ret = entry.m_machineName.compareTo(m_machineName);
			if(ret != 0) 
				return ret;
			ret = entry.m_serviceId.compareTo(m_serviceId);
			if(ret != 0) 
				return ret;
			ret = entry.m_connectionString.compareTo(m_connectionString);
			if(ret != 0) 
				return ret;
			return 0;
		}
		return -1;
	}

	public String getConnectionString() {
		return m_connectionString;
	}

	public int getFitness() {
		return m_fitness;
	}

	public String getMachineName() {
		return m_machineName;
	}

	public String getServiceId() {
		return m_serviceId;
	}

	/**
	 * Matches on machine name and service id only, ignoring connection string and fitness.
	 */
	public boolean IsSameServeiceAs(ServiceTableEntry entry) {
		if(entry.m_machineName.equals(m_machineName) && entry.m_serviceId.equals(m_serviceId))
			return true;
		return false;		
	}

	public String toString() {
		return m_serviceId + "@" + m_machineName + " --> " + m_connectionString + " FITNESS: " + m_fitness;
	}
}
