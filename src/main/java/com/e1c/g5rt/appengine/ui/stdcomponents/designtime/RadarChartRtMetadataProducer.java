/*
 * Supplies design-time runtime metadata for the radar chart component: its type, its instance
 * producer and its resolved-values container. All validation, properties, events and contextual
 * properties come from the static methods of XYChartRtMetadataProducer. Each public getter creates
 * an insertion-ordered collection and passes it to a public static fill method of the same name.
 * That method forwards to the XY chart method, so a radar chart reports the same names and values
 * as an XY chart.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadarChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class RadarChartRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	// SINGLETON FIELD
	
	public static final RadarChartRtMetadataProducer INSTANCE = new RadarChartRtMetadataProducer();
	
	// CONSTRUCTOR

	protected RadarChartRtMetadataProducer()
	{
		super();
	}
	
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return RadarChartG5Type.INSTANCE;
	}
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// The instance producer is the radar chart's own singleton, which itself forwards to the
		// XY chart instance producer.
		return RadarChartInstanceRtMetadataProducer.INSTANCE;
	}
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Each call returns a new container, so resolved values are never shared between
		// components.
		return new RadarChartResolvedValues();
	}
	@Override
	public final void validate(UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for any descriptor that is not a RadarChartInstance.
		validateStatic((RadarChartInstance) descriptor, services, resolvedValues);
	}
	
	// HELPERS
	
	public static void validateStatic(RadarChartInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// No radar-specific checks exist; validation is that of the XY chart.
		XYChartRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}
	
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// A descriptor of the wrong type throws IllegalStateException before any entry is put.
		if (!(componentDescriptor instanceof RadarChartInstance))
			throw new IllegalStateException();
		RadarChartInstance descriptor = (RadarChartInstance) componentDescriptor;
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(RadarChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));
		RadarChartResolvedValues iResolvedValues = (RadarChartResolvedValues)resolvedValues;
		// All property entries come from the XY chart filler, which receives the original
		// descriptor and container.
		XYChartRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}
	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}
	public static void fillPropertiesNames(Set<Term> names)
	{
		// The radar chart declares no property names beyond the XY chart's.
		XYChartRtMetadataProducer.fillPropertiesNames(names);
	}
	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}
	public static void fillEventsNames(Set<Term> names)
	{
		// The radar chart declares no event names beyond the XY chart's.
		XYChartRtMetadataProducer.fillEventsNames(names);
	}
	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}
	public static void fillEventMap(Map<String, String> events,
		UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// The same type guard as fillPropertyMap is applied before delegating.
		if (!(componentDescriptor instanceof RadarChartInstance))
			throw new IllegalStateException();
		RadarChartInstance descriptor = (RadarChartInstance) componentDescriptor;
		// The events are exactly the XY chart's events.
		XYChartRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
		UiComponentInstance componentDescriptor)
	{
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(RadarChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));
		// The resulting set holds exactly the XY chart's contextual properties.
		XYChartRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
