/*
 * Dagger module that adds one builder-factory provider and one metadata info provider to the
 * multibound provider sets, creating a new instance on each call.
 */
package com.e1c.g5rt.appengine.core.enumeration.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreEnumerationCommonMdModule
{
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider coreEnumerationCommonMdFactoryProvider()
	{
		return new CoreEnumerationCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider coreEnumerationCommonMdInfoProvider()
	{
		return new CoreEnumerationCommonMdInfoProvider();
	}
}
