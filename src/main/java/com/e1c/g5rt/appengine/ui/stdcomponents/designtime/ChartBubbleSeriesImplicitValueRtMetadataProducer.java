/*
 * Supplies default (implicit) runtime metadata for the bubble-series type when no design-time
 * value exists. supports matches on the type's spec. produceImplicitValueMetadata hands the bubble
 * type to the base class's createImplicitValueMd, and fillPropertyMapForImplicitValue adds no
 * properties of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartBubbleSeriesG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartBubbleSeriesImplicitValueRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IImplicitValueRtMetadataProducer
{
    public static final ChartBubbleSeriesImplicitValueRtMetadataProducer INSTANCE =
        new ChartBubbleSeriesImplicitValueRtMetadataProducer();
    @Inject
    public ChartBubbleSeriesImplicitValueRtMetadataProducer()
    {
        // nop
    }

    @Override
    public boolean supports(IG5Type type) {
        // Identity comparison with the singleton spec, so only types whose spec is exactly
        // ChartBubbleSeriesG5Type.INSTANCE qualify.
        return type.getSpec() == ChartBubbleSeriesG5Type.INSTANCE;
    }

    /**
     * Adds no properties to the builder for an implicit bubble series.
     */
    @Override
    public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder,
        IG5Type type, Collection<? extends IEnvironmentType> environments,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // nop
    }

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
        Collection<? extends IEnvironmentType> environments,
        IDiagnosticRegistrar diagnosticRegistrar, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The passed type plus the fixed bubble-series type go to createImplicitValueMd.
        return createImplicitValueMd(type, ChartBubbleSeriesG5Type.INSTANCE, environments, services);
    }
}
