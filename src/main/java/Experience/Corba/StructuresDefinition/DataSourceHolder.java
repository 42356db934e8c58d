/*
 * Holder for a single DataSource, the scalar partner of DataSourceArrayHolder. Reading, writing
 * and the TypeCode all go through DataSourceHelper. The public value field is the only state, and
 * it is set by the constructor, by callers or by _read.
 */
package Experience.Corba.StructuresDefinition;

public final class DataSourceHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.DataSource value = null;



    // Pogodba - brez parametrov
    public DataSourceHolder ()
    {
    }

    public DataSourceHolder (Experience.Corba.StructuresDefinition.DataSource initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.DataSourceHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.DataSourceHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.DataSourceHelper.type ();
    }

}
