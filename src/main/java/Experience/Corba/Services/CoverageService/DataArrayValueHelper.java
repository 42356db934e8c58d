/*
 * Marshals the DataArrayValue union, whose RetType discriminator selects one numeric array out of
 * six element types, from 8-bit integers to 64-bit floats. On the wire each value is the
 * discriminator, then a 32-bit element count, then the elements, and read and write must keep both
 * this layout and the same case numbering. type() builds the matching union type code once and
 * caches it. insert and extract move values into and out of a CORBA Any through write and read.
 */
package Experience.Corba.Services.CoverageService;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

abstract public class DataArrayValueHelper
{
  /**
   * Repository ID returned by id() and used as the ID of the union type code.
   */
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/DataArrayValue:1.0";
  
  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.DataArrayValue that)
  {
    // The value is written to a stream created from the Any, and the Any then reads it back under
    // this type code, so it ends up holding the marshalled union with its type set.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.DataArrayValue extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's contents with read, so the Any must already hold a DataArrayValue.
    return read (a.create_input_stream ());
  }

  /**
   * Cached union type code, built on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Synchronized so that concurrent first calls build the type code only once and every caller
   * gets the same instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The discriminator type is RetType, and each member label is an Any holding one RetType
      // constant.
      org.omg.CORBA.TypeCode _disTc = Experience.Corba.Services.CoverageService.RetTypeHelper.type ();
      org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember [6];
      org.omg.CORBA.Any _anyI = null;
      org.omg.CORBA.TypeCode _tcI = null;

      _anyI = org.omg.CORBA.ORB.init().create_any(); 
      RetTypeHelper.insert (_anyI, Experience.Corba.Services.CoverageService.RetType.INT8); 
      _tcI = ORB.init().get_primitive_tc(TCKind.tk_octet);
      // A bound of 0 makes an unbounded sequence, so each member is a variable-length array of its
      // element kind; the same pattern repeats for shorts, longs, long longs, floats and doubles.
      _tcI = ORB.init().create_sequence_tc(0, _tcI);      
      _members[0] = new org.omg.CORBA.UnionMember ("m_ai8", _anyI, _tcI, null);

      _anyI = org.omg.CORBA.ORB.init().create_any(); 
      RetTypeHelper.insert (_anyI, Experience.Corba.Services.CoverageService.RetType.INT16); 
      _tcI = ORB.init().get_primitive_tc(TCKind.tk_short);
      _tcI = ORB.init().create_sequence_tc(0, _tcI);      
      _members[1] = new org.omg.CORBA.UnionMember ("m_ai16", _anyI, _tcI, null);

      _anyI = org.omg.CORBA.ORB.init().create_any(); 
      RetTypeHelper.insert (_anyI, Experience.Corba.Services.CoverageService.RetType.INT32); 
      _tcI = ORB.init().get_primitive_tc(TCKind.tk_long);
      _tcI = ORB.init().create_sequence_tc(0, _tcI);      
      _members[2] = new org.omg.CORBA.UnionMember ("m_ai32", _anyI, _tcI, null);

      _anyI = org.omg.CORBA.ORB.init().create_any(); 
      RetTypeHelper.insert (_anyI, Experience.Corba.Services.CoverageService.RetType.INT64); 
      _tcI = ORB.init().get_primitive_tc(TCKind.tk_longlong);
      _tcI = ORB.init().create_sequence_tc(0, _tcI);      
      _members[3] = new org.omg.CORBA.UnionMember ("m_ai64", _anyI, _tcI, null);

      _anyI = org.omg.CORBA.ORB.init().create_any(); 
      RetTypeHelper.insert (_anyI, Experience.Corba.Services.CoverageService.RetType.FLOAT32); 
      _tcI = ORB.init().get_primitive_tc(TCKind.tk_float);
      _tcI = ORB.init().create_sequence_tc(0, _tcI);      
      _members[4] = new org.omg.CORBA.UnionMember ("m_af32", _anyI, _tcI, null);

      _anyI = org.omg.CORBA.ORB.init().create_any(); 
      RetTypeHelper.insert (_anyI, Experience.Corba.Services.CoverageService.RetType.FLOAT64); 
      _tcI = ORB.init().get_primitive_tc(TCKind.tk_double);
      _tcI = ORB.init().create_sequence_tc(0, _tcI);      
      _members[5] = new org.omg.CORBA.UnionMember ("m_af64", _anyI, _tcI, null);
      
      // Members m_ai8 through m_af64 are listed in the same order as cases 0 to 5 in read and
      // write.
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (Experience.Corba.Services.CoverageService.DataArrayValueHelper.id (), "DataArrayValue", _disTc, _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads the 32-bit element count that comes before each array and rejects a negative count with
   * MARSHAL, marked COMPLETED_NO, before any array is allocated; a count of 0 gives an empty
   * array.
   */
  private static int readLength (org.omg.CORBA.portable.InputStream istream)
  {
    int len = istream.read_long();
    if (len < 0)
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    return len;
  }

  public static Experience.Corba.Services.CoverageService.DataArrayValue read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.DataArrayValue value = new Experience.Corba.Services.CoverageService.DataArrayValue ();
    // The discriminator is read first because it decides which array type and element reader
    // follow.
    Experience.Corba.Services.CoverageService.RetType _disc = Experience.Corba.Services.CoverageService.RetTypeHelper.read (istream);
    switch (_disc.value ())
    {

      case 0:
      {
        int len;
        byte[] m_ai8;
        len = readLength(istream);
        m_ai8 = new byte[len];
        // Example: a count of 3 allocates byte[3] and reads exactly three octets into it.
        istream.read_octet_array( m_ai8, 0, len);
        value.m_ai8 (m_ai8);
        break;
      }

      case 1:
      {
        int len;
        short[] m_ai16;
        len = readLength(istream);
        m_ai16 = new short[len];
        istream.read_short_array( m_ai16, 0, len);
        value.m_ai16 (m_ai16);
        break;
      }

      case 2:
      {
        int len;
        int[] m_ai32;
        len = readLength(istream);
        m_ai32 = new int[len];
        istream.read_long_array( m_ai32, 0, len);
        value.m_ai32 (m_ai32);
        break;
      }

      case 3:
      {
    	int len;
        long[] m_ai64;
        len = readLength(istream);
        m_ai64 = new long[len];
        istream.read_longlong_array( m_ai64, 0, len );
        value.m_ai64 (m_ai64);
        break;
      }

      case 4:
      {
    	int len;
        float[] m_af32;
        len = readLength(istream);
        m_af32 = new float[len];
        istream.read_float_array(m_af32, 0, len);
        value.m_af32 (m_af32);
        break;
      }

      case 5:
      {
    	int len;
        double[] m_af64;
        len = readLength(istream);
        m_af64 = new double[len];
        istream.read_double_array(m_af64, 0, len);
        value.m_af64 (m_af64);
        break;
      }

    }
    return value;
  }

  /**
   * Writes the discriminator, then the active array's length as a 32-bit long, then its elements;
   * for example, a value whose active member m_ai16 holds {7, 9} is written as the discriminator,
   * 2, 7, 9.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.DataArrayValue value)
  {
    Experience.Corba.Services.CoverageService.RetTypeHelper.write (ostream, value.discriminator ());
    switch (value.discriminator ().value ())
    {

      case 0:
        // The count is written before the elements because the array writers send only the
        // elements, and read relies on this count to size its array.
        ostream.write_long( value.m_ai8().length );
        ostream.write_octet_array( value.m_ai8(), 0, value.m_ai8().length );
        break;

      case 1:
        ostream.write_long( value.m_ai16().length );
        ostream.write_short_array(value.m_ai16 (), 0, value.m_ai16 ().length);
        break;

      case 2:
        ostream.write_long(value.m_ai32().length);
        ostream.write_long_array(value.m_ai32 (), 0, value.m_ai32 ().length);
        break;

      case 3:
        ostream.write_long( value.m_ai64().length );
        ostream.write_longlong_array(value.m_ai64 (), 0, value.m_ai64 ().length);
        break;

      case 4:
        ostream.write_long(value.m_af32().length);
        ostream.write_float_array(value.m_af32 (), 0, value.m_af32 ().length);
        break;

      case 5:
        ostream.write_long(value.m_af64().length);
        ostream.write_double_array(value.m_af64 (), 0, value.m_af64 ().length);
        break;

    }
  }

}
