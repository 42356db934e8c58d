/*
 * Contract for objects identified by an integer key from GetKey.
 */
package Experience.Data;

public interface IRelationable
{
	public int GetKey();
}
