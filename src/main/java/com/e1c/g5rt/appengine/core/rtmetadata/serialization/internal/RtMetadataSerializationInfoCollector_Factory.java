/*
 * Dagger Factory for RtMetadataSerializationInfoCollector, with one provider per constructor
 * argument: metadata info providers, serialization transformers and legacy deserialization
 * transformers. Each get() call reads all three providers and builds a new collector through
 * newInstance. Every call therefore repeats the full map construction, duplicate checks included.
 * create builds the factory from providers. newInstance constructs the collector directly from
 * ready sets and, being in the same package, can reach its package-private constructor.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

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
public final class RtMetadataSerializationInfoCollector_Factory implements Factory<RtMetadataSerializationInfoCollector> {
    private final Provider<Set<IRtMetadataInfoProvider>> providersProvider;

    private final Provider<Set<IRtMetadataSerializationTransformer<?, ?>>> serializationTransformersProvider;

    // Supplies the deserialization-only transformers, which the collector indexes by in-class and
    // by name.
    private final Provider<Set<IRtMetadataDeserializationTransformer<?, ?>>> legacySerializationTransformersProvider;

    public RtMetadataSerializationInfoCollector_Factory(
        Provider<Set<IRtMetadataInfoProvider>> providersProvider,
        Provider<Set<IRtMetadataSerializationTransformer<?, ?>>> serializationTransformersProvider,
        Provider<Set<IRtMetadataDeserializationTransformer<?, ?>>> legacySerializationTransformersProvider) {
        this.providersProvider = providersProvider;
        this.serializationTransformersProvider = serializationTransformersProvider;
        this.legacySerializationTransformersProvider = legacySerializationTransformersProvider;
    }

    // Exceptions from the collector constructor surface from this call, such as a class without
    // @RtMetadata, a duplicate metadata key or a duplicate transformer key.
    @Override
    public RtMetadataSerializationInfoCollector get() {
        return newInstance(providersProvider.get(), serializationTransformersProvider.get(), legacySerializationTransformersProvider.get());
    }

    public static RtMetadataSerializationInfoCollector_Factory create(
        Provider<Set<IRtMetadataInfoProvider>> providersProvider,
        Provider<Set<IRtMetadataSerializationTransformer<?, ?>>> serializationTransformersProvider,
        Provider<Set<IRtMetadataDeserializationTransformer<?, ?>>> legacySerializationTransformersProvider) {
        return new RtMetadataSerializationInfoCollector_Factory(providersProvider, serializationTransformersProvider, legacySerializationTransformersProvider);
    }

    public static RtMetadataSerializationInfoCollector newInstance(
        Set<IRtMetadataInfoProvider> providers,
        Set<IRtMetadataSerializationTransformer<?, ?>> serializationTransformers,
        Set<IRtMetadataDeserializationTransformer<?, ?>> legacySerializationTransformers) {
        return new RtMetadataSerializationInfoCollector(providers, serializationTransformers, legacySerializationTransformers);
    }
}
