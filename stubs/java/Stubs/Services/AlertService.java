package Stubs.Services;

/*
 * Stand-in for the alert-bulletin service "Alert" (IAlert, used by AlertSupplier). Served by
 * ServicesServer through a servant of IAlertPOA; only the operations below exist, the others
 * answer NO_IMPLEMENT. It keeps in memory the bulletins it is given (XML of CriticalityReport).
 * SaveReport answers a SaveReturnCodes name: NotAuthorized for an empty session, InvalidReport
 * for XML that is no bulletin, else OK; it then diffuses the bulletin as an event of type
 * CEvents.AlertReportArrived with data "type;region;yyyyMMddHHmm" through the event stand-in.
 * A bulletin asked for by type (and region) and date is the latest saved one dated at or before
 * that date (of equal dates, the last saved); none: "".
 */
import Experience.Corba.StructuresDefinition.EventProperties;
import Experience.Lib.API.CEvents;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.Alert.CriticalityReport;
import Experience.Lib.Services.Alert.CriticalityReportType;
import Experience.Lib.Services.Alert.SaveReturnCodes;

import java.util.ArrayList;
import java.util.List;

public class AlertService
{
	private final EventService m_oEvents;
	private final List<CriticalityReport> m_aoReports = new ArrayList<CriticalityReport>();
	private final List<String> m_asXML = new ArrayList<String>();

	public AlertService(EventService oEvents)
	{
		m_oEvents = oEvents;
	}

	public synchronized String SaveReport(String sXML, String sSession)
	{
		if (sSession.isEmpty())
			return SaveReturnCodes.NotAuthorized.name();
		CriticalityReport oReport = new CriticalityReport();
		try
		{
			oReport.FromXML(sXML);
		}
		catch (ExpException e)
		{
			return SaveReturnCodes.InvalidReport.name();
		}
		m_aoReports.add(oReport);
		m_asXML.add(sXML);
		String sData = oReport.m_eType.name() + ";" + oReport.m_sRegion + ";" + oReport.m_oDate.GetString();
		m_oEvents.DoEvent(new EventProperties(CEvents.AlertReportArrived, "Alert", "Bollettino " + sData, sData));
		return SaveReturnCodes.OK.name();
	}

	private String Find(CriticalityReportType eType, String sRegion, int iDate)
	{
		int iFound = -1;
		for (int i = 0; i < m_aoReports.size(); i++)
		{
			CriticalityReport o = m_aoReports.get(i);
			if (o.m_eType == eType && (sRegion == null || o.m_sRegion.equals(sRegion)) && o.m_oDate.GetTime() <= iDate
					&& (iFound < 0 || o.m_oDate.GetTime() >= m_aoReports.get(iFound).m_oDate.GetTime()))
				iFound = i;
		}
		return iFound < 0 ? "" : m_asXML.get(iFound);
	}

	public synchronized String GetRegionalReport(String sRegion, int iDate)
	{
		return Find(CriticalityReportType.Regional, sRegion, iDate);
	}

	public synchronized String GetNationalReportByDate(int iDate)
	{
		return Find(CriticalityReportType.National, null, iDate);
	}
}
