/*
 * Joins the DEM operations with the IExpService base into one CORBA object type.
 */
package Experience.Corba.Services.Dem;


public interface IDemService extends IDemServiceOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity 
{
} // interface IDemService
