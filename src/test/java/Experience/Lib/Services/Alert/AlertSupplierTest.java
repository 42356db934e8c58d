/*
 * Exercises AlertSupplier against a stub services server, a stub registry naming its own region
 * LIG and three waiting regions, and a stub GUI host whose application manager reports NOW as the
 * current time. One test saves reports through the supplier, then reads back the current, previous
 * and per-region reports and the waiting region list. The other saves a report through the Alert
 * service directly under another session and waits for the supplier's listener to receive it. Both
 * tests share one server, so reports saved by one are visible to the other.
 */
package Experience.Lib.Services.Alert;

import Experience.Corba.Services.Alert.IAlertOperations;
import Experience.Data.ExpDate;
import Experience.Lib.API.CAuths;
import Experience.Lib.API.CMediatore;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.Registry.CRegistry;
import Experience.Lib.CFData;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.ServicesId;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.GuiHost.GuiHost;
import Stubs.Registry.RegistryDirectory;
import Stubs.Services.ServicesServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class AlertSupplierTest {
    /**
     * Taken once when the class loads; every report date is an offset from it.
     */
    private static final int NOW = ExpDate.Now().GetTime();

    @BeforeAll
    static void start() throws Exception {
        CRegistry.Init(RegistryDirectory.Start(String.join("\n",
                "dn: cn=Software,cn=AllMachines,dc=experience", "cn: Software", "",
                "dn: cn=AlertSupplier,cn=Software,cn=AllMachines,dc=experience", "cn: AlertSupplier", "MyRegion: LIG", "",
                "dn: cn=WaitingRegions,cn=AlertSupplier,cn=Software,cn=AllMachines,dc=experience", "cn: WaitingRegions",
                "LIG: Liguria", "PIE: Piemonte", "VDA: Valle d'Aosta", "")).GetInitString());
        SrvDROPS.setSrvExpDropsApp("127.0.0.1");
        // ServicesServer.start serves DATA_FILE and returns its port, which SrvDROPS uses with the
        // loopback address.
        SrvDROPS.setPortExpDropsApp(ServicesServer.start(ServicesServer.DATA_FILE, 0));
        // Processo con coda e thread dei messaggi; il gestore applicazioni da' l'ora NOW
        GuiHost oHost = GuiHost.Start();
        oHost.SetTime(NOW);
        new ExpGUIApplication("AlertSupplierTest", oHost.GetId());
    }

    private static CriticalityReport report(CriticalityReportType eType, String sRegion, int iDate, int iLevel) {
        CriticalityReport o = new CriticalityReport();
        o.m_eType = eType;
        o.m_sRegion = sRegion;
        // Dates are rounded down to a multiple of 60, so for example 3725 becomes 3720.
        o.m_oDate = new ExpDate(iDate - iDate % 60);
        o.m_aoLevels.add(new CriticityLevel(1, "Ordinaria", "Gialla", "FFFF00", "Solid"));
        // The two levels give their colors without and with a leading #; level 2's #FF8000 is
        // checked below as red 255 and green 128.
        o.m_aoLevels.add(new CriticityLevel(2, "Moderata", "Arancione", "#FF8000", "Cross"));
        // The zone name holds a quote, an ampersand and an apostrophe, which must survive saving
        // and reading back.
        o.m_aoZones.add(new AlertZone(sRegion + "-A", "Zona \"A\" & d'entroterra", sRegion, iLevel));
        return o;
    }

    @Test
    void currentPreviousAndRegionalReportsFromWhatWasSaved() throws Exception {
        AlertSupplier oSupplier = new AlertSupplier();
        // With an empty session id the save is refused with NotAuthorized before the authorised
        // saves that follow.
        CAuths.SessionId = "";
        assertEquals(SaveReturnCodes.NotAuthorized, oSupplier.SaveAndDiffuseReport(report(CriticalityReportType.Regional, "LIG", NOW - 600, 1)));
        CAuths.SessionId = "sessione-1";
        for (CriticalityReport o : new CriticalityReport[] {
                report(CriticalityReportType.Regional, "LIG", NOW - 86400 - 3600, 1),
                report(CriticalityReportType.Regional, "LIG", NOW - 3600, 2),
                report(CriticalityReportType.Regional, "PIE", NOW - 7200, 1),
                report(CriticalityReportType.National, "", NOW - 1800, 2)})
            assertEquals(SaveReturnCodes.OK, oSupplier.SaveAndDiffuseReport(o));

        // The current regional report is the LIG one from an hour ago, at level 2, even though a
        // PIE report was also saved; LIG is MyRegion in the registry.
        CriticalityReport oCur = oSupplier.GetCurrentReport(CriticalityReportType.Regional);
        assertEquals("LIG", oCur.m_sRegion);
        assertEquals(2, oCur.m_aoZones.get(0).m_iCiriticalityLevel);
        assertEquals("Zona \"A\" & d'entroterra", oCur.m_aoZones.get(0).m_sZoneName);
        assertEquals(255, oCur.m_aoLevels.get(1).m_oColor.getRed());
        assertEquals(128, oCur.m_aoLevels.get(1).m_oColor.getGreen());
        assertEquals("Cross", oCur.m_aoLevels.get(1).m_eFillStyle.name());
        // The previous regional report is the LIG one from a day and an hour ago, at level 1.
        assertEquals(1, oSupplier.GetPreviousReport(CriticalityReportType.Regional).m_aoZones.get(0).m_iCiriticalityLevel);
        assertEquals(CriticalityReportType.National, oSupplier.GetCurrentReport(CriticalityReportType.National).m_eType);
        // Nessun bollettino nazionale del giorno prima: il servizio risponde "", che non e' un bollettino
        assertThrows(ExpException.class, () -> oSupplier.GetPreviousReport(CriticalityReportType.National));

        // VDA non ha bollettini ed e' saltata
        TreeSet<String> asRegions = new TreeSet<>();
        // One current report per waiting region that has any; LIG contributes its latest, at level
        // 2.
        for (CriticalityReport o : oSupplier.GetCurrentRegionalReports())
            asRegions.add(o.m_sRegion + ":" + o.m_aoZones.get(0).m_iCiriticalityLevel);
        assertEquals("[LIG:2, PIE:1]", asRegions.toString());
        TreeSet<String> asWaiting = new TreeSet<>();
        for (CFData o : oSupplier.GetWaitingRegions())
            asWaiting.add(o.getID() + "=" + o.getDescrizione());
        assertEquals("[LIG=Liguria, PIE=Piemonte, VDA=Valle d'Aosta]", asWaiting.toString());
    }

    @Test
    void aReportSavedByAnotherProcessReachesTheListener() throws Exception {
        AlertSupplier oSupplier = new AlertSupplier();
        LinkedBlockingQueue<CriticalityReport> aoArrived = new LinkedBlockingQueue<>();
        oSupplier.SetReportListener(aoArrived::add);
        // Obtains the Alert service straight from CMediatore, without the supplier, to act as
        // another process.
        IAlertOperations oOther = (IAlertOperations) CMediatore.GetComponent(CMediatore.GetServiceConnectionString(ServicesId.ALERT_SERVICE_ID));
        assertEquals("OK", oOther.SaveReport(report(CriticalityReportType.Regional, "ABR", NOW - 60, 2).ToNativeXML(), "altra-sessione"));
        CriticalityReport oArrived;
        // Reports saved earlier, including by the other test, may arrive first; the loop skips
        // them until ABR arrives and fails if any single poll waits 10 s in vain.
        do {
            oArrived = aoArrived.poll(10, TimeUnit.SECONDS);
            assertNotNull(oArrived);
        } while (!oArrived.m_sRegion.equals("ABR"));
        assertEquals("ABR-A", oArrived.m_aoZones.get(0).m_sZoneId);
        assertEquals(2, oArrived.m_aoZones.get(0).m_iCiriticalityLevel);
    }
}
