/*
 * Holds one array of one of six element types, chosen by a RetType discriminator. Each branch has
 * a getter, a one-argument setter that picks the matching discriminator itself, and a two-argument
 * setter that accepts only that same discriminator. Getters fail with BAD_OPERATION until some
 * setter has run, and whenever the stored discriminator names another branch. Setting a new branch
 * leaves the old array field in place but out of reach.
 */
package Experience.Corba.Services.CoverageService;


public final class DataArrayValue implements org.omg.CORBA.portable.IDLEntity
{
  private byte[] ___m_ai8;
  private short[] ___m_ai16;
  private int[] ___m_ai32;
  private long[] ___m_ai64;
  private float[] ___m_af32;
  private double[] ___m_af64;
  /**
   * Names the live branch; it means something only once __uninitialized is false.
   */
  private Experience.Corba.Services.CoverageService.RetType __discriminator;
  /**
   * Cleared by every setter; while true, discriminator() and all getters throw.
   */
  private boolean __uninitialized = true;

  /**
   * Leaves every field at its default and the union uninitialized; a setter must run before any
   * read.
   */
  public DataArrayValue ()
  {
  }

  public Experience.Corba.Services.CoverageService.RetType discriminator ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return __discriminator;
  }

  /**
   * Example: after m_ai8(new byte[]{1,2}) this returns that array, while m_ai16() throws
   * BAD_OPERATION.
   */
  public byte[] m_ai8 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_ai8 (__discriminator);
    return ___m_ai8;
  }

  /**
   * Stores the array reference as given; null is accepted, and a later getter returns null.
   */
  public void m_ai8 (byte[] value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT8;
    ___m_ai8 = value;
    __uninitialized = false;
  }

  /**
   * Verifies before assigning, so m_ai8(RetType.INT16, arr) throws and leaves the previous branch
   * intact.
   */
  public void m_ai8 (Experience.Corba.Services.CoverageService.RetType discriminator, byte[] value)
  {
    verifym_ai8 (discriminator);
    __discriminator = discriminator;
    ___m_ai8 = value;
    __uninitialized = false;
  }

  /**
   * Shared check for the getter and the two-argument setter: any label but INT8 throws.
   */
  private void verifym_ai8 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT8)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public short[] m_ai16 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_ai16 (__discriminator);
    return ___m_ai16;
  }

  public void m_ai16 (short[] value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT16;
    ___m_ai16 = value;
    __uninitialized = false;
  }

  public void m_ai16 (Experience.Corba.Services.CoverageService.RetType discriminator, short[] value)
  {
    verifym_ai16 (discriminator);
    __discriminator = discriminator;
    ___m_ai16 = value;
    __uninitialized = false;
  }

  private void verifym_ai16 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT16)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Same pattern as m_ai8: the initialization check first, then the INT32 label check.
   */
  public int[] m_ai32 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_ai32 (__discriminator);
    return ___m_ai32;
  }

  public void m_ai32 (int[] value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT32;
    ___m_ai32 = value;
    __uninitialized = false;
  }

  public void m_ai32 (Experience.Corba.Services.CoverageService.RetType discriminator, int[] value)
  {
    verifym_ai32 (discriminator);
    __discriminator = discriminator;
    ___m_ai32 = value;
    __uninitialized = false;
  }

  private void verifym_ai32 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT32)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public long[] m_ai64 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_ai64 (__discriminator);
    return ___m_ai64;
  }

  public void m_ai64 (long[] value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.INT64;
    ___m_ai64 = value;
    __uninitialized = false;
  }

  public void m_ai64 (Experience.Corba.Services.CoverageService.RetType discriminator, long[] value)
  {
    verifym_ai64 (discriminator);
    __discriminator = discriminator;
    ___m_ai64 = value;
    __uninitialized = false;
  }

  private void verifym_ai64 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.INT64)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Reading FLOAT32 data while the discriminator is FLOAT64 throws; the union never converts
   * between element types.
   */
  public float[] m_af32 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_af32 (__discriminator);
    return ___m_af32;
  }

  public void m_af32 (float[] value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.FLOAT32;
    ___m_af32 = value;
    __uninitialized = false;
  }

  public void m_af32 (Experience.Corba.Services.CoverageService.RetType discriminator, float[] value)
  {
    verifym_af32 (discriminator);
    __discriminator = discriminator;
    ___m_af32 = value;
    __uninitialized = false;
  }

  private void verifym_af32 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.FLOAT32)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public double[] m_af64 ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifym_af64 (__discriminator);
    return ___m_af64;
  }

  public void m_af64 (double[] value)
  {
    __discriminator = Experience.Corba.Services.CoverageService.RetType.FLOAT64;
    ___m_af64 = value;
    __uninitialized = false;
  }

  /**
   * The only label accepted is FLOAT64, so a successful call has the same effect as
   * m_af64(double[]).
   */
  public void m_af64 (Experience.Corba.Services.CoverageService.RetType discriminator, double[] value)
  {
    verifym_af64 (discriminator);
    __discriminator = discriminator;
    ___m_af64 = value;
    __uninitialized = false;
  }

  private void verifym_af64 (Experience.Corba.Services.CoverageService.RetType discriminator)
  {
    if (discriminator != Experience.Corba.Services.CoverageService.RetType.FLOAT64)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

} // class DataArrayValue
