/*
 * Dagger-generated factory for the limitation description metadata producer. The factory itself is
 * a single shared object, obtained through create from a lazily loaded holder class. Each call to
 * get or newInstance constructs a new producer, because the producer is unscoped.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer_Factory implements Factory<AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer> {
	@Override
	public AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer get() {
		return newInstance();
	}

	/**
	 * Returns the one shared factory. The holder class is loaded on first use, which makes the
	 * initialization lazy and thread-safe.
	 */
	public static AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer newInstance() {
		return new AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer();
	}

	/**
	 * Holder-class idiom: INSTANCE is created when the JVM initializes this class, on the first
	 * call to create.
	 */
	private static final class InstanceHolder {
		private static final AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer_Factory INSTANCE = new AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer_Factory();
	}
}
