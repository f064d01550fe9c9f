/*
 * Dagger module that adds the HTTP metadata builder-factory provider and the metadata info
 * provider to their multibound sets.
 */
package com.e1c.g5rt.appengine.http.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class HttpCommonMdModule
{
	/**
	 * Unscoped static provider, so each request builds a new HttpCommonMdFactoryProvider.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider httpCommonMdFactoryProvider()
	{
		return new HttpCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider httpCommonMdInfoProvider()
	{
		return new HttpCommonMdInfoProvider();
	}
}
