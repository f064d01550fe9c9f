/*
 * Dagger Factory for RecordKeyReferenceFactory. get() pulls the layout provider from its Provider
 * and hands it to newInstance, which calls the injected constructor. create() wraps a Provider in
 * a new factory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope as the scope, matching the annotation on RecordKeyReferenceFactory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordKeyReferenceFactory_Factory implements Factory<RecordKeyReferenceFactory>
{
    private final Provider<IStructureLayoutExProvider> layoutProvider;

    public RecordKeyReferenceFactory_Factory(Provider<IStructureLayoutExProvider> layoutProvider)
    {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public RecordKeyReferenceFactory get()
    {
        // Resolves the provider on every call and returns a new instance; nothing is held between
        // calls.
        return newInstance(layoutProvider.get());
    }

    public static RecordKeyReferenceFactory_Factory create(Provider<IStructureLayoutExProvider> layoutProvider)
    {
        return new RecordKeyReferenceFactory_Factory(layoutProvider);
    }

    // Builds directly from an already resolved layout provider, without going through a Provider.
    public static RecordKeyReferenceFactory newInstance(IStructureLayoutExProvider layoutProvider)
    {
        return new RecordKeyReferenceFactory(layoutProvider);
    }
}
