/*
 * Shared base for the reference value kinds. Each kind holds the target's metaclass, returned by
 * getTargetBmClass, and reports its own kind through getType.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;

abstract class AbstractReferenceValue implements IReferenceValue {

	final IBmClass bmClass;

	public AbstractReferenceValue(IBmClass bmClass) {
		this.bmClass = bmClass;
	}

	@Override
	public final IBmClass getTargetBmClass() {
		return bmClass;
	}

	/**
	 * Returns type of this reference value.
	 */
	
	abstract ReferenceValueType getType();

}
