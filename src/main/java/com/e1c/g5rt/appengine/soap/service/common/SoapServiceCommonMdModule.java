/*
 * Dagger module that adds both metadata providers to set multibindings, so the framework gets them
 * along with the providers that other modules contribute. Each provides method returns a new
 * instance, and it isn't scoped.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class SoapServiceCommonMdModule {
	
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider soapServiceCommonMdFactoryProvider() {
		return new SoapServiceCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider soapServiceCommonMdInfoProvider() {
		return new SoapServiceCommonMdInfoProvider();
	}

}
