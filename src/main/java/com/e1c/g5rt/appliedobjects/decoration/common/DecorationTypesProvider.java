/*
 * Lists the four decoration types in a fixed order and returns that same list for any
 * compatibility mode. The list is immutable, so callers cannot change it.
 */
package com.e1c.g5rt.appliedobjects.decoration.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class DecorationTypesProvider implements ITypesProvider {

	public static final DecorationTypesProvider INSTANCE = new DecorationTypesProvider();

	/**
	 * Order: color, absolute color, colors, absolute font.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
			.add(ColorG5Type.INSTANCE)
			.add(AbsoluteColorG5Type.INSTANCE)
			.add(ColorsG5Type.INSTANCE)
			.add(AbsoluteFontG5Type.INSTANCE)
			.build();

	private DecorationTypesProvider() {
	}

	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
		// The mode argument is unused, so every mode sees the same types.
		return TYPES;
	}
}
