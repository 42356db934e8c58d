/*
 * Enumeration of six value kinds, INT8 through FLOAT64, each a singleton object holding an ordinal
 * from 0 to 5. The constructor registers every instance in a static array indexed by ordinal.
 * from_int maps a wire integer back to that same instance, so members can be compared by identity.
 */
package Experience.Corba.Services.CoverageService;


public class RetType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  /**
   * Must stay above the constants: static initialisers run in textual order, and each constant's
   * constructor stores itself into this array.
   */
  private static Experience.Corba.Services.CoverageService.RetType[] __array = new Experience.Corba.Services.CoverageService.RetType [__size];

  public static final int _INT8 = 0;
  public static final Experience.Corba.Services.CoverageService.RetType INT8 = new Experience.Corba.Services.CoverageService.RetType(_INT8);
  public static final int _INT16 = 1;
  public static final Experience.Corba.Services.CoverageService.RetType INT16 = new Experience.Corba.Services.CoverageService.RetType(_INT16);
  public static final int _INT32 = 2;
  public static final Experience.Corba.Services.CoverageService.RetType INT32 = new Experience.Corba.Services.CoverageService.RetType(_INT32);
  public static final int _INT64 = 3;
  public static final Experience.Corba.Services.CoverageService.RetType INT64 = new Experience.Corba.Services.CoverageService.RetType(_INT64);
  public static final int _FLOAT32 = 4;
  public static final Experience.Corba.Services.CoverageService.RetType FLOAT32 = new Experience.Corba.Services.CoverageService.RetType(_FLOAT32);
  public static final int _FLOAT64 = 5;
  public static final Experience.Corba.Services.CoverageService.RetType FLOAT64 = new Experience.Corba.Services.CoverageService.RetType(_FLOAT64);

  public int value ()
  {
    return __value;
  }

  public static Experience.Corba.Services.CoverageService.RetType from_int (int value)
  {
    // Example: from_int(4) returns FLOAT32, while 6 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected RetType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class RetType
