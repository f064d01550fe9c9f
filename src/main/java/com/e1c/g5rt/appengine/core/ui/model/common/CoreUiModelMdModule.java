/*
 * Dagger module that contributes the UI model's builder-factory provider and metadata-info
 * provider to their multibound sets, so other modules can add to the same sets.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreUiModelMdModule
{
	/**
	 * Has no scope annotation, so each provision returns a new instance.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider coreUiModelMdFactoryProvider()
	{
		return new CoreUiModelMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider coreUiModelMdInfoProvider()
	{
		return new CoreUiModelMdInfoProvider();
	}
}
