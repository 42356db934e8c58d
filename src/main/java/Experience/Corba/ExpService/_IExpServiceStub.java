/*
 * Proxy for the base service, which has no operations of its own; it only reports its single
 * repository id.
 */
package Experience.Corba.ExpService;


public class _IExpServiceStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.ExpService.IExpService
{

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * One-element copy, so callers cannot change the shared array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IExpServiceStub
