/*
 * Dagger factory for the security compile-time environment factory; since it needs no
 * dependencies, create() hands out one shared factory instance.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SecurityContextCtEnvironmentFactory_Factory implements Factory<SecurityContextCtEnvironmentFactory> {
	@Override
	public SecurityContextCtEnvironmentFactory get() {
		// Each get() builds a new instance, because this class does no caching.
		return newInstance();
	}

	public static SecurityContextCtEnvironmentFactory_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static SecurityContextCtEnvironmentFactory newInstance() {
		return new SecurityContextCtEnvironmentFactory();
	}

	/**
	 * The holder class delays creating the shared factory until create() first reads INSTANCE.
	 */
	private static final class InstanceHolder {
		private static final SecurityContextCtEnvironmentFactory_Factory INSTANCE = new SecurityContextCtEnvironmentFactory_Factory();
	}
}
