/*
 * Dagger Factory for ValueDigestComputer. get() resolves the attribute value serializer from its
 * Provider and passes it to newInstance, which can call the package-private constructor because it
 * shares the package. create() wraps a Provider in a new factory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueSerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, so each get() call builds a new computer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueDigestComputer_Factory implements Factory<ValueDigestComputer>
{
    private final Provider<IAttributeValueSerializer> attributeValueSerializerProvider;

    public ValueDigestComputer_Factory(Provider<IAttributeValueSerializer> attributeValueSerializerProvider)
    {
        this.attributeValueSerializerProvider = attributeValueSerializerProvider;
    }

    @Override
    public ValueDigestComputer get()
    {
        return newInstance(attributeValueSerializerProvider.get());
    }

    public static ValueDigestComputer_Factory create(Provider<IAttributeValueSerializer> attributeValueSerializerProvider)
    {
        return new ValueDigestComputer_Factory(attributeValueSerializerProvider);
    }

    // Same package as ValueDigestComputer, which is what lets it call the package-private
    // constructor.
    public static ValueDigestComputer newInstance(IAttributeValueSerializer attributeValueSerializer)
    {
        return new ValueDigestComputer(attributeValueSerializer);
    }
}
