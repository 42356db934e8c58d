/*
 * Writes a TimeSeriesIrr as a WaterML 2.0 XML collection, either to a named file or to a
 * PrintWriter the caller supplies; both routes end in _WriteIrr. The output holds a metadata block
 * with the reference date and the series-wide time period. One observation member per hydrogram
 * follows, and its points pair the shared time axis with that hydrogram's values. XML is emitted
 * as text with println, so tag order and nesting rest entirely on the order of the calls.
 */
package Experience.Lib.TimeSeries;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.XmlWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class TimeSeriesWaterMLWriter
{
	public static void WriteToFileIrr(TimeSeriesIrr _Hg, String _strFileOut) throws ExpException
	{
		// PrintWriter(File) creates or truncates the file; if the file cannot be opened, the
		// FileNotFoundException is turned into an ExpException naming the path.
		File out = new File  (_strFileOut);
		try 
		{
			PrintWriter pw = new PrintWriter (out);
			try
			{
				_WriteIrr(_Hg,pw);
			}
			finally
			{
				// Closing in finally releases the file even when _WriteIrr throws, for example on
				// an invalid series or a write error.
				pw.close();
			}
		} 
		catch (FileNotFoundException e) 
		{
			throw new ExpException("Impossibile scrivere su " + _strFileOut);
		}

		
	}
	
	public static void WriteToPrintWriterIrr(TimeSeriesIrr _Hg, PrintWriter _out) throws ExpException
	{
		// The caller keeps ownership of _out, and it is not closed here.
		_WriteIrr(_Hg,_out);
	}
	
	private static void _WriteIrr(TimeSeriesIrr timeSeries, PrintWriter _out) throws ExpException
	{
		// Validity is checked before any output, so a file opened by WriteToFileIrr stays empty
		// for an invalid series.
		if (timeSeries.IsValid()==false)
			throw new ExpException("The timeserie is not valid");
		
		_out.println("<wml2:Collection xmlns:wml2=\"http://www.opengis.net/waterml/2.0\" xmlns:gml=\"http://www.opengis.net/gml/3.2\" xmlns:om=\"http://www.opengis.net/om/2.0\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "+
				   "xsi:schemaLocation=\"http://www.opengis.net/waterml/2.0 http://www.opengis.net/waterml/2.0/waterml2.xsd\" gml:id=\"CIMA.Col.1\">");
		_out.println("<gml:description>" + timeSeries.GetNomeProcedura() + "-" +  timeSeries.GetScenario() +"</gml:description>");

		//===================================================
		_out.println("<wml2:metadata>");
		_out.println("<wml2:DocumentMetadata gml:id=\"CIMA.DocMD.1\">");
		_out.println("<wml2:generationDate>" + 
				(new ExpDate(timeSeries.GetDateRef())).getTM_DateAndTime()
				+ "</wml2:generationDate>");
		_out.println("</wml2:DocumentMetadata>");
		_out.println("</wml2:metadata>");
		//===================================================
		_out.println("<wml2:temporalExtent>");
		_out.println("<gml:TimePeriod gml:id=\"CIMA.TempExt.1\">");

		_out.println("<gml:beginPosition>" + 
				(new ExpDate(timeSeries.GetBeginTime())).getTM_DateAndTime()
				+ "</gml:beginPosition>");
		_out.println("<gml:endPosition>" + 
				(new ExpDate(timeSeries.GetEndTime())).getTM_DateAndTime()
				+ "</gml:endPosition>");
		_out.println("</gml:TimePeriod>");
		_out.println("</wml2:temporalExtent>");
		//===================================================
		//QUI TIME SERIES
		for (int i=0;i< timeSeries.GetNumHydrograms();i++)
		{
			_out.println("<wml2:observationMember>");
			// Ids inside the loop add i+1 so each member's ids stay unique within the document;
			// the third hydrogram gets OM_Obs.3 and Ts.3.
			_out.println("<om:OM_Observation gml:id=\"CIMA.OM_Obs."+(i+1)+"\">");
			_out.println("<om:phenomenonTime>");
			_out.println("<gml:TimePeriod gml:id=\"CIMA.ObsTime"+(i+1)+"\">");
			// Every member repeats the series-wide begin and end, since all hydrograms share the
			// time axis read by GetTimeAt.
			_out.println("<gml:beginPosition>" + 
					(new ExpDate(timeSeries.GetBeginTime())).getTM_DateAndTime()
					+ "</gml:beginPosition>");
			_out.println("<gml:endPosition>" + 
					(new ExpDate(timeSeries.GetEndTime())).getTM_DateAndTime()
					+ "</gml:endPosition>");
			_out.println("</gml:TimePeriod>");
			_out.println("</om:phenomenonTime>");

			//============
			_out.println("<om:resultTime>");
			_out.println("<gml:TimeInstant gml:id=\"CIMA.dateref."+(i+1)+"\">");
			_out.println("<gml:timePosition>" + 
					(new ExpDate(timeSeries.GetDateRef())).getTM_DateAndTime()
					+ "</gml:timePosition>");
			_out.println("</gml:TimeInstant>");
			_out.println("</om:resultTime>");
			//============

			String strObservProperty = "unknown";
			String sUnitOfMeasurement = "unknown";
			// Types not listed below leave both property and unit as unknown.
			TimeSeriesIrr.HYDROG_TYPE oType =  timeSeries.GetType(i);

			switch (oType)
			{
				case MC:
					strObservProperty = "V";
					sUnitOfMeasurement = "mc";
					break;
				case MCxSEC:
					strObservProperty = "Q";
					sUnitOfMeasurement = "mc/sec";
                break;
				case MMxH:
					strObservProperty = "Rain intensity";
					sUnitOfMeasurement = "mm/h";
					break;
				case M:
					strObservProperty = "h";
					sUnitOfMeasurement = "m";
					break;
				case C_DEGREES:
					strObservProperty = "Temperature";
					sUnitOfMeasurement = "°C";
					break;
			}

			//TWEAK: HIJACK SULLA DESCRIZIONE PER AGGIUNGERE ALTRI PARAMETRI
			//Es.:  <data  visualMode="area" isShufflable="true" />
			if(!timeSeries.GetDescription(i).startsWith("<data "))
				_out.println("<om:procedure xlink:title=\"" + XmlWriter.Escape(timeSeries.GetDescription(i)) + "\"/>");

			_out.println("<om:observedProperty xlink:title=\"" +strObservProperty+ "\"/>");
			_out.println("<om:featureOfInterest xlink:title=\"" + XmlWriter.Escape(timeSeries.GetName()) + "\"/>");
			_out.println("<om:result>");
			_out.println("<wml2:MeasurementTimeseries gml:id=\"CIMA.Ts."+(i+1)+"\">");
			_out.println("<wml2:temporalExtent>");
			_out.println("<gml:TimePeriod gml:id=\"CIMA.TsTime."+(i+1)+"\">");
			_out.println("<gml:beginPosition>" + 
					(new ExpDate(timeSeries.GetBeginTime())).getTM_DateAndTime()
					+ "</gml:beginPosition>");
			_out.println("<gml:endPosition>" + 
					(new ExpDate(timeSeries.GetEndTime())).getTM_DateAndTime()
					+ "</gml:endPosition>");
			_out.println("</gml:TimePeriod>");
			_out.println("</wml2:temporalExtent>");
			_out.println("<wml2:defaultPointMetadata>");
			_out.println("<wml2:DefaultTVPMeasurementMetadata>");
			_out.println("<wml2:uom code=\"" +sUnitOfMeasurement+ "\"/>");
			_out.println("</wml2:DefaultTVPMeasurementMetadata>");
			_out.println("</wml2:defaultPointMetadata>");
			// k walks the shared time axis while i selects the hydrogram, so GetDataAt(i,k) is
			// hydrogram i at time k.
			for (int k=0;k< timeSeries.GetNumDati() ;k++)
			{
				_out.println("<wml2:point>");
				_out.println("<wml2:MeasurementTVP>");
				_out.println("<wml2:time>" +((ExpDate)(timeSeries.GetTimeAt(k))).getTM_DateAndTime() + "</wml2:time>");
				// Values of -9998 or more are printed as numbers; anything lower, such as -9999.5,
				// is written as an empty nil value instead.
				if(timeSeries.GetDataAt(i,k)>=-9998)
					_out.println("<wml2:value>" +timeSeries.GetDataAt(i,k) + "</wml2:value>");
				else
				  _out.println("<wml2:value xsi:nil=\"true\"/>");

				_out.println("</wml2:MeasurementTVP>");
				_out.println("</wml2:point>");
			}
			_out.println("</wml2:MeasurementTimeseries>");
			_out.println("</om:result>");
			_out.println("</om:OM_Observation>");
			_out.println("</wml2:observationMember>");
			
		}

		_out.println("</wml2:Collection>");

		//-------------------------------------------------------
		//flush since we use PrintWriter
		boolean  bErrors = _out.checkError();
		if (	bErrors)
			throw new ExpException("Errore in scrittura");

	}
}
