/*
 * Supplies implicit, default-valued metadata for the chart line series type. supports accepts
 * types whose spec is the line series type, and produceImplicitValueMetadata builds the object
 * through the base createImplicitValueMd. fillPropertyMapForImplicitValue sets interpolation and
 * color to the Auto scalar.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartLineSeriesImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
		implements IImplicitValueRtMetadataProducer {

	/**
	 * Shared instance; the Dagger factory builds separate instances through the constructor.
	 */
	public static final ChartLineSeriesImplicitValueRtMetadataProducer INSTANCE = new ChartLineSeriesImplicitValueRtMetadataProducer();

	@Inject
	public ChartLineSeriesImplicitValueRtMetadataProducer() {
	}

	@Override
	public boolean supports(IG5Type type) {
		// Matches by identity on the type's spec, so any type whose spec is the line series type
		// is accepted and every other type is refused.
		return type.getSpec() == ChartLineSeriesG5Type.INSTANCE;
	}

	/**
	 * Заполняет серверную проекцию значениями по умолчанию
	 */
	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Each call adds exactly two entries, interpolation and color, both holding the Auto
		// scalar; no other line series property gets a default here.
		final IValueRtMetadata interpolation_controlAction = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
		builder.addPropertiesMap(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM, interpolation_controlAction);

		final IValueRtMetadata color_controlAction = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
		builder.addPropertiesMap(ChartLineSeriesConstants.COLOR_PROPERTY_TERM, color_controlAction);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
			Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The line series type is passed as the expected spec together with the caller's type,
		// environments and services.
		return createImplicitValueMd(type, ChartLineSeriesG5Type.INSTANCE, environments, services);
	}
}
