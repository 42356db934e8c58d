/*
 * Holds one EClassiAllerta value for CORBA out and inout parameters, reading, writing and
 * describing its type through EClassiAllertaHelper.
 */
package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EClassiAllertaHolder implements Streamable {
	public EClassiAllerta value = null;

	public EClassiAllertaHolder () {
	}

	public EClassiAllertaHolder(final EClassiAllerta initialValue) {
		this.value = initialValue;
	}

	/**
	 * Overwrites value with the decoded one; the stream must be positioned at an EClassiAllerta.
	 */
	public void _read(final InputStream i) {
		this.value = EClassiAllertaHelper.read(i);
	}

	public void _write(final OutputStream o) {
		EClassiAllertaHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return EClassiAllertaHelper.type();
	}
}
