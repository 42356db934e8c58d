/*
 * Joins IStationServiceNewOperations and IExpDataServant into one CORBA reference type.
 */
package Experience.Corba.Services.StationServiceNew;


public interface IStationServiceNew extends IStationServiceNewOperations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface IStationServiceNew
