/*
 * Maps the two metadata names used in the @RtMetadata annotations of the structure type-info
 * interfaces to suppliers of their builders. Each supplier is a method reference to a static
 * create(), so every request to a supplier calls create() again.
 */
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик фабрик для создания классов метаданных для пользовательских типов данных.
 */
public final class StructureCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		// A new map is filled on every call, and no state is kept between calls.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

		// This key equals the @RtMetadata value of ITypeGenInfoForUserStorableStructure, and its
		// create() returns a new, empty, unlocked builder on every call.
		factory.put("TypeGenInfoForUserStorableStructure",
				TypeGenInfoForUserStorableStructureBuilder::create);
		// This key equals the @RtMetadata value of ITypeGenInfoForUserStructure.
		factory.put("TypeGenInfoForUserStructure",
				TypeGenInfoForUserStructureBuilder::create);
		return factory;
	}
}
