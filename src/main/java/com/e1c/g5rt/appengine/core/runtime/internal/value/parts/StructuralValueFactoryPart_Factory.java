/*
 * Dagger factory for the structural part. It wraps the resolver provider in a memoizing Lazy, so
 * each part asks for its layout resolver at most once, and only when that resolver is first
 * needed.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StructuralValueFactoryPart_Factory implements Factory<StructuralValueFactoryPart> {
    private final Provider<IStructureLayoutExResolver> structureLayoutResolverProvider;

    public StructuralValueFactoryPart_Factory(
    		Provider<IStructureLayoutExResolver> structureLayoutResolverProvider) {
        this.structureLayoutResolverProvider = structureLayoutResolverProvider;
    }

    @Override
    public StructuralValueFactoryPart get() {
        // A new Lazy is made on each get, so two parts built by this factory each call the
        // provider on their own.
        return newInstance(DoubleCheck.lazy(structureLayoutResolverProvider));
    }

    // Only stores the provider; nothing is resolved until get is called.
    public static StructuralValueFactoryPart_Factory create(
    		Provider<IStructureLayoutExResolver> structureLayoutResolverProvider) {
        return new StructuralValueFactoryPart_Factory(structureLayoutResolverProvider);
    }

    // Takes an existing Lazy, so callers can share one memoized resolver across several parts.
    public static StructuralValueFactoryPart newInstance(
            Lazy<IStructureLayoutExResolver> structureLayoutResolver) {
        return new StructuralValueFactoryPart(structureLayoutResolver);
    }
}
