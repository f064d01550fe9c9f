/*
 * Supplies default metadata for the serial chart data-fields type when no explicit value exists.
 * supports matches any type whose spec is that type. produceImplicitValueMetadata hands the work
 * to the base createImplicitValueMd with the fixed spec. fillPropertyMapForImplicitValue sets key,
 * value and color each to the implicit metadata of its own type: a chart data field for key and
 * value, and a string for color.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class SerialChartDataFieldsImplicitValueRtMetadataProducer
				extends BaseObjectComponentRtMetadataProducer
				implements IImplicitValueRtMetadataProducer {
	public static final SerialChartDataFieldsImplicitValueRtMetadataProducer INSTANCE =
					new SerialChartDataFieldsImplicitValueRtMetadataProducer();

	@Inject
	public SerialChartDataFieldsImplicitValueRtMetadataProducer() {
	}

	@Override
	public boolean supports(IG5Type type) {
		// Compares specs by reference, so any specialisation whose spec is this singleton is
		// supported.
		return type.getSpec() == SerialChartDataFieldsG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(
			ObjectValueRtMetadataBuilder builder,
			IG5Type type,
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Diagnostics from producing these defaults go to a NullDiagnosticRegistrar, not to a
		// registrar tied to a project element. Key and value are built independently with
		// identical arguments.
		final IValueRtMetadata keyImplicitValueMd =
						services.produceImplicitValueMetadataOrThrow(
								G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
								environments,
								NullDiagnosticRegistrar.create());
		builder.addPropertiesMap(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM, keyImplicitValueMd);

		final IValueRtMetadata valueImplicitValueMd =
						services.produceImplicitValueMetadataOrThrow(
								G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
								environments,
								NullDiagnosticRegistrar.create());
		builder.addPropertiesMap(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM, valueImplicitValueMd);
		// Color defaults to the implicit string value, matching the string type used for it in the
		// instance producer.
		final IValueRtMetadata colorImplicitValueMd =
						services.produceImplicitValueMetadataOrThrow(
								G5TypeSet.typeSet(StringG5Type.INSTANCE),
								environments,
								NullDiagnosticRegistrar.create());
		builder.addPropertiesMap(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM, colorImplicitValueMd);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(
			IG5Type type,
			Collection<? extends IEnvironmentType> environments,
			IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Only the type, environments and services are forwarded, together with the fixed
		// SerialChartDataFields spec.
		return createImplicitValueMd(
				type,
				SerialChartDataFieldsG5Type.INSTANCE,
				environments,
				services);
	}
}
