/*
 * Supplies compile-time metadata for the execution environment. Its types come from
 * ExecutionEnvironmentTypesProvider, and getMetaObject turns a type into its compile-time meta
 * object. The ExecutionEnvironmentG5Type singleton gets a meta object chosen by compatibility
 * mode. Any other type is looked up in ENV_PART, which is empty, so the lookup yields null.
 */
package com.e1c.g5rt.appliedobjects.environment.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentG5Type;
import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentTypesProvider;
import com.e1c.g5rt.appliedobjects.environment.xbsl.compiletime.ExecutionEnvironmentCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.Map;

import java8.util.Maps;

public final class ExecutionEnvironmentCtEnvironmentPart implements ICtEnvironmentPart
{
	@Override
	public ITypesProvider getTypesProvider()
	{
		return ExecutionEnvironmentTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode)
	{
		// The test compares by identity, which works because the type is a single shared instance.
		// A distinct but equal object would fall through to the map lookup.
		if (ig5Type == ExecutionEnvironmentG5Type.INSTANCE)
		{
			return ExecutionEnvironmentCtMetaObject.get(cmptMode);
		}
		return ENV_PART.get(ig5Type);
	}

	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = Maps.of();

	/**
	 * Declared after ENV_PART, so the map is already set when the shared instance is created.
	 */
	public static final ExecutionEnvironmentCtEnvironmentPart INSTANCE = new ExecutionEnvironmentCtEnvironmentPart();
}
