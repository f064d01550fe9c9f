/*
 * Supplies the Выч subsystem's compile-time types through EvalTypesProvider, and maps types to
 * compile-time meta objects through ENV_PART. The map is built once in the static initializer.
 * That initializer then checks that each key appears in the provider's list for
 * G5CompatibilityMode.LAST.
 */
package com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.eval.common.EvalTypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Часть окружения подсистемы "Выч".
 */
public final class EvalCtBslEnvironmentPart implements ICtEnvironmentPart
{
	@Override
	public ITypesProvider getTypesProvider()
	{
		return EvalTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec g5Type, G5CompatibilityMode cmptMode)
	{
		// ENV_PART has no entries, so any type yields null, and cmptMode is not consulted.
		return ENV_PART.get(g5Type);
	}

	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

	static
	{
		final ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder =
			new ImmutableMap.Builder<>();

		// With no entries the containsAll check passes. A key absent from EvalTypesProvider's list
		// would make class initialization fail with ExceptionInInitializerError.
		ENV_PART = builder.build();

		// every type with meta object must be provided by the types provider
		if (
		!EvalTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST)
			.containsAll(ENV_PART.keySet()))
			throw new IllegalStateException();
	}
}
