/*
 * Dagger factory for the collection transformer, which has no dependencies. create returns one
 * shared factory held in a lazily initialised holder class, while get and newInstance build a new
 * transformer on every call.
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
public final class CollectionValueRtMetadataTransformer_Factory implements Factory<CollectionValueRtMetadataTransformer>
{
	@Override
	public CollectionValueRtMetadataTransformer get()
	{
		return newInstance();
	}

	public static CollectionValueRtMetadataTransformer_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static CollectionValueRtMetadataTransformer newInstance()
	{
		return new CollectionValueRtMetadataTransformer();
	}

	// Holder idiom: INSTANCE is created when create() first touches this class.
	private static final class InstanceHolder
	{
		private static final CollectionValueRtMetadataTransformer_Factory INSTANCE = new CollectionValueRtMetadataTransformer_Factory();
	}
}
// @formatter:on
