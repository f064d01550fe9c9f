/*
 * Contributes the UiEntityCommon factory and info providers to the Dagger multibound sets of
 * metadata providers.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Базовые метаданные для UI-расширений платформы.
 */
@dagger.Module
public class UiEntityCommonMdModule
{
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider uiEntityCommonMdFactoryProvider()
	{
		return new UiEntityCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider uiEntityCommonMdInfoProvider()
	{
		return new UiEntityCommonMdInfoProvider();
	}
}
