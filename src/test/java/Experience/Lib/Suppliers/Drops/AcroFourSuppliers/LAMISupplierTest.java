/*
 * Tests LAMISupplier against a local meteo-model service loaded from a data file. LoadVariable
 * selects a run and variable, and the later getters for variables, levels, dates, image and grid
 * size answer for that selection. The grid getters take model, run, variable, level and reference
 * time directly. The middle test restarts the service on a temporary file with one extra recent
 * field, then restarts it on the default file.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.MeteoModels.ModelGridType;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Services.ServicesServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class LAMISupplierTest {
    private static final String RUN = "202612160000";
    private static int s_iRun, s_iRef;

    @BeforeAll
    static void start() throws Exception {
        SrvDROPS.setSrvExpDropsApp("127.0.0.1");
        SrvDROPS.setPortExpDropsApp(ServicesServer.start(ServicesServer.DATA_FILE, 0));
        // Epoch seconds of the run and of the 03:00 step, which are passed to the grid getters.
        s_iRun = new ExpDate(RUN).GetTime();
        s_iRef = new ExpDate("202612160300").GetTime();
    }

    @Test
    void runsVariablesLevelsTimeLineGridAndImageOfTheModel() throws Exception {
        LAMISupplier oLami = new LAMISupplier();
        // The runs within the span come back as ExpDates, and two runs lie between the bounds.
        assertEquals("[202612160000, 202612161200]", Arrays.toString(Arrays.stream(oLami.GetReferenceDates("202612150000", "202612170000")).map(ExpDate::GetString).toArray()));
        assertTrue(oLami.LoadVariable(RUN, "T"));
        assertArrayEquals(new String[] {"T2M", "TP", "T"}, oLami.GetVariables());
        assertArrayEquals(new int[] {500, 850}, oLami.GetLevels());
        oLami.LoadVariable(RUN, "T2M");
        assertArrayEquals(new String[] {"202612160000", "202612160300", "202612160600"}, oLami.GetDates());
        // GetImageAt takes a level and a date string and returns 12 values, one per cell of the 4
        // by 3 grid.
        float[] afImg = oLami.GetImageAt(2, "202612160300");
        assertEquals(12, afImg.length);
        assertEquals(3.0f, afImg[7]);
        assertEquals(4, oLami.GetDimX());
        assertEquals(3, oLami.GetDimY());
        assertEquals(new Dimension(4, 3), oLami.GetGridDim("LAMI", s_iRun, "T2M", 2, s_iRef));
        float[] afLat = oLami.GetGridLat("LAMI", s_iRun, "T2M", 2, s_iRef), afLon = oLami.GetGridLon("LAMI", s_iRun, "T2M", 2, s_iRef);
        assertEquals(44.5f, afLat[7]);
        assertEquals(9.0f, afLon[7]);
        assertEquals(ModelGridType.Regular, oLami.GetGridType("LAMI", s_iRun, "T2M", 2, s_iRef));
    }

    @Test
    void withNoRunLoadedTheVariablesAreThoseOfARunOfTheLastDay() throws Exception {
        // Going back one hour from now keeps the extra field's run inside the last day.
        ExpDate oRecent = ExpDate.Now();
        oRecent.AddSeconds(-3600);
        Path oFile = Files.createTempFile("meteomodels", ".txt");
        Files.writeString(oFile, Files.readString(Path.of(ServicesServer.DATA_FILE))
                + "FIELD;LAMI;" + oRecent.GetString() + ";RH;2;" + oRecent.GetString() + ";1 2 3 4 5 6 7 8 9 10 11 12\n");
        ServicesServer.start(oFile.toString(), 0);
        assertArrayEquals(new String[] {"RH"}, new LAMISupplier().GetVariables());
        // Restores the default data for the tests that follow.
        ServicesServer.start(ServicesServer.DATA_FILE, 0);
    }

    @Test
    void failedQueriesKeepTheLastGridAndAnUnknownGridTypeThrows() throws Exception {
        LAMISupplier oLami = new LAMISupplier();
        oLami.LoadVariable(RUN, "TP");
        assertNotNull(oLami.GetImageAt(0, "202612160600"));
        // A malformed date gives null, and the dimensions of the last successful image stay in
        // place.
        assertNull(oLami.GetImageAt(0, "2026xx160600"));
        assertEquals(4, oLami.GetDimX());
        // Level 7 has no grid of a known type, so asking for its grid type throws.
        assertThrows(ExpException.class, () -> oLami.GetGridType("LAMI", s_iRun, "TP", 7, s_iRef));
    }
}
