package Stubs.Services;

/*
 * Stand-in for the weather-model service "MeteoModels" (IMeteoModels, read by LAMISupplier).
 * Served by ServicesServer through a servant of IMeteoModelsPOA; only the operations below
 * exist, the others answer NO_IMPLEMENT. Everything comes from the data file (format at the top
 * of stubs/data/meteomodels.txt): runs, variables, levels and time lines are those of its FIELD
 * lines, the grid (size, type, coordinates of each point) that of the MODEL line. An unknown
 * model or field gives empty lists and images, a 0 x 0 grid and grid type -1.
 */
import Experience.Corba.Services.MeteoModels.MapData;
import Experience.Data.ExpDate;
import Experience.Lib.Services.MeteoModels.ModelGridType;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import org.omg.CORBA.IntHolder;

public class MeteoModelsService
{
	static class Model
	{
		int m_iType, m_iCols, m_iRows;
		float m_fWest, m_fNorth, m_fLonStep, m_fLatStep;
	}

	static class Field
	{
		String m_sModel, m_sVariable;
		int m_iRun, m_iLevel, m_iRef;
		float[] m_afValues;
	}

	final Map<String, Model> m_mapModels = new LinkedHashMap<String, Model>();
	final List<Field> m_aoFields = new ArrayList<Field>();

	public MeteoModelsService(String sFile) throws Exception
	{
		for (String sLine : Files.readAllLines(Paths.get(sFile)))
		{
			if (sLine.isBlank() || sLine.startsWith("#")) continue;
			String[] a = sLine.split(";");
			if (a[0].equals("MODEL"))
			{
				Model m = new Model();
				m.m_iType = ModelGridType.valueOf(a[2]).ordinal();
				m.m_iCols = Integer.parseInt(a[3]); m.m_iRows = Integer.parseInt(a[4]);
				m.m_fWest = Float.parseFloat(a[5]); m.m_fNorth = Float.parseFloat(a[6]);
				m.m_fLonStep = Float.parseFloat(a[7]); m.m_fLatStep = Float.parseFloat(a[8]);
				m_mapModels.put(a[1], m);
			}
			else if (a[0].equals("FIELD"))
			{
				Field f = new Field();
				f.m_sModel = a[1]; f.m_iRun = new ExpDate(a[2]).GetTime(); f.m_sVariable = a[3];
				f.m_iLevel = Integer.parseInt(a[4]); f.m_iRef = new ExpDate(a[5]).GetTime();
				String[] asValues = a[6].trim().split("\\s+");
				f.m_afValues = new float[asValues.length];
				for (int i = 0; i < asValues.length; i++) f.m_afValues[i] = Float.parseFloat(asValues[i]);
				if (f.m_afValues.length != m_mapModels.get(f.m_sModel).m_iCols * m_mapModels.get(f.m_sModel).m_iRows)
					throw new IllegalArgumentException("Numero di valori errato: " + sLine);
				m_aoFields.add(f);
			}
		}
	}

	// Valori distinti e ordinati di una proprietà dei campi del modello che soddisfano il filtro
	private int[] Distinct(String sModel, Predicate<Field> oFilter, ToIntFunction<Field> oValue)
	{
		TreeSet<Integer> ai = new TreeSet<Integer>();
		for (Field f : m_aoFields)
			if (f.m_sModel.equals(sModel) && oFilter.test(f)) ai.add(oValue.applyAsInt(f));
		return ai.stream().mapToInt(Integer::intValue).toArray();
	}

	private Field Find(String sModel, int iRun, String sVariable, int iLevel, int iRef)
	{
		for (Field f : m_aoFields)
			if (f.m_sModel.equals(sModel) && f.m_iRun == iRun && f.m_sVariable.equals(sVariable) && f.m_iLevel == iLevel && f.m_iRef == iRef)
				return f;
		return null;
	}

	public int[] GetRuns(String sModel, int iDtBegin, int iDtEnd)
	{
		return Distinct(sModel, f -> f.m_iRun >= iDtBegin && f.m_iRun <= iDtEnd, f -> f.m_iRun);
	}

	// I dati di un modello sono le sue run
	public int[] GetReferenceDates(String sModel, int iDtBegin, int iDtEnd)
	{
		return GetRuns(sModel, iDtBegin, iDtEnd);
	}

	public String[] GetVariables(String sModel, int iDtRun)
	{
		return m_aoFields.stream().filter(f -> f.m_sModel.equals(sModel) && f.m_iRun == iDtRun).map(f -> f.m_sVariable).distinct().toArray(String[]::new);
	}

	public int[] GetLevels(String sModel, int iDtRun, String sVariable)
	{
		return Distinct(sModel, f -> f.m_iRun == iDtRun && f.m_sVariable.equals(sVariable), f -> f.m_iLevel);
	}

	public int[] GetTimeLine(String sModel, int iDtRun, String sVariable, int iLevel)
	{
		return Distinct(sModel, f -> f.m_iRun == iDtRun && f.m_sVariable.equals(sVariable) && f.m_iLevel == iLevel, f -> f.m_iRef);
	}

	public MapData GetNativeData(String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
	{
		Field f = Find(sModel, iDtRun, sVariable, iLevel, iDtReference);
		if (f == null) return new MapData(0, 0, new float[0]);
		Model m = m_mapModels.get(sModel);
		return new MapData(m.m_iCols, m.m_iRows, f.m_afValues.clone());
	}

	public int GetGridType(String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
	{
		return Find(sModel, iDtRun, sVariable, iLevel, iDtReference) == null ? -1 : m_mapModels.get(sModel).m_iType;
	}

	public void GetGridDim(String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference, IntHolder iDimX, IntHolder iDimY)
	{
		boolean bFound = Find(sModel, iDtRun, sVariable, iLevel, iDtReference) != null;
		iDimX.value = bFound ? m_mapModels.get(sModel).m_iCols : 0;
		iDimY.value = bFound ? m_mapModels.get(sModel).m_iRows : 0;
	}

	// Coordinate di ogni punto, riga per riga
	private float[] Coordinates(String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference, boolean bLat)
	{
		if (Find(sModel, iDtRun, sVariable, iLevel, iDtReference) == null) return new float[0];
		Model m = m_mapModels.get(sModel);
		float[] af = new float[m.m_iCols * m.m_iRows];
		for (int r = 0; r < m.m_iRows; r++)
			for (int c = 0; c < m.m_iCols; c++)
				af[r * m.m_iCols + c] = bLat ? m.m_fNorth - r * m.m_fLatStep : m.m_fWest + c * m.m_fLonStep;
		return af;
	}

	public float[] GetGridLat(String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
	{
		return Coordinates(sModel, iDtRun, sVariable, iLevel, iDtReference, true);
	}

	public float[] GetGridLon(String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
	{
		return Coordinates(sModel, iDtRun, sVariable, iLevel, iDtReference, false);
	}
}
