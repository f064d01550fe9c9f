/*
 * Dagger module that adds one EventLogCommon builder-factory provider and one info provider to the
 * multibound sets of those two interfaces.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class EventLogCommonMdModule
{
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider eventLogCommonMdFactoryProvider()
	{
		return new EventLogCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider eventLogCommonMdInfoProvider()
	{
		return new EventLogCommonMdInfoProvider();
	}
}
