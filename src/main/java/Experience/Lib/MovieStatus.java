/*
 * Carries a movie's time limits, current position and IOR string, and converts them to and from
 * the byte layout used by messages. toByteBuffer writes begin, end, step and position as four ints
 * followed by the IOR through ByteBufferManager, and fromByteBuffer reads the same fields in the
 * same order into the existing extremes object.
 */
package Experience.Lib;

import Experience.Corba.StructuresDefinition.MovieExtremes;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

public class MovieStatus implements ISerializableForMessage 
{
	private MovieExtremes m_extremes;
	private int m_position;
	private String m_sMovieIOR;
	
	public MovieStatus()
	{
		m_extremes = new MovieExtremes();
	}
	
	public MovieStatus(String sIOR)
	{
		m_extremes = new MovieExtremes();		
		// The position starts at the begin time of freshly built extremes, whatever default
		// MovieExtremes gives it.
		m_position = m_extremes.m_beginTime;
		m_sMovieIOR = sIOR;
	}
	
	public MovieStatus( String sIOR, MovieExtremes extremes, int position)
	{
		m_extremes = extremes;
		m_position = position;
		m_sMovieIOR = sIOR;
	}
	
	public String getMovieIOR() 
	{
		return m_sMovieIOR;
	}

	public MovieExtremes getMovieExtremes() 
	{
		return m_extremes;
	}

	public int getPosition() 
	{
		return m_position;
	}

	
	@Override
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException 
	{
		// Fields are read in exactly the order toByteBuffer writes them, so reordering either side
		// breaks the exchange. The extremes object is overwritten in place, so a MovieExtremes
		// passed to the three-argument constructor changes as well.
		m_extremes.m_beginTime = data.getInt();
		m_extremes.m_endTime = data.getInt();
		m_extremes.m_step = data.getInt();
		m_position = data.getInt();
		m_sMovieIOR = ByteBufferManager.ReadStringFromByteBuffer(data);
		return true;
	}

	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer ret;
		
		ret = ByteBuffer.allocate(getSize());
		
		ret.putInt(m_extremes.m_beginTime);
		ret.putInt(m_extremes.m_endTime);
		ret.putInt(m_extremes.m_step);
		ret.putInt(m_position);
		
		ByteBufferManager.WriteStringToByteBuffer(ret, m_sMovieIOR);
		
		return ret;
	}

	@Override
	public int getSize() 
	{
		// Sixteen bytes cover the four 4-byte ints, and the string adds whatever ByteBufferManager
		// counts for it.
		return 16 + ByteBufferManager.GetStringSize(m_sMovieIOR);
	}
	
	@Override
	public String toString()
	{
		StringBuilder ret;
		
		ret = new StringBuilder();
		
		ret.append("Limiti: ").append(m_extremes.m_beginTime).append(" --> ").append(m_extremes.m_endTime)
		.append(" Pos: ").append(m_position);
		
		return ret.toString();
		
	}
}
