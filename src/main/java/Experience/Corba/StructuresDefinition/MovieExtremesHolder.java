/*
 * Holds one MovieExtremes for CORBA streams, with MovieExtremesHelper doing the reading, writing
 * and type reporting.
 */
package Experience.Corba.StructuresDefinition;

public final class MovieExtremesHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MovieExtremes value = null;

  public MovieExtremesHolder ()
  {
  }

  /**
   * Keeps the passed reference as is; a null argument is accepted and stays until _read or an
   * assignment replaces it.
   */
  public MovieExtremesHolder (Experience.Corba.StructuresDefinition.MovieExtremes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MovieExtremesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MovieExtremesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MovieExtremesHelper.type ();
  }

}
