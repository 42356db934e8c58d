/*
 * A named, serializable element with a type, a reference value and string attributes, added as
 * CAttribute and read or removed by name.
 */
package Experience.Data;

import Experience.Corba.StructuresDefinition.CAttribute;

public interface IDataElement extends IExpSerializable, IExpNominable
{
	public void AddAttribute(CAttribute oCAttribute);

	public String GetAttribute(String sName);

	public boolean RemoveAttribute(String sName);

	public String GetType();

	public String GetReferenceValue();
}
