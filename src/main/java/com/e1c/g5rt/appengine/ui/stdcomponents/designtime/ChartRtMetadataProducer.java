/*
 * Produces runtime metadata for a chart UI component through one shared instance that keeps no
 * state. Each public get* method builds a fresh insertion-ordered collection and passes it to a
 * matching static fill* method. That method adds the chart-specific entries first, then delegates
 * to ComponentRtMetadataProducer for the common component entries. The only chart-specific
 * property is Source, taken from the resolved-values container or else from the chart descriptor.
 * The container passed to getInheritedSystemProperties must be the ChartResolvedValues made by
 * createResolvedValuesContainer, because fillPropertyMap casts it.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class ChartRtMetadataProducer implements IUiComponentRtMetadataProducer{
	
	/**
	 * Single shared instance used by callers; the class holds no fields that would differ between
	 * calls.
	 */
	public static final ChartRtMetadataProducer INSTANCE = new ChartRtMetadataProducer();

	protected ChartRtMetadataProducer(){
	}

	@Override
	public final G5TypeSpec getInstanceG5Type(){
		return ChartG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer(){
		return ChartInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer(){
		// Supplies the container type that fillPropertyMap casts to; a container of any other type
		// would cause a ClassCastException there.
		return new ChartResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues){
		// The descriptor must be a ChartInstance or the cast throws ClassCastException; the
		// validation itself is entirely the common component check.
		validateStatic((ChartInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(ChartInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues){
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues){
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues){
		// Rejects descriptors of any other kind before the casts below.
		if (!(componentDescriptor instanceof ChartInstance)) {
			throw new IllegalStateException();
		}
		ChartInstance descriptor = (ChartInstance)componentDescriptor;

		// Finds the chart's generic base type and takes its DataType type argument, which becomes
		// the element type expected for the Source value.
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ChartG5Type.INSTANCE);
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		ChartResolvedValues iResolvedValues = (ChartResolvedValues)resolvedValues;
		// A pre-resolved Source wins over the descriptor's value; when neither is present, no
		// Source entry is added at all.
		if (iResolvedValues.getResolvedSource() != null) {
			properties.put(ChartConstants.SOURCE_PROPERTY_TERM, iResolvedValues.getResolvedSource());
		} else if (descriptor.getSource() != null) {
			// Converts the descriptor's source into value metadata, expecting an array data source
			// specialized with the chart's DataType, targeting only the web client environment and
			// allowing data bindings.
			properties.put(
				ChartConstants.SOURCE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getSource(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(ChartConstants.SOURCE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(
						ArrayDataSourceG5Type.INSTANCE.specialize(
							G5TypeSet.typeSet(genParamDataType)
						)
					),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()
				)
			);
		}
		// Common component properties are added after Source, so Source stays first in the
		// insertion-ordered map.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames(){
		// Insertion order puts Source ahead of the common property names.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names){
		names.add(ChartConstants.SOURCE_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames(){
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names){
		// The chart adds no event names of its own, so the set holds only the common component
		// ones.
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services){
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services){
		// Same type check as fillPropertyMap; the events themselves come entirely from the common
		// component producer.
		if (!(componentDescriptor instanceof ChartInstance)) {
			throw new IllegalStateException();
		}
		ChartInstance descriptor = (ChartInstance)componentDescriptor;
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor){
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Contextual properties come only from the common component producer; the chart adds none
	 * here.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor){

		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ChartG5Type.INSTANCE);
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
