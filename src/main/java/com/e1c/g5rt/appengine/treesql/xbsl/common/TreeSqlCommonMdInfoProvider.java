/*
 * Reports the metadata interfaces this package contributes, as an immutable set that callers
 * cannot modify.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class TreeSqlCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IQueryLiteralValueRtMetadata.class);
		mds.add(IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata.class);
		mds.add(ITypedQueryResultRowTypeRtMetadata.class);
		return mds.build();
	}
}
