/*
 * Builds the implicit (default) runtime value metadata for the Gantt chart scale-change event
 * type. supports accepts a type only when its spec is the very same event-type singleton object.
 * produceImplicitValueMetadata hands the work to the base class's createImplicitValueMd, and the
 * implicit value gets no property entries of its own here. A static INSTANCE sits alongside an
 * injectable public constructor, so both a shared object and container-made objects can exist.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
implements IImplicitValueRtMetadataProducer {

	public static final OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer INSTANCE
	= new OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer();
	
	@Inject
	public OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer() {
		
	}
	
	@Override
	public boolean supports(IG5Type type){
		// This is a reference comparison, so it matches only the singleton object itself, not a
		// separate object that happens to compare equal.
		return type.getSpec() == OnGanttChartScaleChangeEventG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type, Collection<? extends IEnvironmentType> environmentType, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environmentType, IDiagnosticRegistrar diagnosticRegistrar, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The type being produced and the event-type singleton are passed separately, so a
		// concrete type whose spec is the singleton still reaches the base class as given.
		return createImplicitValueMd(type, OnGanttChartScaleChangeEventG5Type.INSTANCE, environmentType, services);
	}
}
