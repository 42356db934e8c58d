/*
 * Boxes a byte array so it can be passed as an out or inout CORBA parameter; the callee replaces
 * value, and stream reads, writes and the TypeCode all go through ByteArrayHelper. The default
 * constructor leaves value null until it is set or read.
 */
package Experience.Corba.StructuresDefinition;

public final class ByteArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public byte value[] = null;



    // Pogodba - brez parametrov
    public ByteArrayHolder ()
    {
    }

    public ByteArrayHolder (byte[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.ByteArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.ByteArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.ByteArrayHelper.type ();
    }

}
