/*
 * Resolves the two ESB demo types to their compile-time metadata for the compiler. An identity
 * check on the requested type spec picks the matching singleton metaobject, and any other type
 * yields null.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.demo;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoG5Type;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoProviderG5Type;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.EsbDemoInfoCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.EsbDemoInfoProviderCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Часть окружения компиляции.
 */
public final class EsbDemoCtEnvironmentPart implements ICtEnvironmentPart {

	@Override
	@Nullable
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(final G5TypeSpec type,
			final ICompileEnvironment env) {
		// Identity comparison works because both type specs are singleton INSTANCE fields; env is
		// not consulted.
		if (type == EsbDemoInfoG5Type.INSTANCE) {
			return EsbDemoInfoCtMetaObject.INSTANCE;
		} else if (type == EsbDemoInfoProviderG5Type.INSTANCE) {
			return EsbDemoInfoProviderCtMetaObject.INSTANCE;
		}

		return null;
	}
}
