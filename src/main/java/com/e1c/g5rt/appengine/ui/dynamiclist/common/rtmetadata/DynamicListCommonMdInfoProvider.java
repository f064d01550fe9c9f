/*
 * Lists the two runtime metadata interfaces of the dynamic-list module; their simple names key the
 * builders in DynamicListCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Implementation of runtime metadata metadatas.
 */
public final class DynamicListCommonMdInfoProvider implements IRtMetadataInfoProvider {
	
	@Override
	public Set<Class<?>> metadatas() {
		// The Guava builder keeps insertion order and drops duplicates, and the built set cannot
		// be modified.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IDynamicListTypeUnmodifiableConfig.class);
		mds.add(IDynamicListTypeGenInfo.class);
		
		
		return mds.build();
	}
}
