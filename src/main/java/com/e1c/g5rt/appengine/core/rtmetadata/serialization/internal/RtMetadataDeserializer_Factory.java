/*
 * Dagger Factory that builds RtMetadataDeserializer from two providers: the serialization info
 * collector and the set of metadata builder factory providers. get() asks both providers for a
 * value on every call and passes them to newInstance, so each call returns a new deserializer.
 * create builds the factory from the providers. newInstance lets code that already holds both
 * dependencies construct a deserializer directly.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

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
public final class RtMetadataDeserializer_Factory implements Factory<RtMetadataDeserializer> {
    private final Provider<RtMetadataSerializationInfoCollector> metadataInfoProvider;

    // Supplies the IRtMetadataBuilderFactoryProvider set that is handed unchanged to the
    // deserializer constructor.
    private final Provider<Set<IRtMetadataBuilderFactoryProvider>> mdBuilderFactoriesProvider;

    public RtMetadataDeserializer_Factory(
        Provider<RtMetadataSerializationInfoCollector> metadataInfoProvider,
        Provider<Set<IRtMetadataBuilderFactoryProvider>> mdBuilderFactoriesProvider) {
        this.metadataInfoProvider = metadataInfoProvider;
        this.mdBuilderFactoriesProvider = mdBuilderFactoriesProvider;
    }

    @Override
    public RtMetadataDeserializer get() {
        return newInstance(metadataInfoProvider.get(), mdBuilderFactoriesProvider.get());
    }

    public static RtMetadataDeserializer_Factory create(
        Provider<RtMetadataSerializationInfoCollector> metadataInfoProvider,
        Provider<Set<IRtMetadataBuilderFactoryProvider>> mdBuilderFactoriesProvider) {
        return new RtMetadataDeserializer_Factory(metadataInfoProvider, mdBuilderFactoriesProvider);
    }

    public static RtMetadataDeserializer newInstance(
        RtMetadataSerializationInfoCollector metadataInfo,
        Set<IRtMetadataBuilderFactoryProvider> mdBuilderFactories) {
        return new RtMetadataDeserializer(metadataInfo, mdBuilderFactories);
    }
}
