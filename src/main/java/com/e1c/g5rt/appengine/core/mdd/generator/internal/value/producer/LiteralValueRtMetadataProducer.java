/*
 * Unwraps a LiteralValue and hands its inner value back to the services with unchanged container,
 * feature, expected type, environments and binding policy, so the producer supporting the inner
 * value decides the metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class LiteralValueRtMetadataProducer implements IValueRtMetadataProducer<LiteralValue>
{
    @Override
    public boolean supports(@Nullable Object value)
    {
        return value instanceof LiteralValue;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(LiteralValue anyValue, EObject container
            , @Nullable EStructuralFeature feature, Set<IG5Type> valueType
            , Collection<? extends IEnvironmentType> environments
            , DataBindingsPolicy dataBindingsPolicy 
            , ProduceTimeServicesInSubsystem services)
    {
        // The wrapper contributes nothing itself; a null result from the inner production is
        // returned as is.
        return services.produceValueMetadata
                (anyValue.getValue(), container, feature, valueType, environments, dataBindingsPolicy);
    }
}
