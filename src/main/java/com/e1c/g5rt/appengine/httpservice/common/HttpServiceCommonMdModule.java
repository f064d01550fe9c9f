/*
 * Dagger module that adds this module's builder-factory provider and metadata-info provider to the
 * multibound sets of those provider interfaces.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class HttpServiceCommonMdModule
{
	/**
	 * Unscoped, so each invocation returns a new provider instance.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider httpServiceCommonMdFactoryProvider()
	{
		return new HttpServiceCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider httpServiceCommonMdInfoProvider()
	{
		return new HttpServiceCommonMdInfoProvider();
	}
}
