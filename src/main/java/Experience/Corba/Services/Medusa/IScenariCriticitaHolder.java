/*
 * Wraps one IScenariCriticita reference so it can travel as a CORBA out or inout parameter; _read,
 * _write and _type all delegate to IScenariCriticitaHelper.
 */
package Experience.Corba.Services.Medusa;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IScenariCriticitaHolder implements Streamable {	
	public IScenariCriticita value = null;

	public IScenariCriticitaHolder () {
	}

	public IScenariCriticitaHolder(final IScenariCriticita initialValue) {
		this.value = initialValue;
	}

	public void _read(final InputStream i) {
		// Replaces value with whatever the helper decodes, discarding the previous reference.
		this.value = IScenariCriticitaHelper.read(i);
	}

	public void _write(final OutputStream o) {
		IScenariCriticitaHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return IScenariCriticitaHelper.type();
	}
}
