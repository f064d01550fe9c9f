/*
 * Dagger factory for the key-value pair transformer, which has no dependencies. create returns one
 * shared factory from a lazily loaded holder class, and get or newInstance build a new transformer
 * on each call.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// @formatter:off

@SuppressWarnings({
	"Guava",
	"UnusedDeclaration"})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KvPairValueRtMetadataTransformer_Factory implements Factory<KvPairValueRtMetadataTransformer>
{
	@Override
	public KvPairValueRtMetadataTransformer get()
	{
		return newInstance();
	}

	public static KvPairValueRtMetadataTransformer_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static KvPairValueRtMetadataTransformer newInstance()
	{
		return new KvPairValueRtMetadataTransformer();
	}

	private static final class InstanceHolder
	{
		/**
		 * The JVM initialises this when the holder class is first used, so no locking is needed
		 * here.
		 */
		private static final KvPairValueRtMetadataTransformer_Factory INSTANCE = new KvPairValueRtMetadataTransformer_Factory();
	}
}
// @formatter:on
