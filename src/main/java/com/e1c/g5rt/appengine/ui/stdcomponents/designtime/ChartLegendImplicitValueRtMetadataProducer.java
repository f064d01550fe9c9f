/*
 * Supplies the implicit, default-valued metadata for the chart legend type. supports selects the
 * legend type, and produceImplicitValueMetadata builds the object through the base
 * createImplicitValueMd. fillPropertyMapForImplicitValue sets location and opacity to Auto. These
 * are the same values ChartLegendInstanceRtMetadataProducer falls back to when a property is
 * neither resolved nor set in the designer.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartLegendImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
		implements IImplicitValueRtMetadataProducer {

	/**
	 * Shared instance; the Dagger factory builds separate instances through the constructor.
	 */
	public static final ChartLegendImplicitValueRtMetadataProducer INSTANCE = new ChartLegendImplicitValueRtMetadataProducer();

	@Inject
	public ChartLegendImplicitValueRtMetadataProducer() {
	}

	@Override
	public boolean supports(IG5Type type) {
		// Matches by identity on the type's spec, so any type whose spec is the legend type is
		// accepted and every other type is refused.
		return type.getSpec() == ChartLegendG5Type.INSTANCE;
	}

	/**
	 * Заполняет серверную проекцию значениями по умолчанию
	 */
	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Each call adds exactly two entries, location and opacity, both holding the Auto scalar
		// value.
		final IValueRtMetadata location_controlAction = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
		builder.addPropertiesMap(ChartLegendConstants.LOCATION_PROPERTY_TERM, location_controlAction);

		final IValueRtMetadata opacity_controlAction = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
		builder.addPropertiesMap(ChartLegendConstants.OPACITY_PROPERTY_TERM, opacity_controlAction);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
			Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The legend type is passed as the expected spec together with the caller's type,
		// environments and services.
		return createImplicitValueMd(type, ChartLegendG5Type.INSTANCE, environments, services);
	}
}
