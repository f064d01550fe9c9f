/*
 * Creates EnumReflectionFactory objects from a runtime metadata provider that is resolved at each
 * get. No scope is recorded, so this layer returns a new object on every call.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnumReflectionFactory_Factory implements Factory<EnumReflectionFactory> {
    private final Provider<IRtMetadataProvider> mdProvider;

    public EnumReflectionFactory_Factory(Provider<IRtMetadataProvider> mdProvider) {
        this.mdProvider = mdProvider;
    }

    @Override
    public EnumReflectionFactory get() {
        return newInstance(mdProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the holder-based create of the factories without
     * dependencies.
     */
    public static EnumReflectionFactory_Factory create(Provider<IRtMetadataProvider> mdProvider) {
        return new EnumReflectionFactory_Factory(mdProvider);
    }

    public static EnumReflectionFactory newInstance(IRtMetadataProvider mdProvider) {
        return new EnumReflectionFactory(mdProvider);
    }
}
