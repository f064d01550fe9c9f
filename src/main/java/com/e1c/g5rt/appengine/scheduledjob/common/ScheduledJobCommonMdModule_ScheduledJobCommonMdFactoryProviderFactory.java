/*
 * Dagger Factory that supplies the module's builder-factory provider. get delegates to a static
 * method that calls the module's @Provides method and rejects a null result. create always returns
 * the same shared factory instance, which a lazily initialised holder class keeps.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
	@Override
	public IRtMetadataBuilderFactoryProvider get() {
		return scheduledJobCommonMdFactoryProvider();
	}

	public static ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static IRtMetadataBuilderFactoryProvider scheduledJobCommonMdFactoryProvider() {
		// checkNotNullFromProvides throws NullPointerException if the module method returns null.
		// That method returns a newly created object, so the check always passes.
		return Preconditions.checkNotNullFromProvides(ScheduledJobCommonMdModule.scheduledJobCommonMdFactoryProvider());
	}

	private static final class InstanceHolder {
		private static final ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory INSTANCE = new ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory();
	}
}
