/*
 * Supplies the RT metadata builders for the CoreEntityLockingCommon module as a map from a
 * metadata kind name to a builder factory. It covers three kinds: lock space definitions, lock
 * space fields and data lock type info.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinitionBuilder;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceFieldBuilder;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик фабрик для сборки объектов метаданных RT модуля CoreEntityLockingCommon
 */
public final class CoreEntityLockingCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// Each value is a method reference, so no builder is created until the supplier's get is
		// called. A new map is built on every factories call.
		factory.put("LockSpaceDefinitionMd", LockSpaceDefinitionBuilder::create);
		factory.put("LockSpaceFieldMd", LockSpaceFieldBuilder::create);
		factory.put("DataLockTypeGenInfo", DataLockTypeGenInfoBuilder::create);
		return factory;
	}
}
