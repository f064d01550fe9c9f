/*
 * Reports the runtime metadata interfaces this module owns, here only IProjectNumberingSpaceInfo.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreNumberingCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IProjectNumberingSpaceInfo.class);

		// The set is immutable, so callers cannot add or remove interfaces.
		return mds.build();
	}
}
