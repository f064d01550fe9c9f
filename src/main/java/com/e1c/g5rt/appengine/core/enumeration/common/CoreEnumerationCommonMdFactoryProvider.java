/*
 * Maps metadata type names to supplier functions that create builders for the enumeration
 * type-generation info and its item info, keeping the order in which they were put into the linked
 * map.
 */
package com.e1c.g5rt.appengine.core.enumeration.common;

import com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata.TypeGenInfoForEnumBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreEnumerationCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		// A new map is built on every call, so each caller gets its own instance.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

		// typeGenInfo
		factory.put("ITypeGenInfoForEnum", TypeGenInfoForEnumBuilder::create);
		// This key uses the same nested name as ITypeGenInfoForEnum.IEnumItemInfo, which the info
		// provider registers as a class.
		factory.put("ITypeGenInfoForEnum.IEnumItemInfo", TypeGenInfoForEnumBuilder.EnumItemInfoBuilder::create);

		return factory;
	}
}
