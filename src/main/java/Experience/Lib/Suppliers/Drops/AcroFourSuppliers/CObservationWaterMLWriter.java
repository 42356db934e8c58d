/*
 * Serializes each station of a CObservationDatas into its own WaterML 2.0 XML document, returning
 * one string per entry of m_aoDataStation. WriteToStrings gives each station a fresh in-memory
 * PrintWriter and passes it, with the station index, to _Write. _Write prints a fixed element
 * layout: a temporal extent from the first and last reference times, the station point, and one
 * time-value pair per reference time taken from that station's row of m_adObservations.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

public class CObservationWaterMLWriter 
  {
  public static String [] WriteToStrings (CObservationDatas oData)
    {
    String [] aoRet = new String [oData.m_aoDataStation.size ()];
    
    for (int i = 0; i < oData.m_aoDataStation.size (); i++)
      {
      // A new buffer per station keeps the documents separate, so aoRet[i] holds only station i.
      ByteArrayOutputStream bAOS = new ByteArrayOutputStream ();
      PrintWriter pw = new PrintWriter (bAOS);
      try 
        {
        _Write (oData, i, pw);
        // PrintWriter buffers internally, and closing it flushes everything into bAOS before
        // toString reads it.
        pw.close ();    
        }
      catch (ExpException e) 
        {
        e.printStackTrace ();
        }
      aoRet [i] = new String (bAOS.toString ());
      }
    
    return aoRet;
    }

  /**
   * Writes one complete document for station iIndex; the gml:id values are constants and are the
   * same in every document.
   */
  private static void _Write (CObservationDatas oData, int iIndex, PrintWriter _out)
    throws ExpException 
    {
    _out.println("<wml2:Collection xmlns:wml2=\"http://www.opengis.net/waterml/2.0\" xmlns:gml=\"http://www.opengis.net/gml/3.2\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:swe=\"http://www.opengis.net/swe/2.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:sams=\"http://www.opengis.net/samplingSpatial/2.0\" xmlns:om=\"http://www.opengis.net/om/2.0\" xsi:schemaLocation=\"http://www.opengis.net/waterml/2.0  http://schemas.opengis.net/waterml/2.0/waterml2.xsd\"  gml:id=\"CIMA.1\">");

    // The list must not be empty, or get(0) throws IndexOutOfBoundsException; with a single time,
    // begin and end are the same instant.
    ExpDate oBegin = oData.m_aoReferenceTimes.get(0);
    ExpDate oEnd = oData.m_aoReferenceTimes.get(oData.m_aoReferenceTimes.size () - 1);
    
    /* TempExtent */
    _out.println("<wml2:temporalExtent>");
    _out.println("<gml:TimePeriod gml:id=\"CIMA.TempExt.1\">");
    _out.println("<gml:beginPosition>" + oBegin.getTM_DateAndTime () + "</gml:beginPosition>");
    _out.println("<gml:endPosition>" + oEnd.getTM_DateAndTime () + "</gml:endPosition>");
    _out.println("</gml:TimePeriod>");
    _out.println("</wml2:temporalExtent>");

    /* Monitoring Station */
    _out.println("<wml2:samplingFeatureMember>");
    _out.println("<wml2:MonitoringPoint gml:id=\"CIMA.MonitoringPoint.1\">");
    _out.println("<sams:shape>");
    // Every non-word character becomes an underscore, so a station named "San Remo-1" gives the id
    // "Point.San_Remo_1".
    _out.println("<gml:Point gml:id=\"Point." + oData.m_aoDataStation.get(iIndex).m_sName.replaceAll("\\W", "_")+"\">");
    // EPSG 4326 orders coordinates latitude first, then longitude, which matches the two fields
    // written here separated by one space.
    _out.println("<gml:pos srsName=\"urn:ogc:def:crs:EPSG::4326\">" + oData.m_aoDataStation.get(iIndex).m_fLat + " " + oData.m_aoDataStation.get(iIndex).m_fLon + "</gml:pos>");
    _out.println("</gml:Point>");
    _out.println("</sams:shape>");
    _out.println("<wml2:timeZone>");
    _out.println("<wml2:TimeZone>");
    _out.println("<wml2:zoneOffset>+00:00</wml2:zoneOffset>");
    _out.println("<wml2:zoneAbbreviation>UTC</wml2:zoneAbbreviation>");
    _out.println("</wml2:TimeZone>");
    _out.println("</wml2:timeZone>");
    _out.println("</wml2:MonitoringPoint>");
    _out.println("</wml2:samplingFeatureMember>");

    /* Data */
    _out.println("<wml2:observationMember>");
    _out.println("<om:OM_Observation gml:id=\"CIMA.OM_Obs\">");
    String strObservProperty = "Rain Height";
    String sUnitOfMeasurement = "mm";
    _out.println("<om:observedProperty xlink:title=\"" + strObservProperty + "\"/>");
    _out.println("<om:result>");
    _out.println("<wml2:MeasurementTimeseries gml:id=\"CIMA.Ts\">");

    _out.println("<wml2:defaultPointMetadata>");
    _out.println("<wml2:DefaultTVPMeasurementMetadata>");
    _out.println("<wml2:uom code=\"" + sUnitOfMeasurement + "\"/>");
    _out.println("</wml2:DefaultTVPMeasurementMetadata>");
    _out.println("</wml2:defaultPointMetadata>");

    // Point k pairs reference time k with m_adObservations[iIndex][k], so that row must have at
    // least as many entries as there are reference times.
    for (int k = 0; k < oData.m_aoReferenceTimes.size (); k++)
      {
      _out.println("<wml2:point>");
      _out.println("<wml2:MeasurementTVP>");
      _out.println("<wml2:time>" + oData.m_aoReferenceTimes.get(k).getTM_DateAndTime () + "</wml2:time>");
      // Values at or below -9998 mark missing data
      if (oData.m_adObservations [iIndex][k] > -9998)
        _out.println("<wml2:value>" +oData.m_adObservations [iIndex][k]+"</wml2:value>");
      else
        _out.println("<wml2:value xsi:nil=\"true\"/>");
      _out.println("</wml2:MeasurementTVP>");
      _out.println("</wml2:point>");
      }
    
    _out.println("</wml2:MeasurementTimeseries>");

    _out.println("</om:result>");
    _out.println("</om:OM_Observation>");
    _out.println("</wml2:observationMember>");
    _out.println("</wml2:Collection>");
    
   // PrintWriter never throws on a failed write; checkError flushes and reports whether any
   // earlier write failed, and that is turned into an ExpException here.
   if (_out.checkError()) 
     throw new ExpException ("Errore in scrittura");
    }
  }
