/*
 * Joins ITimeSeriesKeysOperations and IExpService into one CORBA reference type.
 */
package Experience.Corba.Services.TimeSeries;


public interface ITimeSeriesKeys extends ITimeSeriesKeysOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITimeSeriesKeys
