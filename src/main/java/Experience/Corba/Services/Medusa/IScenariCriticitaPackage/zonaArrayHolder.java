/*
 * Carries a zona array for CORBA out and inout parameters, delegating decoding, encoding and type
 * description to zonaArrayHelper.
 */
package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class zonaArrayHolder implements Streamable {
	/**
	 * Null until a constructor argument or _read supplies an array.
	 */
	public zona[] value = null;

	public zonaArrayHolder () {
	}

	public zonaArrayHolder(final zona[] initialValue) {
		this.value = initialValue;
	}

	public void _read(final InputStream i) {
		this.value = zonaArrayHelper.read(i);
	}

	public void _write(final OutputStream o) {
		zonaArrayHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return zonaArrayHelper.type();
	}
}
