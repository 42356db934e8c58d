package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Lib.Suppliers.Drops.SrvDROPS;

/**
 * Base dei supplier AcroFour: log e IOR dei servizi passano per SrvDROPS.
 */
public class CDropsAcroFourSupplier
{
	public void Log(String sLogMessage)
	{
		SrvDROPS.Log(sLogMessage);
	}

	public String GetServiceIOR(String sServiceId)
	{
		return SrvDROPS.GetServiceIOR(sServiceId);
	}
}
