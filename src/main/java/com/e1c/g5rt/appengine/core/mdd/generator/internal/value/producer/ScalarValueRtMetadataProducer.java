/*
 * Wraps plain values directly into ScalarValueRtMetadata. supports accepts a value only when a G5
 * type can be derived from it and the serialization support says it can be serialized.
 * produceValueMetadata then stores the value unchanged, without looking at the expected type, the
 * environments or the binding policy, and reports no diagnostics.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializationSupport;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

import dagger.Lazy;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Basic values producer
 */
public final class ScalarValueRtMetadataProducer implements IValueRtMetadataProducer<Object>
{
    /**
     * Lazy, so the serialization support is resolved on the first call that needs it rather than
     * at construction.
     */
    private final Lazy<IRtMetadataSerializationSupport> mdSerializationSupport;
    
    @Inject
    ScalarValueRtMetadataProducer(Lazy<IRtMetadataSerializationSupport> mdSerializationSupport)
    {
        this.mdSerializationSupport = mdSerializationSupport;
    }

    @Override
    public boolean supports(@Nullable Object value)
    {
        // The type check runs first, so the serialization support is consulted only for values
        // with a known G5 type; a null or unknown value is rejected here.
        if (G5Types.tryGetTypeFromObject(value) == null)
        {
            return false;
        }
        return mdSerializationSupport.get().canBeSerialized(value);
    }

    @Override
    public IValueRtMetadata produceValueMetadata(Object value, EObject container, @Nullable EStructuralFeature feature
            , Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments
            , DataBindingsPolicy dataBindingsPolicy 
            , ProduceTimeServicesInSubsystem services)
    {
        return ScalarValueRtMetadata.of(value);
    }
}
