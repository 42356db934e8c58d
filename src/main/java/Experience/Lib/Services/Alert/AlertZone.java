package Experience.Lib.Services.Alert;

/**
 * Alert zone definition
 */
public class AlertZone implements Comparable {
	
	//--------------------------------------------------------------- ATTRIBUTES
    
    /** Zone identifier */
	public String m_sZoneId;
	
	/** Zone name */
	public String m_sZoneName;
	
	/** Zone region identifier */
	public String m_sRegion;
	
	/** Criticality level */
	public int m_iCiriticalityLevel;
	
	
	//------------------------------------------------------------ CONSTRUCTORS
	public AlertZone(
			String zoneId, 
			String zoneName, 
			String region,
			int ciriticalityLevel) {
		
		m_sZoneId = zoneId;
		m_sZoneName = zoneName;
		m_sRegion = region;
		m_iCiriticalityLevel = ciriticalityLevel;
		
	}
	
	//------------------------------------------------------- OBJECT OVERRIDES
	
	public boolean equals(Object obj) {
		
		// Two zones with non-null ids are equal when the ids match exactly. If either id is null,
		// equality falls back to object identity.
		if ((obj != null) && (obj instanceof AlertZone)) {
			
			AlertZone oZone = (AlertZone) obj;
			
			if ((this.m_sZoneId != null) && (oZone.m_sZoneId != null))
				return oZone.m_sZoneId.equals(this.m_sZoneId);
		}
		
		return super.equals(obj);
	}
	
	public int hashCode() {
		
		// Zones with a non-null id hash by id; otherwise identity hash is used.
		if (this.m_sZoneId != null)
			return this.m_sZoneId.hashCode();
		
		return super.hashCode();
	}
	
	//------------------------------------------------------ COMPARABLE PART
	
	public int compareTo(Object arg0) {
		
		if (arg0 instanceof AlertZone) {
			
			AlertZone oZone = (AlertZone) arg0;
			// Ids are compared ignoring case, and both must be non-null. An argument that is not
			// an AlertZone compares as 0.
			return (this.m_sZoneId.compareToIgnoreCase(oZone.m_sZoneId));
		}
		
		return 0;
	}
	
}
