/*
 * Types provider whose only type is the console type, whatever compatibility mode is passed.
 */
package com.e1c.g5rt.appliedobjects.console.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ConsoleTypeProvider implements ITypesProvider {
	/**
	 * getTypes returns this same immutable list on every call, so callers cannot change it.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.of(ConsoleG5Type.INSTANCE);
	public static final ConsoleTypeProvider INSTANCE = new ConsoleTypeProvider();

	private ConsoleTypeProvider() {
	}

	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode compatibilityMode) {
		return TYPES;
	}
}
