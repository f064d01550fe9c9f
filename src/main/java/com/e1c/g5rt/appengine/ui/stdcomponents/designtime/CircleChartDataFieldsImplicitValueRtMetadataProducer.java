/*
 * Produces implicit-value metadata for the circle chart data-fields type. supports selects the
 * type by its spec, and produceImplicitValueMetadata builds the metadata through the inherited
 * createImplicitValueMd, using CircleChartDataFieldsG5Type.INSTANCE as the spec.
 * fillPropertyMapForImplicitValue puts the marker property into the builder and then hands the
 * same builder to the serial chart data-fields producer, so the circle chart properties are that
 * producer's properties with the marker added in front.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class CircleChartDataFieldsImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements
	IImplicitValueRtMetadataProducer {
	
	/**
	 * A static INSTANCE exists alongside the injectable public constructor, so both direct use and
	 * injection create objects of this class.
	 */
	public final static CircleChartDataFieldsImplicitValueRtMetadataProducer INSTANCE = new CircleChartDataFieldsImplicitValueRtMetadataProducer(); 
	
	@Inject
	public CircleChartDataFieldsImplicitValueRtMetadataProducer() {
	}
		
	@Override
	public boolean supports(IG5Type type) {
		// This compares by identity against the spec, so any type whose spec is
		// CircleChartDataFieldsG5Type.INSTANCE is accepted.
		return type.getSpec() == CircleChartDataFieldsG5Type.INSTANCE;
	}
	
	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type, Collection<? extends IEnvironmentType>environments, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The marker's implicit value is typed as a string. Diagnostics are thrown away here,
		// while the instance producer reports them on the container.
		IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments,
			NullDiagnosticRegistrar.create());
		builder.addPropertiesMap(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM, implicitValueMd);

		// The serial-chart data-field properties go into the same builder after the marker.
		SerialChartDataFieldsImplicitValueRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(builder, type, environments, services);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The diagnosticRegistrar argument is not used in this call. Only the type, the fixed
		// circle chart spec, the environments and the services reach createImplicitValueMd.
		return createImplicitValueMd(type, CircleChartDataFieldsG5Type.INSTANCE, environments, services);
	}
}
