/*
 * Carries a CAttribute array as an out or inout parameter, with CAttributesVectorHelper doing all
 * marshalling and type lookup. Reading replaces the whole array reference rather than filling the
 * existing array, so an earlier array a caller kept is not updated; value is null until set.
 */
package Experience.Corba.StructuresDefinition;

public final class CAttributesVectorHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CAttribute value[] = null;



    // Pogodba - brez parametrov
    public CAttributesVectorHolder ()
    {
    }

    public CAttributesVectorHolder (Experience.Corba.StructuresDefinition.CAttribute[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CAttributesVectorHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CAttributesVectorHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CAttributesVectorHelper.type ();
    }

}
