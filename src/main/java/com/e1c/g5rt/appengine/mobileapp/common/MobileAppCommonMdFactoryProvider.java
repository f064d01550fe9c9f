/*
 * Maps metadata interface names to suppliers that create the matching runtime metadata builder.
 * Each call returns a new insertion-ordered map.
 */
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.MobileAppRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class MobileAppCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		// The map is fresh on every call, so a caller that changes it does not affect later calls.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		
		factory.put("IMobileAppRtMetadata", MobileAppRtMetadataBuilder::create);
		
		// The keys match the simple names of the two interfaces listed by
		// MobileAppCommonMdInfoProvider.
		factory.put("ILinkDescriptionMetadata", MobileAppRtMetadataBuilder.LinkDescriptionMetadataBuilder::create);
		
		return factory;
	}

}
