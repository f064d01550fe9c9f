/*
 * Creates ProjectReflectionFactory objects around a runtime metadata provider taken from the
 * stored provider at each get. The recorded scope is the request scope, but this class holds no
 * instance itself.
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
public final class ProjectReflectionFactory_Factory implements Factory<ProjectReflectionFactory> {
    private final Provider<IRtMetadataProvider> metadataProvider;

    /**
     * Only stores the provider and defers resolving the metadata provider to get.
     */
    public ProjectReflectionFactory_Factory(Provider<IRtMetadataProvider> metadataProvider) {
        this.metadataProvider = metadataProvider;
    }

    @Override
    public ProjectReflectionFactory get() {
        return newInstance(metadataProvider.get());
    }

    public static ProjectReflectionFactory_Factory create(Provider<IRtMetadataProvider> metadataProvider) {
        return new ProjectReflectionFactory_Factory(metadataProvider);
    }

    /**
     * Builds directly from a resolved metadata provider.
     */
    public static ProjectReflectionFactory newInstance(IRtMetadataProvider metadataProvider) {
        return new ProjectReflectionFactory(metadataProvider);
    }
}
