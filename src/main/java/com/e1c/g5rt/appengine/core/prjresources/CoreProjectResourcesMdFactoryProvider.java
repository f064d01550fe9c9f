/*
 * Registers four runtime metadata builder suppliers under string keys, so a caller holding a key
 * such as "ResourcePath" or "Value.CfgResource" can get a fresh builder for that kind of resource
 * metadata. factories() builds a new map on each call, and the map keeps the order of the put
 * calls.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ProjectResourceValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourceFolderInfoBuilder;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourceInfoBuilder;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourcePathRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreProjectResourcesMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
	public CoreProjectResourcesMdFactoryProvider() {
	}

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		// Each put uses a distinct key, so all four suppliers are kept; putting a key a second
		// time would replace the earlier supplier.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		factory.put("ResourcePath", ResourcePathRtMetadataBuilder::create);
		factory.put("Value.CfgResource", ProjectResourceValueRtMetadataBuilder::create);
		factory.put("ResourceFolderInfo", ResourceFolderInfoBuilder::create);
		factory.put("ResourceInfo", ResourceInfoBuilder::create);
		return factory;
	}
}
