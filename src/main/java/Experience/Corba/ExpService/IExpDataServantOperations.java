/*
 * Declares the servant calls keyed by a type string and int dates: listing reference dates in a
 * range, reading the size and contents of a serialization, archiving a handle and deleting an
 * entry.
 */
package Experience.Corba.ExpService;


public interface IExpDataServantOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  int[] GetReferenceDates (String sType, int iDtBegin, int iDtEnd);
  int GetSerializationSize (String sType, int iDtRef);
  Experience.Corba.StructuresDefinition.CSorgenteHandle GetSerialization (String sType, int iDtRef);
  int Archive (Experience.Corba.StructuresDefinition.CSorgenteHandle oSource);
  int Delete (String sType, int iDtRef);
} // interface IExpDataServantOperations
