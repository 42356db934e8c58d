/*
 * Boxes a CGUID so a call can hand one back through a parameter. _read stores whatever CGUIDHelper
 * reads, _write passes the current value to CGUIDHelper unchanged, including null, and _type
 * returns that helper's TypeCode.
 */
package Experience.Corba.StructuresDefinition;

public final class CGUIDHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CGUID value = null;



    // Pogodba - brez parametrov
    public CGUIDHolder ()
    {
    }

    public CGUIDHolder (Experience.Corba.StructuresDefinition.CGUID initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CGUIDHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CGUIDHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CGUIDHelper.type ();
    }

}
