/*
 * Wraps a CSorgenteHandle for out parameters. The GetClipboardObject case in ISessionPOA builds an
 * empty one, the implementation sets value, and the handle is then written with
 * CSorgenteHandleHelper. The Streamable methods here use that same helper for reading, writing and
 * the TypeCode.
 */
package Experience.Corba.StructuresDefinition;

public final class CSorgenteHandleHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CSorgenteHandle value = null;



    // Pogodba - brez parametrov
    public CSorgenteHandleHolder ()
    {
    }

    public CSorgenteHandleHolder (Experience.Corba.StructuresDefinition.CSorgenteHandle initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.type ();
    }

}
