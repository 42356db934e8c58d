/*
 * Lets an IMeteoModels object reference travel as a CORBA out or inout parameter, with
 * IMeteoModelsHelper doing the reading, writing and type lookup.
 */
package Experience.Corba.Services.MeteoModels;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMeteoModelsHolder implements Streamable {
	public IMeteoModels value = null;

	public IMeteoModelsHolder () {
	}

	public IMeteoModelsHolder(final IMeteoModels initialValue) {
		this.value = initialValue;
	}

	/**
	 * Decodes a reference from the stream and stores it in value, replacing any earlier one.
	 */
	public void _read(final InputStream i) {
		this.value = IMeteoModelsHelper.read(i);
	}

	public void _write(final OutputStream o) {
		IMeteoModelsHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return IMeteoModelsHelper.type();
	}
}
