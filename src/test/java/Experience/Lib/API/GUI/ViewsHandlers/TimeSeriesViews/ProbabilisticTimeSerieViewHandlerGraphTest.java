/*
 * Feeds ProbabilisticTimeSerieViewHandlerGraph the hydrographs built by data with two thresholds,
 * and checks which sets it accepts. It then shows the view in a GuiHost and inspects the five
 * graph items that arrive: two axes, one vertical line per threshold, and the peak points. Each
 * peak is plotted at its exceedance percentage; with three peaks in ascending order, the asserted
 * 75, 50 and 25 match (n+1-i)/(n+1) for n=3.
 */
package Experience.Lib.API.GUI.ViewsHandlers.TimeSeriesViews;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.API.CProcesses;
import Experience.Lib.API.GUI.Commander.Graph.CartesianAxis;
import Experience.Lib.API.GUI.Commander.Graph.DrawerType;
import Experience.Lib.API.GUI.Commander.Graph.SerDataserie;
import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.TimeSeries.TimeSeriesIrr;
import Experience.Lib.TimeSeries.TimeSeriesIrr.HYDROG_TYPE;
import Stubs.GuiHost.GuiHost;

import java.util.List;

import org.junit.jupiter.api.Test;

// Probabilità di superamento dei picchi di più idrogrammi, nel GuiHost di prova
class ProbabilisticTimeSerieViewHandlerGraphTest
{
	static TimeSerieData data(HYDROG_TYPE... aeTypes)
	{
		// Each row is one hydrograph at times 0, 3600 and 7200, with peaks 150, 80, 300 and 999.
		// copyOf keeps only as many rows as there are types, so the 999 row is used only when four
		// types are given.
		float[][] aaf = { {10, 150, 90}, {20, 80, 40}, {5, 300, 100}, {999, 999, 999} };
		return new TimeSerieData(new TimeSeriesIrr("Entella", "proc", "scen", 0, new int[] {0, 3600, 7200}, aeTypes,
				new String[aeTypes.length], java.util.Arrays.copyOf(aaf, aeTypes.length)), new float[] {250, 120});
	}

	@Test
	void peaksAtTheirExceedancePercentageAndOneLinePerThreshold() throws Exception
	{
		ProbabilisticTimeSerieViewHandlerGraph oView = new ProbabilisticTimeSerieViewHandlerGraph();
		oView.SetTimeSerieData(data(HYDROG_TYPE.MCxSEC, HYDROG_TYPE.MC));
		// One MCxSEC series plus one MC is not accepted, while three MCxSEC plus one MC is.
		assertFalse(oView.CanHandle());
		oView.SetTimeSerieData(data(HYDROG_TYPE.MCxSEC, HYDROG_TYPE.MCxSEC, HYDROG_TYPE.MCxSEC, HYDROG_TYPE.MC));
		assertTrue(oView.CanHandle());

		GuiHost oHost = GuiHost.Start();
		ExpGUIApplication oApp = new ExpGUIApplication("Idro", oHost.GetId());
		View oAppView = oApp.GetView(ViewName.Application);
		oView.SetApplication(oApp);
		oView.SetView(oAppView);
		// The view's GUI is installed in the host first, then ShowView sends the graph into it.
		new ViewManagerCommander(oApp).SetViewGUI(oAppView, oView.GetGUI());
		oView.ShowView();
		assertTrue(GuiHost.Await(() -> oHost.GetControl(CProcesses.MyRef, oAppView.GetId(), "grpView_1") != null
				&& oHost.GetControl(CProcesses.MyRef, oAppView.GetId(), "grpView_1").m_aoGraphItems.size() == 5, 5000));
		List<ISerializableForMessage> aoItems = oHost.GetControl(CProcesses.MyRef, oAppView.GetId(), "grpView_1").m_aoGraphItems;

		// The second axis tops at 100, the full percentage range that the threshold lines span.
		assertEquals(520, ((CartesianAxis) aoItems.get(0)).m_dMaxValue);
		assertEquals(100, ((CartesianAxis) aoItems.get(1)).m_dMaxValue);
		// soglie crescenti, verticali su tutto l'asse delle percentuali
		for (int i = 0; i < 2; i++)
		{
			SerDataserie oLine = (SerDataserie) aoItems.get(2 + i);
			assertEquals(DrawerType.LinearDrawer, oLine.getDrawer());
			assertArrayEquals(new double[] {i == 0 ? 120 : 250, 0}, oLine.GetValueAt(0));
			assertArrayEquals(new double[] {i == 0 ? 120 : 250, 100}, oLine.GetValueAt(1));
		}
		// picchi 80, 150, 300 (l'idrogramma MC escluso) a 75, 50, 25 %
		SerDataserie oPoints = (SerDataserie) aoItems.get(4);
		assertEquals(DrawerType.PointDrawer, oPoints.getDrawer());
		// Three points: the fourth row, the MC hydrograph with peak 999, is left out.
		assertEquals(3, oPoints.GetNumValues());
		assertArrayEquals(new double[] {80, 75}, oPoints.GetValueAt(0), 1e-5);
		assertArrayEquals(new double[] {150, 50}, oPoints.GetValueAt(1), 1e-5);
		assertArrayEquals(new double[] {300, 25}, oPoints.GetValueAt(2), 1e-5);
		// Each point is labelled with its own peak, as in 'Pr(Qmax > 300) ='.
		assertEquals("Pr(Qmax > 300) =", oPoints.GetLabelAt(2));
		oHost.Stop();
	}
}
