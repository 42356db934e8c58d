/*
 * Contract for reading elements from a CSorgente set by SetSorgente, located through CDataIndex
 * entries that GetElement takes with a target object.
 */
package Experience.Data;

import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

public interface IDataBrowser
{
	public CDataIndex GetIndex();

	public void SetSorgente(CSorgente oSorgente) throws ExpException;

	public boolean GetElement(CDataIndexEntry oIndex, IExpSerializable oExpSerializable);

	public CSorgente GetSorgente();
}
