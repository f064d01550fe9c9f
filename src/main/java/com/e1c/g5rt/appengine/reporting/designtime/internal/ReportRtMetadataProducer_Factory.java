/*
 * Dagger factory that builds ReportRtMetadataProducer from a provider of
 * ReportInterfaceRtMetadataGenerator.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportRtMetadataProducer_Factory
    implements Factory<ReportRtMetadataProducer>
{
    /**
     * The provider is resolved on every get, so each produced instance receives whatever generator
     * the provider returns at that moment.
     */
    private final Provider<ReportInterfaceRtMetadataGenerator> interfaceMetadataGeneratorProvider;

    public ReportRtMetadataProducer_Factory(
        Provider<ReportInterfaceRtMetadataGenerator> interfaceMetadataGeneratorProvider)
    {
        this.interfaceMetadataGeneratorProvider = interfaceMetadataGeneratorProvider;
    }

    @Override
    public ReportRtMetadataProducer get()
    {
        return newInstance(interfaceMetadataGeneratorProvider.get());
    }

    public static ReportRtMetadataProducer_Factory create(
        Provider<ReportInterfaceRtMetadataGenerator> interfaceMetadataGeneratorProvider)
    {
        // Each create returns a new factory bound to the given provider; no shared instance is
        // kept.
        return new ReportRtMetadataProducer_Factory(interfaceMetadataGeneratorProvider);
    }

    public static ReportRtMetadataProducer newInstance(
        ReportInterfaceRtMetadataGenerator interfaceMetadataGenerator)
    {
        // Constructs the producer directly from a ready generator, bypassing the provider.
        return new ReportRtMetadataProducer(interfaceMetadataGenerator);
    }
}
