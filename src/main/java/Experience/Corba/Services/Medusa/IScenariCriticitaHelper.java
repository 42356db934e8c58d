/*
 * Moves IScenariCriticita references through CORBA streams and Any values, and narrows plain CORBA
 * objects to that interface. read unmarshals an object with the stub class and narrows it, while
 * write marshals it as a plain object. insert and extract wrap those two around an Any. type()
 * builds the interface TypeCode once and caches it.
 */
package Experience.Corba.Services.Medusa;


abstract public class IScenariCriticitaHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/Medusa/IScenariCriticita:1.0";

  /**
   * The TypeCode is set on the Any before read_value loads the marshaled reference from the
   * scratch stream.
   */
  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.Medusa.IScenariCriticita that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.Medusa.IScenariCriticita extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.Services.Medusa.IScenariCriticitaHelper.id (), "IScenariCriticita");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.Medusa.IScenariCriticita read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IScenariCriticitaStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.Medusa.IScenariCriticita value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Order of checks: null gives null, and a local implementation is cast and returned. An object
   * failing _is_a with this id raises BAD_PARAM, and anything else is wrapped in a new stub
   * sharing its delegate.
   */
  public static Experience.Corba.Services.Medusa.IScenariCriticita narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Services.Medusa.IScenariCriticita)
      return (Experience.Corba.Services.Medusa.IScenariCriticita)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Services.Medusa._IScenariCriticitaStub stub = new Experience.Corba.Services.Medusa._IScenariCriticitaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Makes no _is_a check, so the caller must already know the reference supports
   * IScenariCriticita.
   */
  public static Experience.Corba.Services.Medusa.IScenariCriticita unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Services.Medusa.IScenariCriticita)
      return (Experience.Corba.Services.Medusa.IScenariCriticita)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Services.Medusa._IScenariCriticitaStub stub = new Experience.Corba.Services.Medusa._IScenariCriticitaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
