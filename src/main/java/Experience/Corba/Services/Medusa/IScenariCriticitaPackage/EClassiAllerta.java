/*
 * Integer-backed enumeration of four alert classes. It maps between the IDL int and one shared
 * instance per value, and each constant registers itself in __array as it is built.
 */
package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;


/**
 * Alert classes, from none to the highest.
 */
public class EClassiAllerta implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Declared before the constants so the array already exists when their constructors store
   * themselves in it. Moving it below them would make class initialization fail with a
   * NullPointerException.
   */
  private static Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta[] __array = new Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta [__size];

  public static final int _ASSENTE = 0;
  public static final Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta ASSENTE = new Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta(_ASSENTE);
  public static final int _ORDINARIA = 1;
  public static final Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta ORDINARIA = new Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta(_ORDINARIA);
  public static final int _MODERATA = 2;
  public static final Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta MODERATA = new Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta(_MODERATA);
  public static final int _ELEVATA = 3;
  public static final Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta ELEVATA = new Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta(_ELEVATA);

  public int value ()
  {
    return __value;
  }

  /**
   * Accepts 0 to 3 and returns the registered constant; for example, 2 gives MODERATA. Anything
   * else, such as 4 or -1, raises BAD_PARAM.
   */
  public static Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Stores each new instance at the index of its value, so a value of 4 or more would fall outside
   * __array.
   */
  protected EClassiAllerta (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class EClassiAllerta
