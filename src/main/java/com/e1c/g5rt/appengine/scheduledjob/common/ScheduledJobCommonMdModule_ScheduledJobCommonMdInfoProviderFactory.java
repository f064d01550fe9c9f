/*
 * Dagger Factory for the module's metadata info provider, built the same way as the
 * builder-factory one. get calls the static method, which invokes the @Provides method and
 * null-checks its result.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
	@Override
	public IRtMetadataInfoProvider get() {
		return scheduledJobCommonMdInfoProvider();
	}

	public static ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static IRtMetadataInfoProvider scheduledJobCommonMdInfoProvider() {
		return Preconditions.checkNotNullFromProvides(ScheduledJobCommonMdModule.scheduledJobCommonMdInfoProvider());
	}

	/**
	 * The holder class delays creating INSTANCE until create first touches it, and JVM class
	 * initialisation makes that creation happen only once.
	 */
	private static final class InstanceHolder {
		private static final ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory INSTANCE = new ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory();
	}
}
