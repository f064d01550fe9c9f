/*
 * Dagger module that puts both scheduled job metadata providers into Dagger set multibindings, so
 * code that injects a Set of either provider type receives them.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class ScheduledJobCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider scheduledJobCommonMdFactoryProvider() {
		return new ScheduledJobCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider scheduledJobCommonMdInfoProvider() {
		return new ScheduledJobCommonMdInfoProvider();
	}

}
