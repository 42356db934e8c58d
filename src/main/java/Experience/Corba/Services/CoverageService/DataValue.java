/*
 * Keeps a single number in one of six fields chosen by a RetType discriminator, so a caller can
 * hold an 8-, 16-, 32- or 64-bit integer or a 32- or 64-bit float without knowing which in
 * advance. Setters record the branch and clear the uninitialized flag. Getters check the flag,
 * then the branch, and throw BAD_OPERATION if either check fails. DataValueHelper reads and writes
 * the value through these setters and getters.
 */
package Experience.Corba.Services.CoverageService;


/**
 * One value of the type its RetType discriminator names: the scalar twin of DataArrayValue.
 */
public final class DataValue implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * All six value fields exist, but only the one matching __discriminator is readable; the others
   * keep whatever they last held.
   */
  private byte ___m_i8;
  private short ___m_i16;
  private int ___m_i32;
  private long ___m_i64;
  private float ___m_f32;
  private double ___m_f64;
  private Experience.Corba.Services.CoverageService.RetType __discriminator;
  /**
   * True until the first setter runs; until then discriminator() throws BAD_OPERATION.
   */
  private boolean __uninitialized = true;

  /**
   * Starts uninitialized; a setter must run before discriminator() or any getter is called.
   */
  public DataValue ()
  {
  }

  public Experience.Corba.Services.CoverageService.RetType discriminator ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return __discriminator;
  }

  /**
   * Example: after m_i8((byte)-3) this returns -3; after m_i16((short)-3) it throws BAD_OPERATION,
   * even though -3 fits in a byte.
   */
  public byte m_i8 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_i8 (__discriminator);
    return ___m_i8;
  }

  public void m_i8 (byte value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT8;
    ___m_i8 = value;
    __uninitialized = false;
  }

  /**
   * verify runs before any assignment, so m_i8(RetType.INT32, b) throws and keeps the prior value
   * and branch.
   */
  public void m_i8 (Experience.Corba.Services.CoverageService.RetType discriminator, byte value)
  {
    verifym_i8 (discriminator);
    __discriminator = discriminator;
    ___m_i8 = value;
    __uninitialized = false;
  }

  /**
   * Used by both the getter and the two-argument setter; any other label throws.
   */
  private void verifym_i8 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT8)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public short m_i16 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_i16 (__discriminator);
    return ___m_i16;
  }

  public void m_i16 (short value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT16;
    ___m_i16 = value;
    __uninitialized = false;
  }

  public void m_i16 (Experience.Corba.Services.CoverageService.RetType discriminator, short value)
  {
    verifym_i16 (discriminator);
    __discriminator = discriminator;
    ___m_i16 = value;
    __uninitialized = false;
  }

  private void verifym_i16 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT16)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public int m_i32 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_i32 (__discriminator);
    return ___m_i32;
  }

  /**
   * Example: after m_i32(42), discriminator() gives INT32 and m_i32() gives 42.
   */
  public void m_i32 (int value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT32;
    ___m_i32 = value;
    __uninitialized = false;
  }

  public void m_i32 (Experience.Corba.Services.CoverageService.RetType discriminator, int value)
  {
    verifym_i32 (discriminator);
    __discriminator = discriminator;
    ___m_i32 = value;
    __uninitialized = false;
  }

  private void verifym_i32 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT32)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public long m_i64 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_i64 (__discriminator);
    return ___m_i64;
  }

  public void m_i64 (long value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT64;
    ___m_i64 = value;
    __uninitialized = false;
  }

  public void m_i64 (Experience.Corba.Services.CoverageService.RetType discriminator, long value)
  {
    verifym_i64 (discriminator);
    __discriminator = discriminator;
    ___m_i64 = value;
    __uninitialized = false;
  }

  private void verifym_i64 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT64)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public float m_f32 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_f32 (__discriminator);
    return ___m_f32;
  }

  /**
   * Switching branch, for example m_f32(1.5f) after m_i32(42), makes m_i32() throw while 42 stays
   * unseen in its field.
   */
  public void m_f32 (float value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.FLOAT32;
    ___m_f32 = value;
    __uninitialized = false;
  }

  public void m_f32 (Experience.Corba.Services.CoverageService.RetType discriminator, float value)
  {
    verifym_f32 (discriminator);
    __discriminator = discriminator;
    ___m_f32 = value;
    __uninitialized = false;
  }

  private void verifym_f32 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.FLOAT32)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public double m_f64 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_f64 (__discriminator);
    return ___m_f64;
  }

  public void m_f64 (double value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.FLOAT64;
    ___m_f64 = value;
    __uninitialized = false;
  }

  /**
   * Only FLOAT64 is accepted, so a successful call has the same effect as m_f64(double).
   */
  public void m_f64 (Experience.Corba.Services.CoverageService.RetType discriminator, double value)
  {
    verifym_f64 (discriminator);
    __discriminator = discriminator;
    ___m_f64 = value;
    __uninitialized = false;
  }

  private void verifym_f64 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.FLOAT64)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

} // class DataValue
