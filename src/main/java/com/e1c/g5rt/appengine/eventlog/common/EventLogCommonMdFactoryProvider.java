/*
 * Maps the simple name of each EventLogCommon runtime metadata interface to a supplier of its
 * builder. The builder's create method is passed as a method reference, so no builder is created
 * here; one is created only when a caller invokes the supplier's get().
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventLogEventPropertyRtMetadataBuilder;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventLogEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.TypeGenInfoForEventLogEventBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Провайдер для фабрик построения метаданных модуля {@code EventLogCommon}.
 */
public final class EventLogCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		// A new map is built on every call, so separate callers never share or alter one instance.
		final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

		// Each key is the simple name of an interface listed by EventLogCommonMdInfoProvider;
		// repeating a key would replace the earlier supplier.
		factory.put(
			"IEventLogEventPropertyRtMetadata",
			EventLogEventPropertyRtMetadataBuilder::create);

		factory.put(
			"IEventLogEventRtMetadata",
			EventLogEventRtMetadataBuilder::create);

		factory.put(
			"ITypeGenInfoForEventLogEvent",
			TypeGenInfoForEventLogEventBuilder::create);

		return factory;
	}
}
