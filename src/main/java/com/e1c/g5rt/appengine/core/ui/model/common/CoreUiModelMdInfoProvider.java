/*
 * Reports the four UI runtime metadata interfaces of this package as one immutable set of classes.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreUiModelMdInfoProvider
	implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		// Guava's ImmutableSet keeps insertion order and ignores repeated adds. A fresh set is
		// built on each call.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.<Class<?>> builder();
		mds.add(IClientReferenceTypeInfo.class);
		mds.add(IUITypeInfoRtMetadata.class);
		mds.add(IUITableInfoRtMetadata.class);
		mds.add(IUIFieldInfoRtMetadata.class);
		return mds.build();
	}
}
