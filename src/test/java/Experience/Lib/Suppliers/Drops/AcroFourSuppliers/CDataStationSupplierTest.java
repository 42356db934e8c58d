/*
 * Checks that CObservationSupplier can be built after an earlier construction failed on an unknown
 * station data source. SrvDROPS holds the service and the data source name as shared state. The
 * test sets the source to CF and expects the constructor to throw while the service handle is
 * kept. It then switches to DROPS4 and reads hourly rain from the first station.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.Drops.EObservationType;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Station.StationServer;

class CDataStationSupplierTest
{
	@Test
	void observationSupplierAfterAFailedInit() throws Exception
	{
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(StationServer.start(StationServer.DATA_FILE, 0));
		// Init finds the service but not the data source
		SrvDROPS.setStationDatasource("CF");
		assertThrows(ExpException.class, CObservationSupplier::new);
		assertNotNull(SrvDROPS.getStationServiceOperations());
		SrvDROPS.setStationDatasource("DROPS4");
		CObservationSupplier oSupplier = new CObservationSupplier();
		// Stations are requested with sensor class 2 only, so every returned row is a rain gauge.
		Vector<StationAnagEx> aoStations = new Vector<StationAnagEx>(Arrays.asList(SrvDROPS.GetStationsEx(SrvDROPS.getStationServiceDataSource(), new int[0], new int[] { 2 }, "")));
		CObservationDatas oData = oSupplier.GetByDataStations(new ExpDate("202401010000"), new ExpDate("202401010100"), 3600, aoStations, EObservationType.Pluviometer);
		// Genova Centro
		assertArrayEquals(new double[] { 0, 1.6 }, oData.m_adObservations[0], 1e-5);
	}
}
