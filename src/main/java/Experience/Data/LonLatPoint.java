/*
 * Holds a longitude/latitude pair in public float fields, with value equality, a hash consistent
 * with it, and ordering by longitude and then latitude.
 */
package Experience.Data;

public class LonLatPoint implements Comparable<LonLatPoint>
{
    public float m_fLon;
    public float m_fLat;
    
    public LonLatPoint(){}
    public LonLatPoint( float lon, float lat )
    {
        m_fLon = lon;
        m_fLat = lat;
    }
    @Override
    public boolean equals( Object obj )
    {
        // Arguments that are not LonLatPoint go to Object.equals, which compares identity, so the
        // result is false for them.
        if( ( obj instanceof LonLatPoint ) )
        {
            LonLatPoint oPoint = (LonLatPoint)obj;
            if( m_fLon == oPoint.m_fLon && m_fLat == oPoint.m_fLat )
                return true;
            else
                return false;
        }
        else
            return super.equals( obj );
    }
    @Override
    public int hashCode()
    {
        // Zero is mapped so that 0.0f and -0.0f, which compare equal, hash alike.
        int iLon = ( m_fLon == 0.0f ) ? 0 : Float.floatToIntBits( m_fLon );
        int iLat = ( m_fLat == 0.0f ) ? 0 : Float.floatToIntBits( m_fLat );
        return 31 * iLon + iLat;
    }
    @Override
    public String toString()
    {
        return new StringBuilder( "Lon: " ).append( m_fLon ).append( " - Lat: " ).append( m_fLat ).toString();
    }
    @Override
    public int compareTo( LonLatPoint o )
    {
        // The sign of the difference is cast rather than the difference itself, so a gap such as
        // 0.3 gives 1 instead of truncating to 0. Equal longitudes fall through to the latitude
        // comparison.
        int iRet = (int)Math.signum( m_fLon - o.m_fLon );
        if( iRet == 0 )
            iRet = (int)Math.signum( m_fLat - o.m_fLat );
        return iRet;
    }
}
