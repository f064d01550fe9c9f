/*
 * Dagger-generated factory for the stateless producer. create() hands out one shared factory
 * instance, while get() and newInstance() construct a fresh producer on every call because no
 * scope is declared.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicListFieldInstanceRtMetadataProducer_Factory implements Factory<
      DynamicListFieldInstanceRtMetadataProducer>
 {

    @Override
    public DynamicListFieldInstanceRtMetadataProducer get() {
        return newInstance();
    }

    public static DynamicListFieldInstanceRtMetadataProducer_Factory create() {
        // The holder class is initialized on first access, so the shared factory is created lazily
        // and only once by JVM class-initialization rules.
        return InstanceHolder.INSTANCE;
    }

    public static DynamicListFieldInstanceRtMetadataProducer newInstance() {
        return new DynamicListFieldInstanceRtMetadataProducer();
    }

    private static final class InstanceHolder {

		private static final DynamicListFieldInstanceRtMetadataProducer_Factory INSTANCE = new DynamicListFieldInstanceRtMetadataProducer_Factory();
    }
}
