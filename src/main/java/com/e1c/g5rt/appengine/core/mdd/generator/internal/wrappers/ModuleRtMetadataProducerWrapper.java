/*
 * An abstract base for module producers: each method hands its arguments unchanged to the wrapped
 * producer and returns its result. A subclass overrides only what it changes, whether key lookup,
 * metadata collection or metadata production, and keeps the delegate's behaviour for the rest.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers;

import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Wrapper to be used as base class for other Module metadata producers.
 */
public abstract class ModuleRtMetadataProducerWrapper implements IModuleRtMetadataProducer
{

    /**
     * Wrapped instance.
     */
    protected final IModuleRtMetadataProducer delegate;

    /**
     * Constructor.
     * @param delegate wrapped instance.
     */
    public ModuleRtMetadataProducerWrapper(IModuleRtMetadataProducer delegate)
    {
        // Kept exactly as passed, and every forwarding method dereferences it.
        this.delegate = delegate;
    }

    @Override
    public String getKey()
    {
        // The wrapper reports the delegate's key, not one of its own.
        return delegate.getKey();
    }

    @Override
    public void collectMetadata(ModuleDescriptor moduleDescriptor, ICollectTimeServices services)
    {
        // The module descriptor and collect-time services go straight to the delegate.
        delegate.collectMetadata(moduleDescriptor, services);
    }

    @Override
    public void produceMetadata(
            RtMetadataPath rtMetadataPath, ModuleDescriptor moduleDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Forwards production for the given path with the subsystem-level services unchanged.
        delegate.produceMetadata(rtMetadataPath, moduleDescriptor, services);
    }

    @Override
    public String toString()
    {
        // Shows the delegate's text, so output names the wrapped producer.
        return delegate.toString();
    }

}
