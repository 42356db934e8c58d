package Experience.Corba.Services.Archive;


/**
 * A tape device, named by the m_sDeviceId that IArchive calls take; the description is free text.
 */
public final class Device implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sDeviceId = null;
  public String m_sDescription = null;

  public Device ()
  {
  } // ctor

  public Device (String _m_sDeviceId, String _m_sDescription)
  {
    m_sDeviceId = _m_sDeviceId;
    m_sDescription = _m_sDescription;
  } // ctor

} // class Device
