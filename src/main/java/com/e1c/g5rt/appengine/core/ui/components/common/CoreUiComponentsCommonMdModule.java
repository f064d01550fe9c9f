/*
 * Contributes one new factory provider and one new info provider into the Dagger set multibindings
 * for those two interfaces.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class CoreUiComponentsCommonMdModule
{

	/**
	 * Both methods are static, so Dagger can call them without a module instance.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider coreUiComponentsCommonMdFactoryProvider()
	{
		return new CoreUiComponentsCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider coreUiComponentsCommonMdInfoProvider()
	{
		return new CoreUiComponentsCommonMdInfoProvider();
	}
}
