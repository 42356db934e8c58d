/*
 * Represents an IDL enum with three fixed instances, NONE, CF and DROPS4, each carrying its
 * ordinal. Each instance records itself in a shared table when it is constructed, so from_int can
 * map an ordinal read from the wire back to the one matching object. This lets callers compare
 * values with ==.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL enum DatabaseStationService; sent as its ordinal.
 */
public class DatabaseStationService implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants so that the table exists when their constructors store into it.
   */
  private static DatabaseStationService[] __array = new DatabaseStationService [__size];

  public static final int _NONE = 0;
  public static final Experience.Corba.StructuresDefinition.DatabaseStationService NONE = new Experience.Corba.StructuresDefinition.DatabaseStationService(_NONE);
  public static final int _CF = 1;
  public static final Experience.Corba.StructuresDefinition.DatabaseStationService CF = new Experience.Corba.StructuresDefinition.DatabaseStationService(_CF);
  public static final int _DROPS4 = 2;
  public static final Experience.Corba.StructuresDefinition.DatabaseStationService DROPS4 = new Experience.Corba.StructuresDefinition.DatabaseStationService(_DROPS4);

  public int value ()
  {
    return __value;
  }

  public static Experience.Corba.StructuresDefinition.DatabaseStationService from_int (int value)
  {
    // For example, from_int(1) returns CF, while -1 or 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected DatabaseStationService (int value)
  {
    __value = value;
    // A value at or above __size would throw ArrayIndexOutOfBoundsException here, and a repeated
    // value replaces the earlier table entry.
    __array[__value] = this;
  }
} // class DatabaseStationService
