package Experience.Lib.Propagator;

import java.util.Vector;

/**
 * Classe per la rappresentazione di un elemento della tabella di schedulazione
 * del propagatore
 */
public class PropagatorSchedulerElement implements Comparable<PropagatorSchedulerElement> {
	
	/** Istante temporale */
	public double m_fTime;
	
	/** Lista dei valori associati all'istante temporale */
	public Vector<double[]> m_fValues;
	
	public PropagatorSchedulerElement(double fTime, double [] fValues) {
		m_fTime = fTime;
		m_fValues = new Vector<double[]>();
		m_fValues.add(fValues);
	}
	
	/**
	 * Funzione per l'inserimento di un nuovo valore associato
	 * all'istante temporale
	 */
	public void add(double [] fValues) {
		m_fValues.add(fValues);
	}

	//------------------------------------ COMPARABLE INTERFACE IMPLEMENTATION
	
	public int compareTo(PropagatorSchedulerElement oElement) {
		if(m_fTime < oElement.m_fTime)
			return 1;
		if(m_fTime > oElement.m_fTime)
			return -1;
		return 0;		
	}
	
	public int compareTo(double fTime) {
		if(m_fTime < fTime)
			return 1;
		if(m_fTime > fTime)
			return -1;
		return 0;		
	}
}
