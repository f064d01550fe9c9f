package com.e1c.g5rt.appengine.http.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.http.common.rtmetadata.IHttpResourceRtMetadata;
import com.e1c.g5rt.appengine.http.common.rtmetadata.IHttpResourceValidationRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Вспомогательный класс для получения информации обо всех типах поддерживаемых метаданных.
 */
public final class HttpCommonMdInfoProvider implements IRtMetadataInfoProvider
{
	/**
	 * Возвращает список описаний метаданных.
	 * 
	 * @return список описаний метаданных
	 */
	@Override
	public Set<Class<?>> metadatas()
	{
		// Guava keeps insertion order and drops duplicate classes, and the built set is immutable.
		// The entries pair with the factory keys in HttpCommonMdFactoryProvider.
		final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IHttpResourceRtMetadata.class);
		mds.add(IHttpResourceValidationRtMetadata.class);

		return mds.build();
	}

}
