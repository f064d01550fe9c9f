/*
 * Contributes the two providers above to the injected sets of metadata builder factory providers
 * and metadata info providers.
 */
package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class VirtualTableCommonMdModule {

	/**
	 * Static and unscoped: each time the set is built, a new provider instance is added.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider virtualTableCommonMdFactoryProvider() {
		return new VirtualTableCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider virtualTableCommonMdInfoProvider() {
		return new VirtualTableCommonMdInfoProvider();
	}
}
