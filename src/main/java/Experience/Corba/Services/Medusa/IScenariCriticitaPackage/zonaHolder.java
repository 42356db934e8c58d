/*
 * Wraps a single zona so it can be passed as a CORBA out or inout parameter; every stream and type
 * operation goes through zonaHelper.
 */
package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class zonaHolder implements Streamable {
	public zona value = null;

	public zonaHolder() {
	}

	public zonaHolder(final zona initialValue) {
		this.value = initialValue;
	}

	public void _read(final InputStream i) {
		this.value = zonaHelper.read(i);
	}

	/**
	 * Passes value to the helper as it stands, including null if it was never set.
	 */
	public void _write(final OutputStream o) {
		zonaHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return zonaHelper.type();
	}
}
