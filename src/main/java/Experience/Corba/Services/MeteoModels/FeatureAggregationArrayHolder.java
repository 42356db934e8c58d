/*
 * Holds a FeatureAggregation array so CORBA calls can pass it through an out or inout parameter;
 * _read, _write and _type each forward to FeatureAggregationArrayHelper, which fixes the wire
 * layout.
 */
package Experience.Corba.Services.MeteoModels;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FeatureAggregationArrayHolder implements Streamable {
	public FeatureAggregation[] value = null;

	public FeatureAggregationArrayHolder () {
	}

	public FeatureAggregationArrayHolder(final FeatureAggregation[] initialValue) {
		this.value = initialValue;
	}

	/**
	 * Replaces the held array reference with a freshly decoded one.
	 */
	public void _read(final InputStream i) {
		this.value = FeatureAggregationArrayHelper.read(i);
	}

	public void _write(final OutputStream o) {
		FeatureAggregationArrayHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return FeatureAggregationArrayHelper.type();
	}
}
