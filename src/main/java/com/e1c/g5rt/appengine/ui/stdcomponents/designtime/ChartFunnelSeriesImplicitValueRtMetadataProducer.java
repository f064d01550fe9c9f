/*
 * Produces implicit runtime metadata for values whose G5 type spec is the chart funnel series
 * type. supports decides if a requested type is handled. produceImplicitValueMetadata then passes
 * that type and the funnel series G5 type to the inherited createImplicitValueMd. The
 * property-filling hook adds nothing, so implicit values get no properties from this class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartFunnelSeriesG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

@SuppressWarnings("unused")
public final class ChartFunnelSeriesImplicitValueRtMetadataProducer
		extends BaseObjectComponentRtMetadataProducer
		implements IImplicitValueRtMetadataProducer {

	/**
	 * Shared instance; the public constructor is kept for dependency injection.
	 */
	public static final ChartFunnelSeriesImplicitValueRtMetadataProducer INSTANCE = new ChartFunnelSeriesImplicitValueRtMetadataProducer();

	@Inject
	public ChartFunnelSeriesImplicitValueRtMetadataProducer() {
	}

	@Override
	public boolean supports(IG5Type g5Type) {
		// Compares by reference against the single ChartFunnelSeriesG5Type instance; a null g5Type
		// throws NullPointerException.
		return g5Type.getSpec() == ChartFunnelSeriesG5Type.INSTANCE;
	}

	/**
	 * Leaves the builder empty: an implicit funnel series value carries no properties from this
	 * hook.
	 */
	@Override
	public void fillPropertyMapForImplicitValue(
		ObjectValueRtMetadataBuilder valueBuilder,
		IG5Type valueType,
		Collection<? extends IEnvironmentType> envTypes,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	) {
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(
		IG5Type valueType,
		Collection<? extends IEnvironmentType> envTypes,
		IDiagnosticRegistrar diagnosticRegistrar,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	) {
		// The requested valueType and the fixed funnel series type are both passed on; no
		// diagnostic is registered here.
		return createImplicitValueMd(valueType, ChartFunnelSeriesG5Type.INSTANCE, envTypes, services);
	}

}
