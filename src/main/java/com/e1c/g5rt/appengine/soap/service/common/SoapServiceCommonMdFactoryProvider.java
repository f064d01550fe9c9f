/*
 * Supplies the metadata framework with builder factories for the two SOAP service metadata kinds.
 * Each one is keyed by a kind name, "SoapService" or "SoapServiceMethodAccess", and
 * SoapServiceCommonMdModule adds this provider to a set binding. Every call to factories builds a
 * new map, so callers can't change state shared with other callers.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.SoapServiceMethodAccessRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.SoapServiceRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class SoapServiceCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		// Each value is a supplier over a static create method, so no builder exists until a
		// consumer calls get on the supplier for a kind.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		factory.put("SoapService",
				(Supplier<IRtMetadataBuilder>) SoapServiceRtMetadataBuilder::create);
		factory.put("SoapServiceMethodAccess",
				(Supplier<IRtMetadataBuilder>) SoapServiceMethodAccessRtMetadataBuilder::create);
		return factory;
	}

}
