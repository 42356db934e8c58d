/*
 * Boxes a String array in a public value slot and passes stream transfer and type description to
 * StringArrayHelper.
 */
package Experience.Corba.StructuresDefinition;

/**
 * Holder for a StringArray out or inout argument.
 */
public final class StringArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public String[] value = null;



    // Pogodba - brez parametrov
    public StringArrayHolder ()
    {
    }

    public StringArrayHolder (String[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the held array with a new one sized from the count in the stream.
        value = Experience.Corba.StructuresDefinition.StringArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        // value must be non-null, because the helper reads its length first.
        Experience.Corba.StructuresDefinition.StringArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.StringArrayHelper.type ();
    }

}
