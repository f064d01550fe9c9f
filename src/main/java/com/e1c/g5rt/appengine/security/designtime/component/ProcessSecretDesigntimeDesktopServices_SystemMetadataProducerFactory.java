/*
 * Dagger factory that gets the desktop secret view producer by calling the provider method of the
 * module instance it holds, and fails if that method returns null.
 */
package com.e1c.g5rt.appengine.security.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory implements Factory<ISystemRtMetadataProducer> {
	/**
	 * Module instance whose provider method runs on every get().
	 */
	private final ProcessSecretDesigntimeDesktopServices module;

	public ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory(ProcessSecretDesigntimeDesktopServices module) {
		this.module = module;
	}

	/**
	 * This factory keeps no cache of its own, so each call builds a new producer.
	 */
	@Override
	public ISystemRtMetadataProducer get() {
		return systemMetadataProducer(module);
	}

	public static ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory create(
			ProcessSecretDesigntimeDesktopServices module) {
		return new ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory(module);
	}

	public static ISystemRtMetadataProducer systemMetadataProducer(
			ProcessSecretDesigntimeDesktopServices instance) {
		// checkNotNullFromProvides throws a NullPointerException if the provider method returns
		// null, instead of handing null on to callers.
		return Preconditions.checkNotNullFromProvides(instance.systemMetadataProducer());
	}
}
