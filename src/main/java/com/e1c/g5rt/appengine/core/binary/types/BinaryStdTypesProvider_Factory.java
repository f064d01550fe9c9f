/*
 * Dagger factory for BinaryStdTypesProvider. create returns one lazily built shared factory, and
 * get and newInstance each build a new provider through its package-private constructor.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class BinaryStdTypesProvider_Factory implements Factory<BinaryStdTypesProvider> {
	@Override
	public BinaryStdTypesProvider get() {
		return newInstance();
	}

	public static BinaryStdTypesProvider_Factory create() {
		// The holder class creates the factory on first access, and class initialization makes
		// that thread-safe.
		return InstanceHolder.INSTANCE;
	}

	public static BinaryStdTypesProvider newInstance() {
		return new BinaryStdTypesProvider();
	}

	private static final class InstanceHolder {
		private static final BinaryStdTypesProvider_Factory INSTANCE = new BinaryStdTypesProvider_Factory();
	}
}
