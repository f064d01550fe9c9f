/*
 * Wraps a common module type as a typed value. getG5Type returns the stored type, and the object
 * carries no other state.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * A common module's instance in a process: the value whose type is the common module type, on
 * which the module's methods are called.
 */
final class CommonModuleInstance implements IG5TypeHolder {

	private final CommonModuleG5ProjectType moduleType;

	CommonModuleInstance(CommonModuleG5ProjectType moduleType) {
		this.moduleType = moduleType;
	}

	@Override
	public CommonModuleG5ProjectType getG5Type() {
		return moduleType;
	}
}
