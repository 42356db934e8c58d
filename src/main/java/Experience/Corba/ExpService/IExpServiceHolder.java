/*
 * Lets an IExpService reference travel as a Streamable, for example as an out or inout argument;
 * value stays null unless the constructor sets it, and IExpServiceHelper does the reading, writing
 * and type code.
 */
package Experience.Corba.ExpService;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IExpServiceHolder implements Streamable {
	public IExpService value = null;

	public IExpServiceHolder() {
	}

	public IExpServiceHolder(final IExpService initialValue) {
		value = initialValue;
	}

	@Override
	public void _read(final InputStream i) {
		value = IExpServiceHelper.read(i);
	}

	@Override
	public void _write(final OutputStream o) {
		IExpServiceHelper.write(o, value);
	}

	@Override
	public TypeCode _type() {
		return IExpServiceHelper.type();
	}
}
