/*
 * Supplies the BSL core's part of the compile-time environment. For every compatibility mode it
 * reports one builtin type, the execution exception type. It hands out one shared environment part
 * that maps that type to its compile-time meta-object. The factory holds no state, and the same
 * part comes back whatever environment type or services are passed.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionCtMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.inject.Inject;

/** Провайдер окружения компиляции для BSL ядра. */
@ProcessScope
public final class BslCoreCtEnvironmentFactory implements ICtEnvironmentPartFactory {
	@Inject
	BslCoreCtEnvironmentFactory() { }

	@Override
	public boolean hasAppTypes() {
		// No application types are contributed here, only the builtin type listed below.
		return false;
	}

	@Override
	public Collection<G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode) {
		// The mode argument is ignored, so every mode gets the same one-element list.
		return ImmutableList.of(ExecutionExceptionG5Type.INSTANCE);
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// Both arguments are ignored; every caller shares the one stateless part.
		return BslCoreEnvironment.INSTANCE;
	}

	private static final class BslCoreEnvironment implements ICtEnvironmentPart {

		private static final BslCoreEnvironment INSTANCE = new BslCoreEnvironment();

		@Override
		public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
			// Reference comparison, so only the singleton instance itself matches.
			if (type == ExecutionExceptionG5Type.INSTANCE) {
				return ExecutionExceptionCtMetaObject.INSTANCE;
			}
			// Null for every type other than the execution exception type.
			return null;
		}
	}
}
