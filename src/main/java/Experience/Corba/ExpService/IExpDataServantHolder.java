/*
 * Lets an IExpDataServant reference travel as a Streamable, for example as an out or inout
 * argument: value holds the reference, and IExpDataServantHelper does the reading, writing and
 * type code.
 */
package Experience.Corba.ExpService;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IExpDataServantHolder implements Streamable {
	public IExpDataServant value = null;

	public IExpDataServantHolder() {
	}

	public IExpDataServantHolder(IExpDataServant initialValue) {
		value = initialValue;
	}

	@Override
	public void _read(final InputStream i) {
		value = IExpDataServantHelper.read(i);
	}

	@Override
	public void _write(final OutputStream o) {
		IExpDataServantHelper.write(o, value);
	}

	@Override
	public TypeCode _type() {
		return IExpDataServantHelper.type();
	}
}
