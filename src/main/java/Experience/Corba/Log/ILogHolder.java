/*
 * Lets an ILog reference travel as a Streamable, for example as an out or inout argument; the
 * reference sits in value, and ILogHelper does all the marshalling and supplies the type code.
 */
package Experience.Corba.Log;

public final class ILogHolder implements org.omg.CORBA.portable.Streamable {
	public Experience.Corba.Log.ILog value = null;

	public ILogHolder() {
	}

	public ILogHolder(final Experience.Corba.Log.ILog initialValue) {
		value = initialValue;
	}

	@Override
	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = Experience.Corba.Log.ILogHelper.read(i);
	}

	@Override
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		Experience.Corba.Log.ILogHelper.write(o, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type() {
		return Experience.Corba.Log.ILogHelper.type();
	}
}
