/*
 * Dagger Factory for RecordKeyFactory. get() resolves the layout provider from its Provider and
 * passes it to newInstance, which calls the injected constructor. create() wraps a Provider in a
 * new factory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope as the scope, matching the annotation on RecordKeyFactory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordKeyFactory_Factory implements Factory<RecordKeyFactory>
{
    private final Provider<IStructureLayoutExProvider> layoutProvider;

    public RecordKeyFactory_Factory(Provider<IStructureLayoutExProvider> layoutProvider)
    {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public RecordKeyFactory get()
    {
        // Each call builds a new RecordKeyFactory, because this class keeps no instance of its
        // own.
        return newInstance(layoutProvider.get());
    }

    public static RecordKeyFactory_Factory create(Provider<IStructureLayoutExProvider> layoutProvider)
    {
        return new RecordKeyFactory_Factory(layoutProvider);
    }

    // Bypasses the Provider, so callers can build an instance directly from an existing layout
    // provider.
    public static RecordKeyFactory newInstance(IStructureLayoutExProvider layoutProvider)
    {
        return new RecordKeyFactory(layoutProvider);
    }
}
