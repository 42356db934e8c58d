/*
 * Rewrites the sensor ids inside a thresholds XML document stored in the registry and writes the
 * result to a file. The main method reads the XML string from a registry attribute, loads an id
 * translation table from a semicolon-separated file through getSensorsIDs, substitutes each mapped
 * id in the sensor tags, then writes the text out. The registry must be initialised before the key
 * lookup. File paths and the registry connection come from system properties, with built-in
 * defaults.
 */
package Experience.Data.Thresholds;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.CProcesses;
import Experience.Lib.API.Registry.CRegistry;
import Experience.Lib.API.Registry.CRegistryAttribute;
import Experience.Lib.API.Registry.CRegistryKey;
import Experience.Lib.Util.O;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

public class ThrsManager {
	/**
	 * Builds the id map from lines of the form old;new after the header line. Lines without
	 * exactly two fields are ignored, and a non-numeric field stops the reading, keeping only the
	 * pairs read before it.
	 */
	private static Map<Integer, Integer> getSensorsIDs(String path) {
		File thrsFile = new File(path);
		Map<Integer, Integer> moSensorsIDs = new HashMap<Integer, Integer>();
		try {
	      BufferedReader oInputReader = new BufferedReader(new FileReader(thrsFile));
	      try {
	        String sLineText = oInputReader.readLine(); // Salto la prima riga
	        while (( sLineText = oInputReader.readLine()) != null) {
	        	final String[] asLineSplit = sLineText.split(";");
	     		if (asLineSplit.length == 2) {
	     			moSensorsIDs.put(new Integer(asLineSplit[0].trim()), new Integer(asLineSplit[1].trim()));
	     		}
	        }
	      } finally {
	        oInputReader.close();
	      }
	    }
	    catch (Exception ex){
	      ex.printStackTrace();
	    }
	    
	    return moSensorsIDs;
	}
	
	public static void main(String[] args) {
		try {
			CProcesses.MyRef = new ExpApplicationRef("devhost.example", "1999");
			CRegistry.Init(System.getProperty("ThrsManager.Registry", "ldap://203.0.113.10:389|cn=admin,dc=experience|<LDAP_PASSWORD>"));
			CRegistryKey oKey = CRegistry.GetAllMachineRootKey().GetSubKeyFar("Data\\Thresholds\\Sensors\\2");
			CRegistryAttribute oAttr = oKey.GetAttribute("IDROMETRO");
			String sXML = oAttr.GetStringValue();
			Map<Integer, Integer> moSensorsIDs = getSensorsIDs(System.getProperty("ThrsManager.IdFile", "C:\\Dev\\workspace\\id.csv")); //Key = RUPA, value = EXPERIENCE
			for (Integer idRUPA : moSensorsIDs.keySet()) {
				// The match includes the closing quote, so id 12 rewrites <sensor id="12" but not
				// <sensor id="125". Each replacement works on the text already rewritten by
				// earlier ones.
				sXML = sXML.replace("<sensor id=\"" + idRUPA + "\"", "<sensor id=\"" + moSensorsIDs.get(idRUPA) + "\"");
			}
			File outFile = new File(System.getProperty("ThrsManager.OutFile", "C:\\Dev\\workspace\\thrs.xml"));
			if (!outFile.exists()) {
				outFile.createNewFile();
			}
			BufferedWriter oWriter = new BufferedWriter(new FileWriter(outFile));
			try {
				oWriter.write(sXML);
				oWriter.flush();
			} finally {
				oWriter.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is logged even when an exception was caught above.
		O.log("DONE!");
	}

}
