/*
 * Lists the five metadata model interfaces of the UiEntityCommon module. This set parallels the
 * builder factories registered by UiEntityCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoCommandTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoFormTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityFormRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IFormEntityRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Предоставляет классы для моделей в рамках метаданных модуля UiEntityCommon.
 * <p>
 */
public final class UiEntityCommonMdInfoProvider implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		// Guava's ImmutableSet keeps insertion order, drops duplicate adds, and returns a set that
		// cannot be modified. Here the result has exactly five classes.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IFormEntityRtMetadata.class);
		mds.add(IEntityAutoCommandTypeGenInfo.class);
		mds.add(IEntityFormRtMetadata.class);
		mds.add(IEntityOperationsParametersTypeInfo.class);
		mds.add(IEntityAutoFormTypeGenInfo.class);
		return mds.build();
	}
}
