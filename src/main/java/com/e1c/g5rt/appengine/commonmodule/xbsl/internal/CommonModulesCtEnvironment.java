/*
 * Compile-time environment part for common modules whose lookup yields no meta object for any
 * type.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class CommonModulesCtEnvironment implements ICtEnvironmentPart {

	/**
	 * Stateless, so every factory call hands out this one shared instance.
	 */
	static final CommonModulesCtEnvironment INSTANCE = new CommonModulesCtEnvironment();

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		return null;
	}
}
