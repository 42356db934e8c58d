/*
 * Boxes a DataSourceHandle so an operation can return one through a parameter rather than through
 * its result. _read stores what DataSourceHandleHelper reads, _write sends value through the same
 * helper, and _type returns its TypeCode; value is null after the no-argument constructor.
 */
package Experience.Corba.StructuresDefinition;

public final class DataSourceHandleHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.DataSourceHandle value = null;



    // Pogodba - brez parametrov
    public DataSourceHandleHolder ()
    {
    }

    public DataSourceHandleHolder (Experience.Corba.StructuresDefinition.DataSourceHandle initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.DataSourceHandleHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.DataSourceHandleHelper.type ();
    }

}
