/*
 * Maps metadata interface names to builder factories for the UiEntityCommon metadata module. Each
 * key names a metadata model, and its value creates the builder for that model.
 * UiEntityCommonMdInfoProvider lists the matching model classes.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoCommandTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoFormTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityFormRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityOperationsParametersTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.FormEntityRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Предоставляет фабрики для билдеров в рамках метаданных модуля UiEntityCommon.
 */
public final class UiEntityCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		// A new map is built on every call, so callers may keep or change their own copy. The five
		// keys are distinct, so no put overwrites another.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// Each value is a method reference; a new builder is made by calling create each time
		// get() is called on the supplier, not when the map is built.
		factory.put("IFormEntity", FormEntityRtMetadataBuilder::create);
		factory.put("ITypeGenInfoForEntityAutoCommand", EntityAutoCommandTypeGenInfoBuilder::create);
		factory.put("IEntityForm", EntityFormRtMetadataBuilder::create);
		factory.put("IEntityOperationsParametersTypeInfo", EntityOperationsParametersTypeInfoBuilder::create);
		factory.put("ITypeGenInfoForEntityAutoForm", EntityAutoFormTypeGenInfoBuilder::create);
		return factory;
	}
}
