/*
 * Registers one metadata builder factory under a key equal to the simple name of
 * ITypeGenInfoForDocument, the interface that DocumentCommonMdInfoProvider lists.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.document.common.rtmetadata.TypeGenInfoForDocumentBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class DocumentCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// The key string has to stay equal to ITypeGenInfoForDocument's simple name; the method
		// reference delays creating the builder until the supplier is called.
		factory.put("ITypeGenInfoForDocument", TypeGenInfoForDocumentBuilder::create);
		return factory;
	}

}
