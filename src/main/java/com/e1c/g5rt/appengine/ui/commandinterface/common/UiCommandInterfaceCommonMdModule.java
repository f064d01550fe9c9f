/*
 * Dagger module that adds one builder factory provider and one metadata info provider to the
 * multibound sets, alongside contributions from other modules.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class UiCommandInterfaceCommonMdModule {

	/**
	 * Static, so Dagger needs no module instance, and each call returns a new provider.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider uiCommandInterfaceCommonMdFactoryProvider() {

		return new UiCommandInterfaceCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider uiCommandInterfaceCommonMdInfoProvider() {

		return new UiCommandInterfaceCommonMdInfoProvider();
	}

}
