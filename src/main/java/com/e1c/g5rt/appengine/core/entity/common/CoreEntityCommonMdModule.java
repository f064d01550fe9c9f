/*
 * Dagger module that adds this package's builder-factory provider and metadata-info provider to
 * the multibound sets of their interfaces, so code injecting those sets also gets these entries.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreEntityCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider coreEntityCommonMdFactoryProvider() {
		// Unscoped static provider that constructs a new instance each time Dagger calls it.
		return new CoreEntityCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider coreEntityCommonMdInfoProvider() {
		return new CoreEntityCommonMdInfoProvider();
	}
}
