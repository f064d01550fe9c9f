/*
 * Supplies this module's builder factories, keyed by runtime metadata name. Today the map holds
 * one entry, ICfgNumberingSpaceInfo, whose supplier creates a ProjectNumberingSpaceInfoBuilder.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.ProjectNumberingSpaceInfoBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreNumberingCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		// A new map is built on every call, so callers never share one instance.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

		// The method reference only defers the call: each get() on the supplier invokes create
		// again.
		factory.put("ICfgNumberingSpaceInfo", ProjectNumberingSpaceInfoBuilder::create);

		return factory;
	}

}
