/*
 * Mutable box for one CAttribute, used where an operation must return a CAttribute through a
 * parameter. _read overwrites value with what CAttributeHelper reads from the stream, _write sends
 * the current value, and _type reports that helper's TypeCode; value stays null until assigned or
 * read.
 */
package Experience.Corba.StructuresDefinition;

public final class CAttributeHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CAttribute value = null;



    // Pogodba - brez parametrov
    public CAttributeHolder ()
    {
    }

    public CAttributeHolder (Experience.Corba.StructuresDefinition.CAttribute initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CAttributeHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CAttributeHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CAttributeHelper.type ();
    }

}
