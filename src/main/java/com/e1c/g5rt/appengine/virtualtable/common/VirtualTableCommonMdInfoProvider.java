/*
 * Lists the four classes that hold the virtual table runtime metadata descriptions, returned as an
 * immutable set that is rebuilt on each call to metadatas().
 */
package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.ITypeGenInfoForVirtualTable;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.IVirtualTableDescriptionRtMetadata;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.IVirtualTableTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Поставщик информации о классах, содержащих рантайм-описание метаданных
 */
public final class VirtualTableCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		// Guava's ImmutableSet.Builder keeps insertion order and drops repeated additions, and
		// build() returns a set that rejects changes.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IVirtualTableDescriptionRtMetadata.class);
		mds.add(IVirtualTableTypeInfoRtMetadata.class);
		mds.add(VirtualTableMetadata.class);
		mds.add(ITypeGenInfoForVirtualTable.class);
		return mds.build();
	}

}
