/*
 * Registers the builder factory for the catalog type-generation metadata: factories() returns a
 * new map whose single entry supplies TypeGenInfoForCatalogBuilder instances.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.catalog.common.rtmetadata.TypeGenInfoForCatalogBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик метаданных для мета-классов
 * Общих метаданных справочники
 */
public final class CatalogCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// The key matches the simple name of ITypeGenInfoForCatalog, and the method reference
		// creates a builder only when the supplier is called.
		factory.put("ITypeGenInfoForCatalog", TypeGenInfoForCatalogBuilder::create); //$NON-NLS-1$
		return factory;
	}
}
