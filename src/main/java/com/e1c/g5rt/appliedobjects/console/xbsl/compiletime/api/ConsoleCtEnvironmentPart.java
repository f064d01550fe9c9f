/*
 * Plugs the console type into the compilation environment by supplying its type provider and, for
 * that one type only, its compile-time meta-object.
 */
package com.e1c.g5rt.appliedobjects.console.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.console.common.ConsoleG5Type;
import com.e1c.g5rt.appliedobjects.console.common.ConsoleTypeProvider;
import com.e1c.g5rt.appliedobjects.console.xbsl.compiletime.ConsoleCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Source code compilation environment.
 */
public final class ConsoleCtEnvironmentPart implements ICtEnvironmentPart{

	@Override
	public ITypesProvider getTypesProvider() {
		return ConsoleTypeProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(final G5TypeSpec ig5Type, final G5CompatibilityMode cmptMode) {
		// Any other type spec yields null, and the compatibility mode has no effect on the answer.
		return ConsoleG5Type.INSTANCE.equals(ig5Type)
			? ConsoleCtMetaObject.INSTANCE
			: null;
	}

}
