/*
 * Holder for one FeatureAggregation used as a CORBA out or inout parameter; reading, writing and
 * type lookup all go through FeatureAggregationHelper.
 */
package Experience.Corba.Services.MeteoModels;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FeatureAggregationHolder implements Streamable {
	public FeatureAggregation value = null;

	public FeatureAggregationHolder () {
	}

	/**
	 * Stores the given reference as is, so later changes to that object show through value.
	 */
	public FeatureAggregationHolder(final FeatureAggregation initialValue) {
		this.value = initialValue;
	}

	public void _read(final InputStream i) {
		this.value = FeatureAggregationHelper.read(i);
	}

	public void _write(final OutputStream o) {
		FeatureAggregationHelper.write(o,this.value);
	}

	public TypeCode _type() {
		return FeatureAggregationHelper.type();
	}
}
