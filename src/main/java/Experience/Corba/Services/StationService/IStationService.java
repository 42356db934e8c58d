/*
 * Joins the station operations with CORBA object and IDL entity typing.
 */
package Experience.Corba.Services.StationService;


public interface IStationService extends IStationServiceOperations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface IStationService
