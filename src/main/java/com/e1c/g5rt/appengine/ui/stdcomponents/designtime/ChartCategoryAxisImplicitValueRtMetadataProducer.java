/*
 * Supplies default runtime metadata for the chart category axis type when no instance data exists.
 * supports recognises the type by comparing its spec by reference. produceImplicitValueMetadata
 * passes the type and the category axis spec to the base helper createImplicitValueMd.
 * fillPropertyMapForImplicitValue adds one DataField property to the builder, filled with the
 * implicit default of the chart data field type.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartCategoryAxisImplicitValueRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer
	implements IImplicitValueRtMetadataProducer
{

	/**
	 * Static producer for callers that don't use injection; objects built through the injected
	 * constructor are separate objects, so identity with this field is not guaranteed.
	 */
	public static final ChartCategoryAxisImplicitValueRtMetadataProducer INSTANCE = new ChartCategoryAxisImplicitValueRtMetadataProducer();

	@Inject
	public ChartCategoryAxisImplicitValueRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(IG5Type type)
	{
		// Compared by reference, so only a type whose spec is this exact singleton matches; other
		// chart types get false.
		return type.getSpec() == ChartCategoryAxisG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type objectType,
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// No project element container reaches this method, so a NullDiagnosticRegistrar is passed
		// rather than a registrar bound to an element.
		IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
				G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
		builder.addPropertiesMap(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM, implicitValueMd);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environments,
			IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// The spec passed here always matches the type's spec, because supports admits only types
		// with this spec.
		return createImplicitValueMd(type, ChartCategoryAxisG5Type.INSTANCE, environments, services);
	}
}
