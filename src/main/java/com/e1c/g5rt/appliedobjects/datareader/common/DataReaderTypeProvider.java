/*
 * Exposes the three data reader types through a single provider that returns the same immutable
 * list for every compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Types' provider for applied object "Data reader".
 *
 */
public final class DataReaderTypeProvider implements ITypesProvider {
	/**
	 * The list order is the order callers see, and since the list is immutable, getTypes returns
	 * it directly without copying.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
			.add(DataReaderG5Type.INSTANCE)
			.add(DataReaderOptionsG5Type.INSTANCE)
			.add(ReadDataResultG5Type.INSTANCE)
			.build();
	public static final ITypesProvider INSTANCE = new DataReaderTypeProvider();

	private DataReaderTypeProvider() {
	}

	@Override
	public Collection<G5TypeSpec> getTypes(final G5CompatibilityMode cmptMode) {
		return TYPES;
	}

}
