/*
 * Holds a CExpMessageData value in a parameter slot that the callee or the ORB can refill. The
 * three Streamable methods all delegate to CExpMessageDataHelper, so the wire format and the
 * TypeCode are defined there, and any change to them belongs in that helper rather than here.
 */
package Experience.Corba.StructuresDefinition;

public final class CExpMessageDataHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CExpMessageData value = null;



    // Pogodba - brez parametrov
    public CExpMessageDataHolder ()
    {
    }

    public CExpMessageDataHolder (Experience.Corba.StructuresDefinition.CExpMessageData initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CExpMessageDataHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CExpMessageDataHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CExpMessageDataHelper.type ();
    }

}
