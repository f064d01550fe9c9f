/*
 * Creates BackgroundJobCtEnvironmentFactory objects for Dagger. Having no dependencies, it keeps
 * one stateless factory in a holder class that is created on the first call to create. get and
 * newInstance build a fresh environment factory on each call.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BackgroundJobCtEnvironmentFactory_Factory implements Factory<BackgroundJobCtEnvironmentFactory> {
	@Override
	public BackgroundJobCtEnvironmentFactory get() {
		return newInstance();
	}

	public static BackgroundJobCtEnvironmentFactory_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static BackgroundJobCtEnvironmentFactory newInstance() {
		return new BackgroundJobCtEnvironmentFactory();
	}

	/**
	 * JVM class initialization creates INSTANCE lazily and only once, without explicit locking.
	 */
	private static final class InstanceHolder {
		private static final BackgroundJobCtEnvironmentFactory_Factory INSTANCE = new BackgroundJobCtEnvironmentFactory_Factory();
	}
}
