/*
 * Joins the meteo model operations and IExpDataServant into one CORBA interface.
 */
package Experience.Corba.Services.MeteoModels;


public interface IMeteoModels extends IMeteoModelsOperations, Experience.Corba.ExpService.IExpDataServant, org.omg.CORBA.portable.IDLEntity 
{
} // interface IMeteoModels
