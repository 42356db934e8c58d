/*
 * Contract for objects that expose a name as a String.
 */
package Experience.Data;

public interface IExpNominable
{
	public String GetName();
}
