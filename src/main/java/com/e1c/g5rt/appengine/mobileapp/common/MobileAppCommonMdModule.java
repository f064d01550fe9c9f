/*
 * Dagger module adding this package's builder-factory provider and metadata-info provider to their
 * multibound sets. Both methods are unscoped, so each provision creates a new instance.
 */
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class MobileAppCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider mobileAppCommonMdFactoryProvider() {
		return new MobileAppCommonMdFactoryProvider();
	}
	
	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider mobileAppCommonMdInfoProvider() {
		return new MobileAppCommonMdInfoProvider();
	}
	
}
