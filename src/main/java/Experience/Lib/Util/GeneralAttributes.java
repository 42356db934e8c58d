package Experience.Lib.Util;

import Experience.Lib.Exceptions.ExpException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Named, typed properties (STRING, INTEGER, BOOLEAN) kept in insertion order. Names match
 * case-insensitively, and the first match in the vector wins. A property must be added before it
 * can be read, set or loaded from file.
 */
public class GeneralAttributes {
     private Vector<Attribute> m_vctAttr;
     
     public GeneralAttributes()
     {
    	 m_vctAttr = new Vector<Attribute>();
     }
     
/*************************************************************
	METODI CHE GESTISCONO I VETTORI DI ATTRIBUTI
*************************************************************/
     //Aggiunta di gestione generica di attributi
     private enum AttributeType {INTEGER, STRING, BOOLEAN};
     
     /**
      * Value holds a String, Integer or Boolean matching Type. The getters cast by Type, so the
      * two must be kept in step.
      */
     private class Attribute{
         private String strNome;
         private AttributeType Type;
         private Object Value;
         
         public Attribute(String _NomeAttr, String _Stringa){
             strNome = _NomeAttr;
             Value = _Stringa;
             Type = AttributeType.STRING;
         }
         public Attribute(String _NomeAttr, boolean _bool){
             strNome = _NomeAttr;
             Value = new Boolean(_bool);
             Type = AttributeType.BOOLEAN;
         }     
         public Attribute(String _NomeAttr, int _Intero){
             strNome = _NomeAttr;
             Value = new Integer(_Intero);
             Type = AttributeType.INTEGER;
         }       
     }
     
    /***
     * Aggiunge una nuova proprietà
     * per aggiungere proprietà diverse da quelle speciali
     * @param  _strProperty       Nome proprietà da aggiungere
     * @return                    0 se tutto ok
     *                            -1 se errore
    ***/
    public  int     addStringProperty(String _strProperty){
         if (HasProperty(_strProperty))
             return -1;
         
         // A new STRING property starts as the empty string.
         m_vctAttr.add(new Attribute(_strProperty,""));
         return 0;
    }   
     
    /***
     * Aggiunge una nuova proprietà
     * per aggiungere proprietà diverse da quelle speciali
     * @param  _strProperty       Nome proprietà da aggiungere
     * @return                    0 se tutto ok
     *                            -1 se errore     
    ***/
    public int       addIntProperty(String _strProperty){
         if (HasProperty(_strProperty))
             return -1;
         
         // A new INTEGER property starts at -1 until it is set or read from file.
         m_vctAttr.add(new Attribute(_strProperty,-1));
         return 0;
    }

     public int       addBooleanProperty(String _strProperty){
         if (HasProperty(_strProperty))
             return -1;
         
         // A new BOOLEAN property starts as false.
         m_vctAttr.add(new Attribute(_strProperty,false));
         return 0;
    }

    private boolean HasProperty(String _strProperty){
         for (Attribute aAttr : m_vctAttr)
             if (aAttr.strNome.equalsIgnoreCase(_strProperty))
                 return true;
         return false;
    }

   /***
    * Effettua la lettura di una proprietà
    * @param  _strNome       Nome proprietà da leggere
    * @return                Valore proprietà
    * @throws ExpException   se la proprietà non è presente o non è di tipo STRING
   ***/
   public final String getStringProperty(String _strNome) throws ExpException{
	   // Linear, case-insensitive search. When nothing matches, i ends equal to size(), which the
	   // check below relies on.
	   int i;
    	for (i = 0; i < m_vctAttr.size(); i++)
        	if (m_vctAttr.get(i).strNome.equalsIgnoreCase(_strNome))
           		break;
    	
    /* Aggiunta per controllare che la TAG sia presente */
    	if (i == m_vctAttr.size())
    		throw new ExpException("GeneralAttributes.getStringProperty : proprietà non presente: "+_strNome);
    	    	
    	/* Aggiunta per controllare il tipo di dato associato al campo*/
    	if (m_vctAttr.get(i).Type != AttributeType.STRING)
    		throw new ExpException("GeneralAttributes.getStringProperty : propriet' non di tipo STRING");
    	
    	// The cast is valid because Type was checked to be STRING just above.
    	return (String) m_vctAttr.get(i).Value;
   }
    	   
    /***
     * Effettua la lettura di una proprietà
     * @param  _strNome       Nome proprietà da leggere
     * @return                Valore proprietà
     * @throws ExpException   se la proprietà non è presente o non è di tipo INTEGER
    ***/
    public final int getIntegerProperty(String _strNome) throws ExpException
    {
    	int i;
    	for (i = 0; i < m_vctAttr.size(); i++)
    		if (m_vctAttr.get(i).strNome.equalsIgnoreCase(_strNome))
    			break;
        
    	/* Aggiunta per controllare che la TAG sia presente */
    	if (i == m_vctAttr.size())
    		throw new ExpException("GeneralAttributes.getIntegerProperty : propriet' non presente: "+_strNome);
    	
    	/* Aggiunta per controllare il tipo di dato associato al campo*/
    	if (m_vctAttr.get(i).Type != AttributeType.INTEGER)
    		throw new ExpException("GeneralAttributes.getIntegerProperty : propriet' non di tipo INTEGER");
    	
    	// Unboxes the Integer stored by the INTEGER constructor, setter or readFile.
    	return (Integer) m_vctAttr.get(i).Value;
    }
    
    public final boolean getBooleanProperty(String _strNome) throws ExpException
    {
    	int i;
    	for (i = 0; i < m_vctAttr.size(); i++)
    		if (m_vctAttr.get(i).strNome.equalsIgnoreCase(_strNome))
    			break;
        
    	/* Aggiunta per controllare che la TAG sia presente */
    	if (i == m_vctAttr.size())
    		throw new ExpException("GeneralAttributes.getBooleanProperty : proprietà non presente: "+_strNome);
    	
    	/* Aggiunta per controllare il tipo di dato associato al campo*/
    	if (m_vctAttr.get(i).Type != AttributeType.BOOLEAN)
    		throw new ExpException("GeneralAttributes.getBooleanProperty : proprietà non di tipo BOOLEAN");
    	
    	return ((Boolean) m_vctAttr.get(i).Value).booleanValue();
    }    
/* 
   * Rende possibile la MODIFICA della proprieta' STRING la property deve risultare preventivamente settata 
   * altrimenti viene generata un eccezione
 */
    public void setStringProperty(String _strNome, String _Value) throws ExpException {
    	int i;
    	for (i = 0; i < m_vctAttr.size(); i++)
    		if (m_vctAttr.get(i).strNome.equalsIgnoreCase(_strNome))
    			break;
        
    	/* Aggiunta per controllare che la TAG sia presente */
    	if (i == m_vctAttr.size())
    		throw new ExpException("GeneralAttributes.setStringProperty : proprietà non presente");
    	
    	/* Aggiunta per controllare il tipo di dato associato al campo*/
    	if (m_vctAttr.get(i).Type != AttributeType.STRING)
    		throw new ExpException("GeneralAttributes.setStringProperty : propriet non di tipo STRING");
    	
    	m_vctAttr.get(i).Value = _Value;
    }
    
    /**
     * Same rules as setStringProperty, for INTEGER properties.
     */
    public void setIntegerProperty(String _strNome, int _value) throws ExpException {
    	int i;
    	for (i = 0; i < m_vctAttr.size(); i++)
    		if (m_vctAttr.get(i).strNome.equalsIgnoreCase(_strNome))
    			break;
        
    	/* Aggiunta per controllare che la TAG sia presente */
    	if (i == m_vctAttr.size())
    		throw new ExpException("GeneralAttributes.setIntegerProperty : proprietà non presente");
    	
    	/* Aggiunta per controllare il tipo di dato associato al campo*/
    	if (m_vctAttr.get(i).Type != AttributeType.INTEGER)
    		throw new ExpException("GeneralAttributes.setIntegerProperty : proprietà non di tipo INTEGER");
    	
    	m_vctAttr.get(i).Value = new Integer(_value);   
    }
    

    /**
     * Same rules as setStringProperty, for BOOLEAN properties.
     */
    public void setBooleanProperty(String _strNome, boolean _value) throws ExpException
    {
    	int i;
    	for (i = 0; i < m_vctAttr.size(); i++)
    		if (m_vctAttr.get(i).strNome.equalsIgnoreCase(_strNome))
    			break;
        
    	/* Aggiunta per controllare che la TAG sia presente */
    	if (i == m_vctAttr.size())
    		throw new ExpException("GeneralAttributes.setBooleanProperty : proprietà non presente");
    	
    	/* Aggiunta per controllare il tipo di dato associato al campo*/
    	if (m_vctAttr.get(i).Type != AttributeType.BOOLEAN)
    		throw new ExpException("GeneralAttributes.setBooleanProperty : proprietà non di tipo BOOLEAN");
    	
    	m_vctAttr.get(i).Value = new Boolean(_value);
    }
    
/*************************************************************
	METODI PER GESTIONE FILE DI CONFIGURAZIONE
*************************************************************/
    
    /***
     * Effettua la lettura degli attributi da un file testo.
     * Il file deve essere formato dalla sequenza di righe
     * TAG_ATTR = VALORE_ATTR
     * 
     * @param  _strFileName       Nome del file da leggere
     * @return                    Numero di attributi letti.
     *                            -1 se errore in apertura del file in lettura
     *                            -2 se errore di I/O n lettura
     *                            -3 se errore in chiusura del file
    ***/
    public  int       readFile(String _strFileName){
    	BufferedReader br = null;
    	String strLine = null;
    	int iNumAttr = 0;
    	
    	try {
			br = new BufferedReader(new FileReader(_strFileName));
		} catch (FileNotFoundException e) {
			return -1;
		}
    	
    	try {
    		while ((strLine = br.readLine()) != null)
    		{
    		    // A line must split into exactly two parts. Lines with no '=', more than one '=',
    		    // or nothing after '=' (split drops trailing empty parts) are skipped.
    		    String[] tokens = strLine.split("=");
    			if (tokens.length == 2)
    			{
    				String TAG = tokens[0].trim();
    				String Value = tokens[1].trim();
    				Iterator<Attribute> iter = m_vctAttr.iterator();
    				while(iter.hasNext()) {
    				    Attribute aAttr = iter.next();
    					if (aAttr.strNome.equalsIgnoreCase(TAG))
    					{
    						switch (aAttr.Type)
    						{
    							// A non-numeric value throws NumberFormatException, which is not
    							// caught here and leaves readFile.
    							case INTEGER: aAttr.Value = new Integer(Value);
    										  break;
    							case STRING: aAttr.Value = Value;
    										  break;
    							// "1" and "0" are mapped first. After that, only "true" in any
    							// case gives true; every other text gives false.
    							case BOOLEAN: if (Value.equals("1"))
    												Value = "true";
    											if (Value.equals("0"))
    												Value = "false";
    											aAttr.Value =new Boolean(Value);
    										   break;
    						}
    						++iNumAttr;	
    					}
    				}
    			}
    		}
    		
    		return iNumAttr;
    	} catch (IOException e) {
    		try {
				br.close();
			} catch (IOException e1) {
				return -3;				
			}
			return -2;
		} finally {
			// This runs on every exit, including the successful return. If close fails here, -3
			// replaces the count or the -2 code.
			try {
				br.close();
			} catch (IOException e1) {
				return -3;
			}
		}    	
    }
 }
