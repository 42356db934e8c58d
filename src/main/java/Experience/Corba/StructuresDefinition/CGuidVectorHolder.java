/*
 * Array counterpart of CGUIDHolder: wraps a CGUID array for out or inout use, with
 * CGuidVectorHelper doing the marshalling and supplying the TypeCode. Like the other holders, it
 * keeps no state except the public value field, which starts null.
 */
package Experience.Corba.StructuresDefinition;

public final class CGuidVectorHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CGUID value[] = null;



    // Pogodba - brez parametrov
    public CGuidVectorHolder ()
    {
    }

    public CGuidVectorHolder (Experience.Corba.StructuresDefinition.CGUID[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CGuidVectorHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CGuidVectorHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CGuidVectorHelper.type ();
    }

}
