/*
 * Boxes a single MovieProperties so MoviePropertiesHelper can marshal it and supply its TypeCode.
 */
package Experience.Corba.StructuresDefinition;

public final class MoviePropertiesHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MovieProperties value = null;

  public MoviePropertiesHolder ()
  {
  }

  public MoviePropertiesHolder (Experience.Corba.StructuresDefinition.MovieProperties initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MoviePropertiesHelper.read (i);
  }

  /**
   * Writes value through the helper with no check here, so a holder that was never set passes null
   * on to the helper.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MoviePropertiesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MoviePropertiesHelper.type ();
  }

}
