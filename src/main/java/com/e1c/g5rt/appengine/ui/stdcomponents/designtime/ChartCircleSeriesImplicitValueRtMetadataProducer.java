/*
 * Provides default runtime metadata for the chart circle series type. supports matches a type only
 * when its spec is the circle series singleton. produceImplicitValueMetadata passes the type with
 * that spec to the base createImplicitValueMd. fillPropertyMapForImplicitValue adds no properties
 * for this type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCircleSeriesG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartCircleSeriesImplicitValueRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer
	implements IImplicitValueRtMetadataProducer
{

	/**
	 * Static producer usable without injection; injected construction yields separate objects.
	 */
	public static final ChartCircleSeriesImplicitValueRtMetadataProducer INSTANCE = new ChartCircleSeriesImplicitValueRtMetadataProducer();

	@Inject
	public ChartCircleSeriesImplicitValueRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(IG5Type type)
	{
		// Compared by reference, so only this singleton spec matches; a distinct spec object that
		// compares as equal would still fail.
		return type.getSpec() == ChartCircleSeriesG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type objectType,
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environments,
			IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		return createImplicitValueMd(type, ChartCircleSeriesG5Type.INSTANCE, environments, services);
	}
}
