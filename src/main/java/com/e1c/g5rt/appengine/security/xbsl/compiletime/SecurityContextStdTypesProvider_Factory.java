/*
 * Dagger factory for the security standard types provider; with no dependencies, create() returns
 * one shared factory held in InstanceHolder, while get() builds a new provider on each call.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SecurityContextStdTypesProvider_Factory implements Factory<SecurityContextStdTypesProvider> {
	@Override
	public SecurityContextStdTypesProvider get() {
		return newInstance();
	}

	public static SecurityContextStdTypesProvider_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static SecurityContextStdTypesProvider newInstance() {
		return new SecurityContextStdTypesProvider();
	}

	/**
	 * Initialized when create() first reads INSTANCE, which JVM class initialization makes
	 * thread-safe.
	 */
	private static final class InstanceHolder {
		private static final SecurityContextStdTypesProvider_Factory INSTANCE = new SecurityContextStdTypesProvider_Factory();
	}
}
