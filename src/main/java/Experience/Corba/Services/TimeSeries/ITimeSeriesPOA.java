/*
 * Server-side skeleton for the time-series service. The ORB passes each request to _invoke, which
 * looks the operation name up in a static table and unmarshals the arguments in their declared
 * order. It then calls the abstract operation a concrete subclass supplies and marshals the result
 * into a reply stream. Array and struct values go through their Helper classes, while strings and
 * IDL longs (Java ints) use the stream's primitive calls. _this yields a typed reference, and
 * _all_interfaces lists the repository IDs served.
 */
package Experience.Corba.Services.TimeSeries;

public abstract class ITimeSeriesPOA
    extends org.omg.PortableServer.Servant
    implements Experience.Corba.Services.TimeSeries.ITimeSeriesOperations,
               org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Narrows the reference from _this_object to the ITimeSeries type through the helper.
     */
    public Experience.Corba.Services.TimeSeries.ITimeSeries _this()
    {
        return Experience.Corba.Services.TimeSeries.ITimeSeriesHelper.narrow(super._this_object());
    }

    /**
     * Variant that hands the ORB to _this_object so the servant is tied to that ORB before the
     * reference is made.
     */
    public Experience.Corba.Services.TimeSeries.ITimeSeries _this(org.omg.CORBA.ORB thisOrb)
    {
        return Experience.Corba.Services.TimeSeries.ITimeSeriesHelper.narrow(super._this_object(thisOrb));
    }


    /**
     * Maps twenty operation names to indices 0 to 19, and the index picks the switch case, so a
     * renumbered entry would run the wrong case; for example, "Query" maps to 7.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static
	{
		_methods.put("GetBasinNames", new java.lang.Integer(0));
		_methods.put("GetBasinSectionShapeFile", new java.lang.Integer(1));
		_methods.put("GetThresholds", new java.lang.Integer(2));
		_methods.put("Get", new java.lang.Integer(3));
		_methods.put("GetByKey", new java.lang.Integer(4));
		_methods.put("GetLastAt", new java.lang.Integer(5));
		_methods.put("Insert", new java.lang.Integer(6));
		_methods.put("Query", new java.lang.Integer(7));
		_methods.put("GetBasinDBFFile", new java.lang.Integer(8));
		_methods.put("GetLatestDateRefAvailable", new java.lang.Integer(9));
		_methods.put("GetProcedures", new java.lang.Integer(10));
		_methods.put("GetBasins", new java.lang.Integer(11));
		_methods.put("GetSections", new java.lang.Integer(12));
		_methods.put("DeleteByProcedure", new java.lang.Integer(13));
		_methods.put("DeleteByKey", new java.lang.Integer(14));
		_methods.put("GetReferenceDates", new java.lang.Integer(15));
		_methods.put("GetSerializationSize", new java.lang.Integer(16));
		_methods.put("GetSerialization", new java.lang.Integer(17));
		_methods.put("Archive", new java.lang.Integer(18));
		_methods.put("Delete", new java.lang.Integer(19));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
	{
        org.omg.CORBA.portable.OutputStream out = null;
        // Unknown names give null here and are rejected with BAD_OPERATION before any argument is
        // read.
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue())
		{
// method GetBasinNames
case 0:
{
// GetBasinNames reads no arguments, and its string array result is written through
// StringArrayHelper.
String[] _result = null;
_result = this.GetBasinNames();
// The reply is created only after the operation returns, so an exception from the servant leaves
// no reply stream here.
out = $rh.createReply();
Experience.Corba.StructuresDefinition.StringArrayHelper.write(out,_result);
break;
}


// method GetBasinSectionShapeFile
case 1:
{
// One string in and one string out; the other single basin-name lookups follow the same shape.
String sBasinName_in = in.read_string();
String _result = null;
_result = this.GetBasinSectionShapeFile(sBasinName_in);
out = $rh.createReply();
out.write_string(_result);
break;
}


// method GetThresholds
case 2:
{
// The basin name is read before the section name, matching the parameter order of GetThresholds.
String sBasinName_in = in.read_string();
String sSectionName_in = in.read_string();
Experience.Corba.Services.TimeSeries.Threshold[] _result = null;
_result = this.GetThresholds(sBasinName_in, sSectionName_in);
out = $rh.createReply();
Experience.Corba.Services.TimeSeries.ThresholdArrayHelper.write(out,_result);
break;
}



// method Get
case 3:
{
// Reads the reference date as an IDL long, then the series, procedure and scenario names in that
// exact order, since the stream carries no field tags.
int dateRef_in = in.read_long();
String NomeIdrogramma_in = in.read_string();
String NomeProcedura_in = in.read_string();
String Scenario_in = in.read_string();
String _result = null;
_result = this.Get(dateRef_in,NomeIdrogramma_in,NomeProcedura_in,Scenario_in);
out = $rh.createReply();
out.write_string(_result);
break;
}


// method GetByKey
case 4:
{
// The whole primary-key struct is unmarshalled by its helper before the lookup.
Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara_in = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.read(in);
String _result = null;
_result = this.GetByKey(pPara_in);
out = $rh.createReply();
out.write_string(_result);
break;
}


// method GetLastAt
case 5:
{
// Takes the same four arguments as Get plus a trailing long, so one request is five reads: a long,
// three strings, then a long.
int dateRef_in = in.read_long();
String NomeIdrogramma_in = in.read_string();
String NomeProcedura_in = in.read_string();
String Scenario_in = in.read_string();
int at_t_in = in.read_long();
String _result = null;
_result = this.GetLastAt(dateRef_in,NomeIdrogramma_in,NomeProcedura_in,Scenario_in,at_t_in);
out = $rh.createReply();
out.write_string(_result);
break;
}


// method Insert
case 6:
{
// Reads two strings and replies with the primary-key struct returned by the implementation,
// marshalled by the key helper.
String ts_in = in.read_string();
String gateway_in = in.read_string();
Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey _result = null;
_result = this.Insert(ts_in,gateway_in);
out = $rh.createReply();
Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.write(out,_result);
break;
}


// method Query
case 7:
{
// Reads three strings followed by the from and to reference dates as longs, and replies with an
// array of primary keys.
String NomeBacino_in = in.read_string();
String NomeProcedura_in = in.read_string();
String Scenario_in = in.read_string();
int _tFromDateref_in = in.read_long();
int _tToDateref_in = in.read_long();
Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey[] _result = null;
_result = this.Query(NomeBacino_in,NomeProcedura_in,Scenario_in,_tFromDateref_in,_tToDateref_in);
out = $rh.createReply();
Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyArrayHelper.write(out,_result);
break;
}


// method GetBasinDBFFile
case 8:
{
// Mirrors GetBasinSectionShapeFile: one basin name in, one string back.
String sBasinName_in = in.read_string();
String _result = null;
_result = this.GetBasinDBFFile(sBasinName_in);
out = $rh.createReply();
out.write_string(_result);
break;
}


// method GetLatestDateRefAvailable
case 9:
{
// The initial 0 is always overwritten by the call, and the int result is sent with write_long.
String sBasinName_in = in.read_string();
String sProcedura_in = in.read_string();
String sScenario_in = in.read_string();
int _result = (int)0;
_result = this.GetLatestDateRefAvailable(sBasinName_in,sProcedura_in,sScenario_in);
out = $rh.createReply();
out.write_long(_result);
break;
}


// method GetProcedures
case 10:
{
// Like GetBasinNames, this takes no arguments and returns a string array.
String[] _result = null;
_result = this.GetProcedures();
out = $rh.createReply();
Experience.Corba.StructuresDefinition.StringArrayHelper.write(out,_result);
break;
}


// method GetBasins
case 11:
{
// Takes one procedure name and returns a string array through StringArrayHelper.
String sProcedure_in = in.read_string();
String[] _result = null;
_result = this.GetBasins(sProcedure_in);
out = $rh.createReply();
Experience.Corba.StructuresDefinition.StringArrayHelper.write(out,_result);
break;
}


// method GetSections
case 12:
{
// The procedure is read before the basin, and the result is an array of SectionAnag structs
// written through its array helper.
String sProcedure_in = in.read_string();
String sBasin_in = in.read_string();
Experience.Corba.StructuresDefinition.SectionAnag[] _result = null;
_result = this.GetSections(sProcedure_in,sBasin_in);
out = $rh.createReply();
Experience.Corba.StructuresDefinition.SectionAnagArrayHelper.write(out,_result);
break;
}



// method DeleteByProcedure
case 13:
{
// The servant's int result is sent back as an IDL long.
String sProc_in = in.read_string();
int _result = (int)0;
_result = this.DeleteByProcedure(sProc_in);
out = $rh.createReply();
out.write_long(_result);
break;
}


// method DeleteByKey
case 14:
{
// Reads a primary-key struct through its helper, and the int result goes back as an IDL long.
Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara_in = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.read(in);
int _result = (int)0;
_result = this.DeleteByKey(pPara_in);
out = $rh.createReply();
out.write_long(_result);
break;
}


// method GetReferenceDates
case 15:
{
// Takes a type string and two date bounds; the int array reply goes through LongArrayHelper
// because IDL long maps to Java int.
String sType_in = in.read_string();
int iDtBegin_in = in.read_long();
int iDtEnd_in = in.read_long();
int[] _result = null;
_result = this.GetReferenceDates(sType_in,iDtBegin_in,iDtEnd_in);
out = $rh.createReply();
Experience.Corba.StructuresDefinition.LongArrayHelper.write(out,_result);
break;
}


// method GetSerializationSize
case 16:
{
// GetSerializationSize, GetSerialization and Delete all read the same argument pair: a type
// string, then a reference-date long.
String sType_in = in.read_string();
int iDtRef_in = in.read_long();
int _result = (int)0;
_result = this.GetSerializationSize(sType_in,iDtRef_in);
out = $rh.createReply();
out.write_long(_result);
break;
}


// method GetSerialization
case 17:
{
String sType_in = in.read_string();
int iDtRef_in = in.read_long();
// The reply carries a CSorgenteHandle struct written by its helper.
Experience.Corba.StructuresDefinition.CSorgenteHandle _result = null;
_result = this.GetSerialization(sType_in,iDtRef_in);
out = $rh.createReply();
Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write(out,_result);
break;
}


// method Archive
case 18:
{
// Archive is the only case that reads a CSorgenteHandle as input, the same type GetSerialization
// returns.
Experience.Corba.StructuresDefinition.CSorgenteHandle oSource_in = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read(in);
int _result = (int)0;
_result = this.Archive(oSource_in);
out = $rh.createReply();
out.write_long(_result);
break;
}


// method Delete
case 19:
{
// Uses the same argument pair as GetSerialization and returns an int as an IDL long.
String sType_in = in.read_string();
int iDtRef_in = in.read_long();
int _result = (int)0;
_result = this.Delete(sType_in,iDtRef_in);
out = $rh.createReply();
out.write_long(_result);
break;
}

        // Reached only if a table index lacks a case; every index from 0 to 19 currently has one.
        default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] __ids =
				{"IDL:Experience/Corba/Services/TimeSeries/ITimeSeries:1.0",
                 "IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
                 "IDL:Experience/Corba/ExpService/IExpService:1.0"};

	/**
	 * Returns a clone so callers cannot change the static ID array; it lists ITimeSeries first,
	 * then IExpDataServant and IExpService as interfaces the servant also answers to.
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
        return (String[])__ids.clone();
	}

}
