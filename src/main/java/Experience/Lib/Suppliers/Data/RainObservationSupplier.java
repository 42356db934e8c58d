/*
 * Describes observed rain data to the map layer with fixed menus: reference periods, one variable,
 * one probability and the cumulation levels. It also reads rain grids through NIRains. The
 * constructor fixes a current time rounded down to the hour, and the reference dates and the
 * timeline are both measured from it, so an instance's idea of now never advances. GetMapData
 * treats the layer's chosen level as a cumulation length in hours and reads the rain over the
 * window ending at the layer's date into a MapData buffer.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.API.GUI.Commander.Map.MapDynamicLayer;
import Experience.Lib.AppManCommander;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;
import Experience.NativeInterfaces.Rains.NIRains;

import java.util.Vector;

/**
 * Modella il supplier di tipo IMapDataSupplier per i dati di pioggia osservata
 */
public class RainObservationSupplier implements IMapDataSupplier {

	/**
	 * Hour offsets for the reference-date menu, added after the one-hour entry.
	 */
	private static final int AI_HOURS[] = { 3, 6, 12, 24, 48, 72, 96, 120 };
	/**
	 * Cumulation lengths offered as levels; GetMapData accepts only a level equal to one of these.
	 */
	public static final float AI_CUMULATE_HOURS[] = { 1, 3, 6, 12, 24, 48, 72, 96, 120 };

	private ExpDate m_oNow;
	
	/**
	 * Costruttore
	 */
	public RainObservationSupplier() {		
		try {
			m_oNow = AppManCommander.GetCurrentSystemTime();
		} catch (ExpException e) {
			m_oNow = ExpDate.Now();
			e.printStackTrace();
		}
		// Zeroing the minutes puts the reference dates and the hourly timeline steps on whole
		// hours.
		m_oNow.SetMinutesZero();
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetReferenceDateFor(java.lang.String, Experience.Data.ExpDate)
	 */
	@Override
	public Vector<DescriptiveObject<ExpDate>> GetReferenceDateFor(String type, ExpDate oNow) throws ExpException {
		Vector<DescriptiveObject<ExpDate>> aoRet = new Vector<DescriptiveObject<ExpDate>>();
		// The oNow argument is not used, and times count back from m_oNow in seconds. The 24 entry
		// becomes m_oNow minus 86400, giving nine entries in all.
		aoRet.add(new DescriptiveObject<ExpDate>("Ultima Ora", new ExpDate(m_oNow.GetTime()-3600)));
		for (int hour:AI_HOURS) {
			aoRet.add( new DescriptiveObject<ExpDate>("Ultime "+hour+" Ore",new ExpDate(m_oNow.GetTime()-(hour*3600))));
		}
		return aoRet;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetVariablesFor(java.lang.String, Experience.Data.ExpDate)
	 */
	@Override
	public Vector<DescriptiveObject<String>> GetVariablesFor(String name,
			ExpDate date) {
		Vector<DescriptiveObject<String>> aoVariables = new Vector<DescriptiveObject<String>>(); 
		aoVariables.addElement(new DescriptiveObject<String>("Pioggia", "DPP") );
		return aoVariables;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetProbabilitiesFor(java.lang.String, Experience.Data.ExpDate, java.lang.String)
	 */
	@Override
	public Vector<DescriptiveObject<Float>> GetProbabilitiesFor(String name,
			ExpDate date, String variable) {
		Vector<DescriptiveObject<Float>> aoProb = new Vector<DescriptiveObject<Float>>();
		aoProb.addElement(new DescriptiveObject<Float>("100%", 100.0f) );
		return aoProb;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetLevelsFor(java.lang.String, Experience.Data.ExpDate, java.lang.String, float)
	 */
	@Override
	public Vector<DescriptiveObject<Float>> GetLevelsFor(String name,
			ExpDate date, String variable, float probability) {
		Vector<DescriptiveObject<Float>> aoLevels = new Vector<DescriptiveObject<Float>>();
		for (float h:AI_CUMULATE_HOURS) {
			// Concatenating a float gives labels such as "Cumulata 6.0 h".
			aoLevels .addElement(new DescriptiveObject<Float>("Cumulata "+h+" h",h) );			
		}
		return aoLevels;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetTimeLineFor(java.lang.String, Experience.Data.ExpDate, java.lang.String, float, float)
	 */
	@Override
	public Vector<ExpDate> GetTimeLineFor(String name, ExpDate date,
			String variable, float probability, float level) {
		Vector<ExpDate> aoRet = new Vector<ExpDate>();
		//Prendo le date di ora in ora a partire da quella iniziale (date)
		// e fino ad adesso (ora sistema) incluso
		ExpDate oDate = new ExpDate(date);
		// Starting at 10:00 with m_oNow at 13:00 yields 10, 11, 12 and 13. A start after m_oNow
		// yields an empty vector.
		while (oDate.compareTo(m_oNow)<=0) {
			// A copy is added because oDate itself keeps advancing.
			aoRet.addElement(new ExpDate(oDate));
			O.log("Elemnto della Timeline: "+oDate);
			oDate.AddSeconds(3600);
		}
		return aoRet;
	}
	
	//Funzione per chiamare NIRains
	private boolean GetRainMap(ExpDate dt1, ExpDate dt2, GeoWindow oGeoWin, MapData oData)
	{
		NIRains		oNIRains = new NIRains();
		int iLonW,iLatS,iLonE,iLatN;
		// Degrees become truncated whole ten-thousandths, so 2.7177 gives about 27177.
		iLonW = (int) (oGeoWin.getLongitudeLeft()*10000);
		iLatS = (int) (oGeoWin.getLatitudeBottom()*10000);
		iLonE = (int) (oGeoWin.getLongitudeRight()*10000);
		iLatN = (int) (oGeoWin.getLatitudeTop()*10000);
		int iRes = oNIRains.InitPiogge(iLatS, iLonW, iLatN, iLonE);
		if (iRes != -1)
		{
			// The step is the span per requested cell, so a span of 1000 over 300 cells gives step
			// 3. A span smaller than the cell count gives step 0, and the next division then
			// throws ArithmeticException.
			int stepLon = (iLonE-iLonW)/oData.getDimX();
			int stepLat = (iLatN-iLatS)/oData.getDimY();
			//La matrice ha una dimensione minore
			int iDimX = (iLonE-iLonW)/stepLon;
			int iDimY = (iLatN-iLatS)/stepLat;
			oData.SetDimension(iDimX, iDimY);			
			String date1 = dt1.GetString();
			String date2 = dt2.GetString();
			int[] aiLenArray = new int[1];
			// The buffer length goes to the native call in a one-element array.
			aiLenArray[0] = oData.getDim();
			int iRetLeggi = oNIRains.LeggiPiogge(date1, date2, 2400, stepLon, stepLat, 0, oData.getBuff(), aiLenArray);
			// A result of -1 from either native call makes the method report the map as
			// unavailable.
			if (iRetLeggi!=-1)
				return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetMapData(Experience.Lib.API.GUI.Commander.Map.MapDynamicLayer)
	 */
	@Override
	public MapData GetMapData(MapDynamicLayer oLayer) {
		//Imposta finestra geografica, palette e modalita di visualizzazione del layer
		GeoWindow oWin = new GeoWindow(2.7177f,36.5635f, 18.5848f,48.1417f);
		// These layer settings are applied even when no map is returned.
		oLayer.setGeoWin(new GeoWindow(3.4177f,36.0635f,18.7848f,48.1417f));	
		oLayer.setPaletteId("Rain");
		oLayer.setAllowedShowingMode(IMapDataDescriptor.ShowMode.Filled);
		MapData oMap = new MapData(200,200);
		ExpDate oNow = oLayer.getRealDate();
		// The layer's real date is preferred, and its reference date is the fallback end of the
		// interval.
		if (oNow == null)
			oNow = oLayer.getDtRef();
		ExpDate oDt2 = new ExpDate(oNow.GetTime());
		for (float h:AI_CUMULATE_HOURS) {
			// This is an exact float match, and the listed values are distinct, so at most one
			// pass shifts oDt2. A level of 6 reads rain from 21600 seconds before the end date up
			// to it. A level not in the list returns null.
			if (oLayer.getLevel()==h) {
				oDt2.AddSeconds((int) (-oLayer.getLevel()*3600));		
				if (GetRainMap(oDt2, oNow , oWin, oMap))
					return oMap;
			}
		}		
		  
		
		return null;//ritorna null per indicare che la mappa non è disponibile
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetShowMode(java.lang.String, java.lang.String)
	 */
	@Override
	public IMapDataDescriptor.ShowMode GetShowMode(String name, String variable) {
		return IMapDataDescriptor.ShowMode.Filled;
	}

	/* (non-Javadoc)
	 * @see Experience.Lib.Suppliers.Data.IMapDataSupplier#GetPaletteId(java.lang.String, java.lang.String)
	 */
	@Override
	public String GetPaletteId(String sName, String sVariable) {
		return "Rain";
	}

}
