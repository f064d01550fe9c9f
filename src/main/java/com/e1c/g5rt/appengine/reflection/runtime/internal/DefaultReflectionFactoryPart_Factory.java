/*
 * Creates DefaultReflectionFactoryPart objects around a runtime metadata provider, which it
 * fetches from its stored provider at each get. The recorded scope is the request scope.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultReflectionFactoryPart_Factory implements Factory<DefaultReflectionFactoryPart> {
    private final Provider<IRtMetadataProvider> metadataProvider;

    /**
     * Stores the provider only; the metadata provider is not resolved until get.
     */
    public DefaultReflectionFactoryPart_Factory(Provider<IRtMetadataProvider> metadataProvider) {
        this.metadataProvider = metadataProvider;
    }

    @Override
    public DefaultReflectionFactoryPart get() {
        return newInstance(metadataProvider.get());
    }

    public static DefaultReflectionFactoryPart_Factory create(Provider<IRtMetadataProvider> metadataProvider) {
        return new DefaultReflectionFactoryPart_Factory(metadataProvider);
    }

    /**
     * A direct construction path that takes an already resolved metadata provider.
     */
    public static DefaultReflectionFactoryPart newInstance(IRtMetadataProvider metadataProvider) {
        return new DefaultReflectionFactoryPart(metadataProvider);
    }
}
