/*
 * Supplies EsbCTEnvironmentFactory objects to Dagger: create() always returns one shared provider,
 * while get() and newInstance() build a new factory on every call.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EsbCTEnvironmentFactory_Factory implements Factory<EsbCTEnvironmentFactory> {
	@Override
	public EsbCTEnvironmentFactory get() {
		return newInstance();
	}

	public static EsbCTEnvironmentFactory_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static EsbCTEnvironmentFactory newInstance() {
		return new EsbCTEnvironmentFactory();
	}

	/**
	 * The holder class initializes on first create() call, so the shared provider is built lazily
	 * and once.
	 */
	private static final class InstanceHolder {
		private static final EsbCTEnvironmentFactory_Factory INSTANCE = new EsbCTEnvironmentFactory_Factory();
	}
}
