/*
 * Dagger factory for the PrivilegeId serialization transformer. The transformer has no
 * dependencies, so the factory itself is a shared singleton.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata is empty, unlike the ProcessScope factories, so the transformer is unscoped and
 * each get() returns a distinct instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivilegeIdRtMetadataSerializationTransformer_Factory implements Factory<PrivilegeIdRtMetadataSerializationTransformer> {

    @Override
    public PrivilegeIdRtMetadataSerializationTransformer get() {
        return newInstance();
    }

    // Always returns the same factory instance, which the holder class creates on first access.
    public static PrivilegeIdRtMetadataSerializationTransformer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrivilegeIdRtMetadataSerializationTransformer newInstance() {
        return new PrivilegeIdRtMetadataSerializationTransformer();
    }

    private static final class InstanceHolder {

        private static final PrivilegeIdRtMetadataSerializationTransformer_Factory INSTANCE = new PrivilegeIdRtMetadataSerializationTransformer_Factory();
    }
}
