/*
 * Lists the metadata interfaces for enumeration type-generation info, the same two types whose
 * builders the factory provider registers by name.
 */
package com.e1c.g5rt.appengine.core.enumeration.common;

import com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata.ITypeGenInfoForEnum;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreEnumerationCommonMdInfoProvider implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

		// typeGenInfo
		mds.add(ITypeGenInfoForEnum.class);
		mds.add(ITypeGenInfoForEnum.IEnumItemInfo.class);

		// The returned set is immutable, so callers cannot add entries to it.
		return mds.build();
	}
}
