/*
 * Abstract base for weather-model suppliers that query reference dates through a stored procedure
 * on the connection inherited from CubeSupplier. It lists the available variables from two
 * parallel static arrays and copies one 2D image out of a flat float cube held in protected
 * fields. This class reads the cube fields (dimensions, levels, timeline, images) but never
 * assigns them, so a subclass must fill them before GetImageAt is called.
 */
package Experience.Lib.Suppliers.Data.MeteoModel;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.Data.CubeSupplier;
import Experience.Lib.Suppliers.Data.DescriptiveObject;
import Experience.Lib.Suppliers.Data.IMapDataSupplier;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public abstract class CubeModelSupplier extends CubeSupplier implements IMapDataSupplier
{
	protected static final String QUERY_GET_DATE_REF = "SPExperience_GetDateRef";
	protected static final String QUERY_GET_DATA = "SPStorm_getData";

	/**
	 * VariableTypes and VariableDescriptions are parallel: entry i of each forms one variable.
	 * GetVariablesFor loops over VariableTypes.length, so VariableDescriptions must be at least as
	 * long. Both are static and empty here, so the list stays empty unless they are reassigned,
	 * and any reassignment affects every subclass.
	 */
	protected static String[] VariableTypes = new String[] { };
	protected static String[] VariableDescriptions= new String[] { };
	
	protected String 	m_sLoadedType = "";
	protected ExpDate	m_oLoadedDate = ExpDate.Now();

	protected int		m_iDimX;
	protected int		m_iDimY;
	protected int		m_iNumLevels;
	protected int		m_iTimelineLen;
	protected float		m_fUndef;
	protected float[]	m_afLevels;
	protected ExpDate[]	m_aoTimeline;
	protected float[]	m_afImages;
	protected int		m_iNumProb;
	protected float[]	m_afProb;
	
	public CubeModelSupplier(String sName) throws ExpException { super(sName); }
	public Vector<DescriptiveObject<ExpDate>> GetReferenceDateFor(String type, ExpDate oNow) throws ExpException
	{
		Vector<DescriptiveObject<ExpDate>> ovDates = new Vector<DescriptiveObject<ExpDate>>();
		CallableStatement oStatement = null;
		
		try
		{
			String query = "{call "+QUERY_GET_DATE_REF+"(?, ?, ?)}";
			oStatement = m_oDBConnection.GetConnection().prepareCall(query);
			if(oStatement == null) throw new ExpException("Impossibile ottenere le date di riferimento per " + type + ": Impossibile eseguire la query");
			
			oStatement.setString(1, type);
			// Parameters 2 and 3 bound the search window: from oNow's time value minus 3 × 86400 =
			// 259200, up to oNow itself.
			oStatement.setString(2, new ExpDate(oNow.GetTime() - 3 * 86400).GetString());
			oStatement.setString(3, oNow.GetString());
			ResultSet oRs = oStatement.executeQuery();
			while(oRs.next())
			{
				ExpDate oDate = new ExpDate(oRs.getString(1));
				ovDates.addElement(new DescriptiveObject<ExpDate>(oDate));
			}
			return ovDates;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw new ExpException("Impossibile ottenere le date di riferimento per " + type + ": " + e.getMessage());
		}
		finally
		{
			// closing the statement also closes its result set
			if(oStatement != null) try { oStatement.close(); } catch (SQLException e) { }
		}
	}

	public Vector<DescriptiveObject<String>> GetVariablesFor(String name, ExpDate date) throws ExpException
	{
		Vector<DescriptiveObject<String>> ovVariables = new Vector<DescriptiveObject<String>>();
		for(int i=0; i<VariableTypes.length; i++)
			ovVariables.add(new DescriptiveObject(VariableDescriptions[i], VariableTypes[i]));
		return ovVariables;
	}

	protected int GetImageAt(float level, ExpDate realDate, float[] afSrc)
	{
		// The time step must match by equals and the level by exact float equality, so a level
		// that differs only by rounding finds no image.
		for(int iIdxTime=0; iIdxTime < m_aoTimeline.length; iIdxTime++)
		{
			if(m_aoTimeline[iIdxTime].equals(realDate))
			{
				for(int iIdxLevel=0; iIdxLevel < m_afLevels.length; iIdxLevel++)
				{
					if(m_afLevels[iIdxLevel] == level)
					{
						int iDim = m_iDimX * m_iDimY;
			
						// A buffer whose length is not exactly dimX × dimY is skipped, and the
						// method then returns 0, the same result as no match.
						if(afSrc.length == iDim)
						{
							// levels are stored in reverse order within each time step
							int iGap = iIdxTime*m_iNumLevels*iDim + (m_afLevels.length - iIdxLevel - 1)*iDim;
							
							for(int i=0; i< afSrc.length; i++)
								afSrc[i] = m_afImages[iGap+i];
							
							return afSrc.length;
						}
					}
				}
			}
		}
		return 0;
	}
}
