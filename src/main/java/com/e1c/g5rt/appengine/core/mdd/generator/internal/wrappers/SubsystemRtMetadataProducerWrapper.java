/*
 * An abstract base for subsystem producers: each method forwards its arguments unchanged to the
 * wrapped producer and returns its result. The covered calls are the key, type declaration, type
 * generation info, metadata collection and metadata production with subsystem-level services. A
 * subclass overrides only the steps it needs to alter and keeps the delegate's behaviour for every
 * other step.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers;

import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Collection;

/**
 * Wrapper to be used as base class for other Subsystem metadata producers.
 */
public abstract class SubsystemRtMetadataProducerWrapper
    implements ISubsystemRtMetadataProducer
{

    /**
     * Wrapped instance.
     */
    protected final ISubsystemRtMetadataProducer delegate;

    /**
     * Constructor.
     * @param delegate wrapped instance.
     */
    public SubsystemRtMetadataProducerWrapper(ISubsystemRtMetadataProducer delegate)
    {
        // Stored as given, and all methods below call through it.
        this.delegate = delegate;
    }

    @Override
    public String getKey()
    {
        // The delegate's key is returned, so wrapper and delegate share one key.
        return delegate.getKey();
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
            SubsystemDescriptor subsystem,
            IDeclareTypeServices services)
    {
        // The delegate declares the subsystem's types using the same declare-type services.
        return delegate.declareTypes(subsystem, services);
    }

    @Override
    public ITypeGenInfoForSubsystem produceTypesGenerationInfo(
            SubsystemDescriptor subsystem)
    {
        // Type generation info for the subsystem is taken unchanged from the delegate.
        return delegate.produceTypesGenerationInfo(subsystem);
    }

    @Override
    public void collectMetadata(SubsystemDescriptor subsystem, ICollectTimeServices services)
    {
        // The subsystem descriptor and collect-time services reach the delegate untouched.
        delegate.collectMetadata(subsystem, services);
    }

    @Override
    public void produceMetadata(
            RtMetadataPath rtMetadataPath, SubsystemDescriptor subsystem,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Production at the given path uses the subsystem-level produce-time services, passed on
        // as received.
        delegate.produceMetadata(rtMetadataPath, subsystem, services);
    }

    @Override
    public String toString()
    {
        // Reports the delegate's string form, not a wrapper-specific one.
        return delegate.toString();
    }

}
