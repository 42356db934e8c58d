/*
 * Declares the record calls: insert a handle under a guid, select guids by attribute filters, and
 * fetch a record or an index by guid. The last three return an int and also fill a holder.
 */
package Experience.Corba.DataServer;


public interface IDataServerOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  int Insert (Experience.Corba.StructuresDefinition.CSorgenteHandle sorgente, Experience.Corba.StructuresDefinition.CGUID guid);
  /**
   * result is output only; its earlier value is never sent to the server.
   */
  int SelectGUID (Experience.Corba.StructuresDefinition.CAttribute[] filters, Experience.Corba.StructuresDefinition.CGuidVectorHolder result);
  int GetRecord (Experience.Corba.StructuresDefinition.CGUID guid, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder result);
  int GetIndex (Experience.Corba.StructuresDefinition.CGUID guid, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder result);
} // interface IDataServerOperations
