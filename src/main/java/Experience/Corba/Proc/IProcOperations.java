/*
 * Declares the process calls on top of IExpServiceOperations. Each returns an int, and three also
 * pass back a result through a holder whose value the call replaces.
 */
package Experience.Corba.Proc;


public interface IProcOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  int CreateProcess (String name, String cmdPar, Experience.Corba.StructuresDefinition.ExpApplicationRef parent, Experience.Corba.StructuresDefinition.CProcInfoHolder pInfo);
  int GetProcInfoByRef (Experience.Corba.StructuresDefinition.ExpApplicationRef ref, Experience.Corba.StructuresDefinition.CProcInfoHolder p_info);
  int GetProcInfoTable (Experience.Corba.StructuresDefinition.CSorgenteHandleHolder sorgente);
  int Kill (Experience.Corba.StructuresDefinition.ExpApplicationRef ref);
} // interface IProcOperations
