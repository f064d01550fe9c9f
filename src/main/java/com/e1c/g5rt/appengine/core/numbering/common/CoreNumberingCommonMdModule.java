/*
 * Dagger module that adds the two numbering providers to the multibound sets of builder-factory
 * providers and info providers.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreNumberingCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider coreNumberingCommonMdFactoryProvider() {

		return new CoreNumberingCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider coreNumberingCommonMdInfoProvider() {

		// Each call creates a new instance.
		return new CoreNumberingCommonMdInfoProvider();
	}

}
