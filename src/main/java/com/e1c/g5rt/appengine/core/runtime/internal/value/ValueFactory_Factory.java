/*
 * Dagger factory that builds ValueFactory instances from a provider of the set of value-factory
 * parts.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value;

import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueFactory_Factory implements Factory<ValueFactory> {
    private final Provider<Set<IValueFactoryPart<?, ?>>> valueFactoryPartsProvider;

    public ValueFactory_Factory(Provider<Set<IValueFactoryPart<?, ?>>> valueFactoryPartsProvider) {
        this.valueFactoryPartsProvider = valueFactoryPartsProvider;
    }

    @Override
    public ValueFactory get() {
        // The provider is asked for the set on every call and nothing is cached here, so each get
        // returns a fresh ValueFactory.
        return newInstance(valueFactoryPartsProvider.get());
    }

    // Only stores the provider; the part set is not requested until get is called.
    public static ValueFactory_Factory create(Provider<Set<IValueFactoryPart<?, ?>>> valueFactoryPartsProvider) {
        return new ValueFactory_Factory(valueFactoryPartsProvider);
    }

    // Builds straight from an already resolved set, without going through a provider.
    public static ValueFactory newInstance(Set<IValueFactoryPart<?, ?>> valueFactoryParts) {
        return new ValueFactory(valueFactoryParts);
    }
}
