/*
 * Holds the station and sensor records that the PostGIS writers in this package export. It is a
 * top-level vector of stations, each carrying its own vector of sensors, all as public fields
 * filled by the constructors.
 */
package Experience.Lib.Util.Anag2PostGIS;

import java.util.Vector;

public class dataToExport {

    public static class Sensore
    {
        public Sensore(int iD, int iSensorClass, String sUnitMis) {
            ID=iD;
            this.iSensorClass=iSensorClass;
            this.sUnitMis=sUnitMis;
        }
       
        public int ID; // IDSensore
        public int iSensorClass;
        public String sUnitMis;
    }
   
    public static class Centralina
    {
        public Centralina(int iDB, int iID, int iIDFornitore, String sName, float fLon,
                          float fLat, int iAltitude, String sCountry,
                          String sRegion, String sDistrict, String sMunic, Vector<Sensore> vctSensori)
        {
            this.iDB=iDB;
            this.iID=iID;
            this.sName=sName;
            this.fLon=fLon;
            this.fLat=fLat;
            // The passed vector replaces the empty default from the field initializer, so a null
            // argument leaves vctSensori null and the writers' sensor loops would throw.
            this.vctSensori=vctSensori;
            this.iIDFornitore = iIDFornitore;
            this.iAltitude = iAltitude;
            this.sCountry = sCountry;
            this.sRegion = sRegion;
            this.sDistrict = sDistrict;
            this.sMunic = sMunic;
        }

        public int iDB;
        public int iID;  // IDCentralina
        public int iIDFornitore;
        public int iAltitude;

        public String sName;
        public String sMunic;
        public String sDistrict;
        public String sCountry;
        public String sRegion;

        public float fLon;
        public float fLat;

        public Vector<Sensore> vctSensori = new Vector<Sensore>();
    }

    /**
     * Writers insert rows in this vector's order.
     */
    public Vector<Centralina> vctCentraline = new Vector<Centralina>();
}
