/*
 * Lists the runtime metadata interface types for UI components: events, interfaces, property and
 * contextual property interfaces, type info, models, instance values and type generation info. The
 * nine entries follow the same order as the nine keys in CoreUiComponentsCommonMdFactoryProvider,
 * one interface per builder kind.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentTypeInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentContextualPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentPropertyModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreUiComponentsCommonMdInfoProvider implements IRtMetadataInfoProvider
{

	/**
	 * Returns Class objects rather than instances, so no metadata is created here.
	 */
	@Override
	public Set<Class<?>> metadatas()
	{
		// Guava's builder drops repeated classes and keeps insertion order. build returns an
		// immutable set, and each call to metadatas builds a new one.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IComponentEventRtMetadata.class);
		mds.add(IUiComponentInterfaceRtMetadata.class);
		mds.add(IUiComponentPropertyInterfaceRtMetadata.class);
		mds.add(IComponentTypeInfo.class);
		mds.add(IUiComponentPropertyModelRtMetadata.class);
		mds.add(IUiComponentContextualPropertyInterfaceRtMetadata.class);
		mds.add(IUiComponentInstanceValueRtMetadata.class);
		mds.add(IUiComponentModelRtMetadata.class);
		mds.add(ITypeGenInfoForUiComponent.class);
		return mds.build();
	}

}
