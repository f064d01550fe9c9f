/*
 * Lists the two metadata interfaces of this package, returned as an immutable set built anew on
 * each call.
 */
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Поставщик информации о классах метаданных.
 */
public final class StructureCommonMdInfoProvider implements IRtMetadataInfoProvider {
	@Override
	public Set<Class<?>> metadatas() {
		// Guava's ImmutableSet keeps insertion order and drops duplicates.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(ITypeGenInfoForUserStorableStructure.class);
		mds.add(ITypeGenInfoForUserStructure.class);
		return mds.build();
	}
}
