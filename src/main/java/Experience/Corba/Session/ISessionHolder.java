/*
 * Wraps an ISession reference in a mutable box so it can travel as an out or inout parameter: the
 * callee sets value, and _read, _write and _type delegate marshalling and type lookup to
 * ISessionHelper. A new holder starts with value null.
 */
package Experience.Corba.Session;

public final class ISessionHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.Session.ISession value = null;



    // Pogodba - brez parametrov
    public ISessionHolder ()
    {
    }

    public ISessionHolder (Experience.Corba.Session.ISession initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.Session.ISessionHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.Session.ISessionHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.Session.ISessionHelper.type ();
    }

}
