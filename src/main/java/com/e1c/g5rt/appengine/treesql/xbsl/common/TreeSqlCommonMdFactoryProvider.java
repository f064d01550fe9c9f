/*
 * Supplies factories for empty builders, keyed by short type strings, so generic metadata code can
 * create the right builder from a key. A new map is filled and returned on each call.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class TreeSqlCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// The key and the nested parameter key refer to the two builders defined in
		// QueryLiteralValueRtMetadataBuilder.
		factory.put("Value.Query", QueryLiteralValueRtMetadataBuilder::create);
		factory.put("QryLtlPrmInfo", QueryLiteralValueRtMetadataBuilder.ParameterInfoRtMetadataBuilder::create);
		factory.put("TpqQryRRT", TypedQueryResultRowTypeRtMetadataBuilder::create);
		return factory;
	}
}
