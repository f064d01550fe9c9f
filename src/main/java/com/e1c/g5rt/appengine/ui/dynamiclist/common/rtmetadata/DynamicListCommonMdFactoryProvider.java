/*
 * Maps each runtime metadata interface name of the dynamic-list module to a supplier of its
 * builder, so a builder can be made from the name alone.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Implementation of runtime metadata factory provider.
 */
public final class DynamicListCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
	
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		// A new map is built on every call, so callers never share one result.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
	// The keys are the simple names of the two classes listed by DynamicListCommonMdInfoProvider.
	factory.put("IDynamicListTypeUnmodifiableConfig", (Supplier<IRtMetadataBuilder>) DynamicListTypeUnmodifiableConfigBuilder::create);
	factory.put("IDynamicListTypeGenInfo", (Supplier<IRtMetadataBuilder>) DynamicListTypeGenInfoBuilder::create);
	
		return factory;
	}
}
