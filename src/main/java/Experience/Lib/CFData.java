package Experience.Lib;

import Experience.Lib.Services.Alert.AlertZone;

import java.util.Vector;

/**
 * La classe rappresenta in modo essenziale i dettagli di un CF.
 * In quest'ambito viene usata per le liste di CF del filtro
 */
public class CFData implements Comparable
{
	private static final String CFD_OPERATIVITY = "CFD";
	private static final String CFC_OPERATIVITY = "CFC";
	private static final String CFS_OPERATIVITY = "CFS";
	
	private String m_sIndirizzo;
	private String m_sPathLogo;
	private String m_sID;
	private String m_sDescrizione;
	
	private float m_fLat;
	private float m_fLon;
	private String m_sGeoWindow;
	
	private String m_sIpAddress;
	private String m_sOperativity = null;
	
	private Vector<AlertZone> m_aoAlertZones = new Vector<AlertZone>(); 
	
	public float getLat() {
		return m_fLat;
	}
	public void setLat(float lat) {
		this.m_fLat = lat;
	}
	public float getLon() {
		return m_fLon;
	}
	public void setLon(float lon) {
		this.m_fLon = lon;
	}
	public String getGeoWindow() 
	{
		return m_sGeoWindow;
	}
	public void setGeoWindow(String m_sGeoWindow) 
	{
		this.m_sGeoWindow = m_sGeoWindow;
	}
	public String getID() {
		return m_sID;
	}
	public void setID(String ID) {
		this.m_sID = ID;
	}
	public String getDescrizione() {
		return m_sDescrizione;
	}
	public void setDescrizione(String descrizione) {
		this.m_sDescrizione = descrizione;
	}
	public String getIndirizzo() {
		return m_sIndirizzo;
	}
	public void setIndirizzo(String indirizzo) {
		this.m_sIndirizzo = indirizzo;
	}
	public String getIpAddress() 
	{
		return m_sIpAddress;
	}
	public void setIpAddress(String m_sIpAddress) {
		this.m_sIpAddress = m_sIpAddress;
	}
	
	
	public String getPathLogo() 
	{
		return m_sPathLogo;
	}
	public void setPathLogo(String m_sPathLogo) 
	{
		this.m_sPathLogo = m_sPathLogo;
	}
	/**
	 * Permette di verificare se il CFData è effettivamente un centro funzionale
	 * @return true se è un CF
	 */
	public boolean isCFC()
	{
		if (isOperative() && m_sOperativity.equals(CFC_OPERATIVITY))
			return true;
		
		return false;
	}
	
	/**
	 * Permette di verificare se il CFData è effettivamente un centro server
	 * @return true se è un CS
	 */
	public boolean isCFS()
	{
		if (isOperative() && m_sOperativity.equals(CFS_OPERATIVITY))
			return true;
		
		return false;
	}
	
	/**
	 * Permette di verificare se il CFData è effettivamente operativo (sia esso CF o CS)
	 * @return true se è un CF o un CS operativo
	 */
	public boolean isOperative()
	{
		if (m_sOperativity != null)
		{
			if (m_sOperativity.equals(CFD_OPERATIVITY) || m_sOperativity.equals(CFC_OPERATIVITY) || m_sOperativity.equals(CFS_OPERATIVITY))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Imposta l'operatività(CFD,CFC,CFS)
	 */
	public void setOperativity(String operativity)
	{
		m_sOperativity = operativity;
	}
	
	/**
	 * resetta le alert zone con quelle passate
	 */
	public void setAlertZones(Vector<AlertZone> newAlertZones)
	{
		if (newAlertZones != null)
		{
			m_aoAlertZones = newAlertZones;
		}
		else
		{
			m_aoAlertZones = new Vector<AlertZone>();
		}
	}
	
	/**
	 * aggiunge l'alert zone specificata
	 */
	public void addAlertZone(AlertZone newAlertZone)
	{
		m_aoAlertZones.add(newAlertZone);
	}
	
	/**
	 * Restituisce il vettore delle alert zone
	 */
	public Vector<AlertZone> getAlertZones()
	{
		return m_aoAlertZones;
	}
	
	@Override
	public boolean equals(Object arg0) {
		if (arg0 instanceof CFData)
		{
			CFData compareObj = (CFData)arg0;
			return compareObj.m_sID.equalsIgnoreCase(m_sID);
		}
		
		return super.equals(arg0);
		
	}
	
	@Override
	public int compareTo(Object arg0) {
		if (arg0 instanceof CFData)
		{
			CFData compareObj = (CFData)arg0;
			return m_sID.compareToIgnoreCase(compareObj.m_sID);
		}
	
		return 0;	
	}
}
