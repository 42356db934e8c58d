/*
 * Vector whose form in a CSorgente is a single data section tagged CGUID_VectorSerializable
 * holding only the element count, as a 4-byte big-endian int. ToSorgente writes that count.
 * FromSorgente reads it back and appends that many new instances of m_class, built with their
 * no-argument constructor, without reading any element data. GetTable hands the elements
 * themselves to a CSerializableTable.
 */
package Experience.Lib.Util.SerializableTypes;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CGuidManager;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.O;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Vector;

/**
 * Classe per Serializzare un Vettore di <code>IExpSerializable</code> 
 * di qualsiasi tipo.
 */
public class ExpSerailizableVector<T> extends Vector<T> implements IExpSerializable {

    /**
     * Classe degli oggetti contenuti.
     */
	Class m_class;
    
    /**
     * Costruttore.
     * @param c Classe dei tipi contenutin <code>this</code>
     */
    public ExpSerailizableVector(Class c) {
    	super();
    	// Stored so FromSorgente can create elements by reflection; the no-argument constructor
    	// leaves it null.
    	m_class = c;
    }

    /**
     * Costruttore    
     */
    public ExpSerailizableVector() {}
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
	public void FromSorgente(CSorgente oCSorgente) throws ExpException
	{
		CDataSection oCDataSection = oCSorgente.NextDataSection();        
    	// A section with another GUID is rejected; the throw sits inside the try only so that
    	// O.log records the exception before it is rethrown to the caller.
    	if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_VectorSerializable))
			try {
				throw new ExpException("SerVector.FromSorgente: GUID non riconosciuto");
			} catch (ExpException e) {
				O.log(e);
				throw e;
			}
    	ByteBuffer oBuffer = ByteBuffer.wrap(oCDataSection.GetBuffer());
    	// Reads the first four bytes as a big-endian count, matching putInt in ToSorgente; e.g.
    	// the bytes 00 00 00 03 give 3.
    	int iElements = oBuffer.getInt();
    	
    	for(int i = 0; i < iElements; i++) {        	
    		// Each failed instantiation is logged and skipped, so fewer than iElements entries may
    		// be added; elements already in the vector are kept, since add appends.
    		try {
    			add((T) m_class.newInstance());
    		} catch (Exception e) {
    			O.log(e);
    		}
    	}
	}
	
	/* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
	public void ToSorgente(CSorgente oCSorgente) throws ExpException
	{
		ByteBuffer oBuffer = ByteBuffer.allocate(4);
		// Four bytes hold exactly one int and only the count is written; e.g. a vector of 5
		// elements yields the section bytes 00 00 00 05.
		oBuffer.putInt(size());
		CDataSection oCDataSection = new CDataSection(Codes4CDataSections.CGUID_VectorSerializable, oBuffer.array());
		oCSorgente.AddSection(oCDataSection);
	}

    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
	public void GetTable(CSerializableTable oTable) {                
        if(oTable == null)
            throw (new IllegalArgumentException("SerVector.GetTable: oTable == null"));
        // An empty vector adds nothing and cannot fail here; otherwise the unchecked cast requires
        // every element to be an IExpSerializable, and a false return from addAll is turned into
        // IllegalArgumentException.
        if(!isEmpty())
            if(!oTable.addAll((Collection<? extends IExpSerializable>) this))
                throw (new IllegalArgumentException("SerVector.GetTable: oTable.addAll(this)"));        
    }
}
