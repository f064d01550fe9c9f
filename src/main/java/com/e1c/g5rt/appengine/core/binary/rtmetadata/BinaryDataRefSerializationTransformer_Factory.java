/*
 * Dagger factory for BinaryDataRefSerializationTransformer. create returns one shared factory,
 * while get and newInstance each build a new transformer through its package-private constructor.
 */
package com.e1c.g5rt.appengine.core.binary.rtmetadata;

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
public final class BinaryDataRefSerializationTransformer_Factory implements Factory<BinaryDataRefSerializationTransformer> {
	@Override
	public BinaryDataRefSerializationTransformer get() {
		return newInstance();
	}

	public static BinaryDataRefSerializationTransformer_Factory create() {
		// The holder class makes the shared factory only when create is first called, and class
		// initialization keeps that setup thread-safe.
		return InstanceHolder.INSTANCE;
	}

	public static BinaryDataRefSerializationTransformer newInstance() {
		return new BinaryDataRefSerializationTransformer();
	}

	private static final class InstanceHolder {
		private static final BinaryDataRefSerializationTransformer_Factory INSTANCE = new BinaryDataRefSerializationTransformer_Factory();
	}
}
