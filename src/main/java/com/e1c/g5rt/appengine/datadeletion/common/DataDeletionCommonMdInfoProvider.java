/*
 * Reports the metadata classes this module contributes. The set it builds has no elements.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class DataDeletionCommonMdInfoProvider implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

		// No classes are added to the builder, so build() yields an empty immutable set.
		return mds.build();
	}
}
