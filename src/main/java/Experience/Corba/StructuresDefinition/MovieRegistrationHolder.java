/*
 * Wraps one MovieRegistration as a Streamable, delegating all marshalling and its TypeCode to
 * MovieRegistrationHelper while keeping the value in a public field.
 */
package Experience.Corba.StructuresDefinition;

public final class MovieRegistrationHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MovieRegistration value = null;

  public MovieRegistrationHolder ()
  {
  }

  public MovieRegistrationHolder (Experience.Corba.StructuresDefinition.MovieRegistration initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with the registration decoded from i; the object held before is no longer
   * referenced here.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MovieRegistrationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MovieRegistrationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MovieRegistrationHelper.type ();
  }

}
