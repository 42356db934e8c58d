/*
 * Joins IStationServiceDrops4Operations and IExpDataServant into one CORBA object reference type
 * that carries both sets of operations.
 */
package Experience.Corba.Services.StationServiceDrops4;


public interface IStationServiceDrops4 extends IStationServiceDrops4Operations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface IStationServiceDrops4
