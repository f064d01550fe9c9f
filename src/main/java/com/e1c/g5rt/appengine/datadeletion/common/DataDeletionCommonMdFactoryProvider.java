/*
 * Supplies the runtime-metadata builder supplier map for this module. The returned map has no
 * entries, so this provider registers no builder suppliers.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class DataDeletionCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		Map<String, Supplier<IRtMetadataBuilder>> factory;
		// A new insertion-ordered map is created on every call, so each caller gets its own
		// instance.
		factory = new CompactLinkedHashMap<>();

		return factory;
	}
}
