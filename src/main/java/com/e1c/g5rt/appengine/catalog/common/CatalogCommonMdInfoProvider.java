/*
 * Declares the runtime metadata interfaces this package contributes: metadatas() builds an
 * immutable set holding only ITypeGenInfoForCatalog, the same type whose builder
 * CatalogCommonMdFactoryProvider registers under that name.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.catalog.common.rtmetadata.ITypeGenInfoForCatalog;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Поставщик метаданных для мета-классов
 * Общих метаданных справочники
 */
public final class CatalogCommonMdInfoProvider implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(ITypeGenInfoForCatalog.class);
		return mds.build();
	}
}
