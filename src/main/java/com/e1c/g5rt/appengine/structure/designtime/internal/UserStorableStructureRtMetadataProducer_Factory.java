/*
 * Dagger factory that returns a new producer on every get(), while the factory itself is one
 * shared instance returned by create().
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStorableStructureRtMetadataProducer_Factory
		implements Factory<UserStorableStructureRtMetadataProducer> {
	@Override
	public UserStorableStructureRtMetadataProducer get() {
		return newInstance();
	}

	public static UserStorableStructureRtMetadataProducer_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static UserStorableStructureRtMetadataProducer newInstance() {
		return new UserStorableStructureRtMetadataProducer();
	}

	/**
	 * Class initialization of the holder creates the single factory once and lazily, on the first
	 * call to create(), with no explicit locking.
	 */
	private static final class InstanceHolder {
		private static final UserStorableStructureRtMetadataProducer_Factory INSTANCE =
				new UserStorableStructureRtMetadataProducer_Factory();
	}
}
