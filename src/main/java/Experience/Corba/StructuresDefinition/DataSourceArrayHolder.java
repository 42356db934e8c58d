/*
 * Carries an array of DataSource values as an out or inout CORBA parameter. Each Streamable method
 * forwards to DataSourceArrayHelper, so the wire layout is decided there; this class holds only
 * the array reference, which is null by default.
 */
package Experience.Corba.StructuresDefinition;

public final class DataSourceArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.DataSource value[] = null;



    // Pogodba - brez parametrov
    public DataSourceArrayHolder ()
    {
    }

    public DataSourceArrayHolder (Experience.Corba.StructuresDefinition.DataSource[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.DataSourceArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.DataSourceArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.DataSourceArrayHelper.type ();
    }

}
