/*
 * Dagger module that adds the dynamic-list metadata factory provider and metadata info provider to
 * their multibound sets; MetadataUiDynamicListCommonServices includes it.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class DynamicListCommonMdModule {
	/**
	 * Static, so the component needs no module instance; each call returns a new provider.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider dynamicListCommonMdFactoryProvider() {
		return new DynamicListCommonMdFactoryProvider();
	}
	
	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider dynamicListCommonMdInfoProvider() {
		return new DynamicListCommonMdInfoProvider();
	}
}
