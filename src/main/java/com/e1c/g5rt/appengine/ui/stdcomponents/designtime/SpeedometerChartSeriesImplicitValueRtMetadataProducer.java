/*
 * Supplies implicit-value metadata for the speedometer chart series type. It answers only for
 * types whose spec is exactly the series spec and adds no properties of its own to the value
 * builder. The value metadata itself is built by the base class's createImplicitValueMd. A shared
 * INSTANCE exists alongside the injectable constructor, so injected objects are separate from it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartSeriesG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class SpeedometerChartSeriesImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer
{
public static final SpeedometerChartSeriesImplicitValueRtMetadataProducer INSTANCE = new SpeedometerChartSeriesImplicitValueRtMetadataProducer();
@Inject
public SpeedometerChartSeriesImplicitValueRtMetadataProducer()
{
}
@Override
public boolean supports(IG5Type type)
{
// Identity comparison: a type matches only when its spec is the very SpeedometerChartSeriesG5Type
// singleton.
return type.getSpec() == SpeedometerChartSeriesG5Type.INSTANCE;
}
/**
 * Left empty, so a value built through this producer gets no series-specific properties.
 */
@Override
public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder valueBuilder, IG5Type valueType, Collection<? extends IEnvironmentType> environments, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
{
}
@Override
public IValueRtMetadata produceImplicitValueMetadata(IG5Type valueType, Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnostics, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
{
// The series spec is passed explicitly, together with the requested type, environments and
// services.
return createImplicitValueMd(valueType, SpeedometerChartSeriesG5Type.INSTANCE, environments, services);
}
}
