/*
 * Dagger factory for the dictionary transformer, which has no dependencies. create returns one
 * shared factory from a lazily initialised holder class, and get or newInstance build a new
 * transformer on each call.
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
public final class DictionaryValueRtMetadataTransformer_Factory
	implements Factory<DictionaryValueRtMetadataTransformer>
{
	@Override
	public DictionaryValueRtMetadataTransformer get()
	{
		return newInstance();
	}

	public static DictionaryValueRtMetadataTransformer_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static DictionaryValueRtMetadataTransformer newInstance()
	{
		return new DictionaryValueRtMetadataTransformer();
	}

	private static final class InstanceHolder
	{
		/**
		 * Created on first access to the holder, that is, the first call to create().
		 */
		private static final DictionaryValueRtMetadataTransformer_Factory INSTANCE = new DictionaryValueRtMetadataTransformer_Factory();
	}
}
// @formatter:on
