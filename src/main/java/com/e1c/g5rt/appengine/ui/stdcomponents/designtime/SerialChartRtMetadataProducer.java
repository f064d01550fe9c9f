/*
 * Describes the serial chart component type for the runtime metadata generator. It names the
 * instance type, points to SerialChartInstanceRtMetadataProducer for per-instance work and creates
 * the resolved-value containers. Each query builds a fresh insertion-ordered collection and passes
 * it to a public static fill method. That method adds the serial-chart entries (series, legend,
 * and the series-item and legend-item click events), then calls the same-named static method on
 * ChartRtMetadataProducer. Because the methods are static, other code can fill a shared collection
 * in the same order without an instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class SerialChartRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Single shared instance; because the class is final, the constructor is reachable only from
	 * this package.
	 */
	public static final SerialChartRtMetadataProducer INSTANCE = new SerialChartRtMetadataProducer();

	protected SerialChartRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return SerialChartG5Type.INSTANCE;
	}
	
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return SerialChartInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// Returns the same container type as the instance producer, which both fillPropertyMap
		// methods require.
		return new SerialChartResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// The cast throws ClassCastException for a descriptor of any other component, and only
		// chart-level validation runs after it.
		validateStatic((SerialChartInstance) descriptor, services,  resolvedValues);
	}

	@SuppressWarnings("unused")
	public static void validateStatic(SerialChartInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
				
		// Serial charts add no checks of their own to the chart-level validation.
		ChartRtMetadataProducer.validateStatic(descriptor, services,  resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Creates a new map on each call, filled in the order series, legend, then whatever
		// ChartRtMetadataProducer adds. An entry appears only for a property that has a resolved
		// or descriptor value.
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	@SuppressWarnings("unused")
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Unlike the cast in validate, a wrong descriptor type here gives IllegalStateException. A
		// resolvedValues container of the wrong type still fails with ClassCastException at the
		// cast below.
		if (!(componentDescriptor instanceof SerialChartInstance)) {
			throw new IllegalStateException();
		}
		final SerialChartInstance descriptor = (SerialChartInstance) componentDescriptor;
		
		
		// The series type argument is read from the descriptor's type viewed as its serial chart
		// generic base. So a chart typed with a given series type expects an array of that type
		// for the series property.
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(SerialChartG5Type.INSTANCE);
		G5TypeSet genParamSeriesType = G5TypeSet.typeSet(componentType.typeArg("SeriesType")); 
		G5TypeSet genParamLegendItemType = G5TypeSet.typeSet(componentType.typeArg("LegendItemType"));
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
		
		

		final SerialChartResolvedValues iResolvedValues = (SerialChartResolvedValues) resolvedValues;
		
		// -- series --//
		if (iResolvedValues.getResolvedSeries() != null) {
			properties.put(SerialChartConstants.SERIES_PROPERTY_TERM, iResolvedValues.getResolvedSeries());
		} else if (descriptor.getSeries() != null) {
			properties.put(SerialChartConstants.SERIES_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(descriptor.getSeries(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(SerialChartConstants.SERIES_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamSeriesType))), 
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// -- legend --//
		if (iResolvedValues.getResolvedLegend() != null) {
			// The legend follows the same rule, and its expected types are a chart legend or
			// Undefined.
			properties.put(SerialChartConstants.LEGEND_PROPERTY_TERM, iResolvedValues.getResolvedLegend());
		} else if (descriptor.getLegend() != null) {
			properties.put(SerialChartConstants.LEGEND_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getLegend(), descriptor, descriptor.eClass()
							.getEStructuralFeature(SerialChartConstants.LEGEND_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ChartLegendG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		
		// Delegates the remaining chart properties into the same map after the serial ones,
		// passing the original descriptor and container.
		ChartRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {

		// Names are returned even when an instance sets no value for them. The set holds series
		// and legend first, then the chart names, and a name the chart adds again is not
		// duplicated.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);

		return properties;
	}

	public static void fillPropertiesNames(Set<Term> properties) {
		// -- series --//
		properties.add(SerialChartConstants.SERIES_PROPERTY_TERM);
		// -- legend --//
		properties.add(SerialChartConstants.LEGEND_PROPERTY_TERM);
		
		ChartRtMetadataProducer.fillPropertiesNames(properties);
	}

	@Override
	public final Set<Term> getEventsNames() {
		// Event names here are Terms, while fillEventMap keys its map by the English string of
		// each term.
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> events) {
		//-- onseriesitemclick --//
		events.add(SerialChartConstants.ONSERIESITEMCLICK_EVENT_TERM);
		//-- onlegenditemclick --//
		events.add(SerialChartConstants.ONLEGENDITEMCLICK_EVENT_TERM);
	
		ChartRtMetadataProducer.fillEventsNames(events);
	}

	
	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);		
		return events;
	}
	
	
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Non-serial descriptors are rejected before any event is added.
		if (!(componentDescriptor instanceof SerialChartInstance)) {
			throw new IllegalStateException();
		}
		final SerialChartInstance descriptor = (SerialChartInstance) componentDescriptor;
		
		//-- onseriesitemclick --//
		{			
			// Only handlers the descriptor actually sets are written, each mapping the English
			// event name to the handler's value string. Chart events follow in the same map.
			if (descriptor.getOnSeriesItemClick() != null)
				events.put(SerialChartConstants.ONSERIESITEMCLICK_EVENT_TERM.en(), descriptor.getOnSeriesItemClick().getValue());
		}
		
		//-- onlegenditemclick --//
		{			
			if (descriptor.getOnLegendItemClick() != null)
				events.put(SerialChartConstants.ONLEGENDITEMCLICK_EVENT_TERM.en(), descriptor.getOnLegendItemClick().getValue());
		}
		
		ChartRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}
	
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	
	
	@SuppressWarnings("unused")
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {

		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(SerialChartG5Type.INSTANCE);
		G5TypeSet genParamSeriesType = G5TypeSet.typeSet(componentType.typeArg("SeriesType")); 
		G5TypeSet genParamLegendItemType = G5TypeSet.typeSet(componentType.typeArg("LegendItemType"));
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// Serial charts add no contextual properties themselves; the set comes entirely from the
		// chart producer.
		ChartRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
