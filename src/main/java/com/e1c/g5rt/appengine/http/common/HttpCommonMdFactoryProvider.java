/*
 * Maps the metadata names HttpResource and HttpResourceValidation to suppliers of their builders,
 * so a builder can be obtained from a metadata name.
 */
package com.e1c.g5rt.appengine.http.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.http.common.rtmetadata.HttpResourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.http.common.rtmetadata.HttpResourceValidationRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Вспомогательный класс для получения фабрик по идентификаторам метаданных.
 */
public final class HttpCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
	/**
	 * Возвращает коллекцию фабрик.
	 * 
	 * @return фабрики построителей метаданных по имени метаданных
	 */
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		// A new map is built on every call, so changing one result does not affect another.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		factory.put("HttpResource", HttpResourceRtMetadataBuilder::create);
		// This supplier returns the single shared validation builder on every call, whereas the
		// HttpResource supplier makes a new builder each time.
		factory.put("HttpResourceValidation",
				HttpResourceValidationRtMetadataBuilder::create);
		return factory;
	}
}
