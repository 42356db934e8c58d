/*
 * Builds one constant CGUID per data-section kind, all sharing the same most-significant half and
 * told apart by the least-significant half, 1 through 14.
 */
package Experience.Lib.Util;

import Experience.Corba.StructuresDefinition.CGUID;

/**
 * GUID che marcano le CDataSection, uno per tipo di sezione.
 */
public final class Codes4CDataSections
{
	private static final long EXP_MOST = 0x4578704461746153L;

	public static final CGUID CGUID_CDate = Code(1);
	public static final CGUID CGUID_CDataIndex = Code(2);
	public static final CGUID CGUID_CApplicationView = Code(3);
	public static final CGUID CGUID_ClipboardObjectData = Code(4);
	public static final CGUID CGUID_ClipboardObjectImage = Code(5);
	public static final CGUID CGUID_DoubleSerializable = Code(6);
	public static final CGUID CGUID_FloatSerializable = Code(7);
	public static final CGUID CGUID_IntSerializable = Code(8);
	public static final CGUID CGUID_LongSerializable = Code(9);
	public static final CGUID CGUID_SerImage = Code(10);
	public static final CGUID CGUID_StationlibRecordSerializable = Code(11);
	public static final CGUID CGUID_StringSerializable = Code(12);
	public static final CGUID CGUID_TimeseriesRecordSerializable = Code(13);
	public static final CGUID CGUID_VectorSerializable = Code(14);

	private Codes4CDataSections()
	{
	}

	/**
	 * Each call builds a new CGUID, so every constant is its own object; changing a number here
	 * changes the mark that identifies that section kind.
	 */
	private static CGUID Code(long lLeast)
	{
		CGUID oGUID = new CGUID();
		oGUID.m_lLeastSig = lLeast;
		oGUID.m_lMostSig = EXP_MOST;
		return oGUID;
	}
}
