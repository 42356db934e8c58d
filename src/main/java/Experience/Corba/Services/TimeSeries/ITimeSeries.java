/*
 * Joins ITimeSeriesOperations and IExpDataServant into one CORBA reference type.
 */
package Experience.Corba.Services.TimeSeries;


public interface ITimeSeries extends ITimeSeriesOperations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITimeSeries
