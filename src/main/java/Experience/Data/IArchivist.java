/*
 * Contract for saving a CDataAttributes object, reporting success as a boolean.
 */
package Experience.Data;

public interface IArchivist
{
	public boolean Save(CDataAttributes oData);
}
