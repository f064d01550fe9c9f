/*
 * An abstract base for localization producers that forwards every call unchanged to a wrapped
 * producer and returns its result. A subclass overrides only the calls it needs to change and
 * inherits forwarding for the rest, including the collect step and the produce step.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers;

import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Wrapper to be used as base class for other localization metadata producers.
 */
public abstract class LocalizationRtMetadataProducerWrapper implements ILocalizationRtMetadataProducer
{
    /**
     * Wrapped instance.
     */
    protected final ILocalizationRtMetadataProducer delegate;

    /**
     * Constructor.
     * @param delegate wrapped instance.
     */
    public LocalizationRtMetadataProducerWrapper(ILocalizationRtMetadataProducer delegate)
    {
        // The delegate is stored as given, and every method below dereferences it.
        this.delegate = delegate;
    }

    @Override
    public String getKey()
    {
        // Returns the delegate's key, so the wrapper is identified by the same key as the producer
        // it wraps.
        return delegate.getKey();
    }

    @Override
    public void collectMetadata(LocalizedStringsLocalizationDescriptor lsDescriptor,
            ICollectTimeServices services)
    {
        // Passes the descriptor and services on untouched.
        delegate.collectMetadata(lsDescriptor, services);
    }

    @Override
    public void produceMetadata(RtMetadataPath path, LocalizedStringsLocalizationDescriptor modelObject,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Forwards the path, descriptor and subsystem services unchanged.
        delegate.produceMetadata(path, modelObject, services);
    }

    @Override
    public String toString()
    {
        // Gives the delegate's string form, so the wrapper itself does not appear in text output.
        return delegate.toString();
    }
}
