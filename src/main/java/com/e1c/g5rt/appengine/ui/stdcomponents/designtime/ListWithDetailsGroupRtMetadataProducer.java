/*
 * Builds the runtime metadata for a list-with-details group UI component: its type spec, its
 * instance producer, its property and event names and its property and event maps. Each public
 * instance method creates an empty insertion-ordered collection and hands it to a public static
 * fill method, so the static form can add the same entries to a collection a caller already holds.
 * For each of the group's own four properties, a value already in the resolved-values container
 * wins; otherwise the descriptor's raw value is converted through the services, and when both are
 * null the property is left out. The group's own entries are added first and the plain component
 * entries from ComponentRtMetadataProducer after them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class ListWithDetailsGroupRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Shared instance; the class declares no fields, so one object can serve all callers.
	 */
	public static final ListWithDetailsGroupRtMetadataProducer INSTANCE =
		new ListWithDetailsGroupRtMetadataProducer();
	
	/**
	 * Not public, so callers go through INSTANCE rather than constructing their own.
	 */
	protected ListWithDetailsGroupRtMetadataProducer()
	{
		// Nothing to do
	}
	
	@Override 
	public final G5TypeSpec getInstanceG5Type()
	{
		return ListWithDetailsGroupG5Type.INSTANCE;
	}
	
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return ListWithDetailsGroupInstanceRtMetadataProducer.INSTANCE;
	}
	
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new ListWithDetailsGroupResolvedValues();
	}
	
	@Override
	public final void validate(UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException if a descriptor of another component type is passed
		// here.
		validateStatic((ListWithDetailsGroupInstance)descriptor, services, resolvedValues);
	}
	
	public static void validateStatic(ListWithDetailsGroupInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// The group adds no checks of its own; validation is exactly that of a plain component.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}
	
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
		UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps insertion order, so the group's own properties precede the inherited
		// component properties in the result.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}
	
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
		UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// Fails with an IllegalStateException that carries no message, before any entry is added
		// to the map.
		if (!(componentDescriptor instanceof ListWithDetailsGroupInstance))
		{
			throw new IllegalStateException();
		}
		
		ListWithDetailsGroupInstance descriptor = (ListWithDetailsGroupInstance)componentDescriptor;
		
		// Finds the ListWithDetailsGroup generic type within the component's type so its
		// SourceType argument can be read, even when the descriptor's own type is a specialization
		// of it.
		G5GenType componentType = componentDescriptor.getG5Type()
			.getGenericBase(ListWithDetailsGroupG5Type.INSTANCE);
				
		// The group's SourceType argument as a type set; only the listComponent property below
		// uses it, to fix the element type of the list it accepts.
		final G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType")); //$NON-NLS-1$
		
		// The cast requires a container made by createResolvedValuesContainer; any other
		// implementation throws ClassCastException.
		ListWithDetailsGroupResolvedValues withDetailsResolvedValues = 
			(ListWithDetailsGroupResolvedValues)resolvedValues;
				
		// A value resolved earlier takes precedence, so the raw descriptor value is converted only
		// when nothing has been resolved yet.
		if(withDetailsResolvedValues.getResolvedOrientation() != null)
		{
			properties.put(
				ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM, 
				withDetailsResolvedValues.getResolvedOrientation());
		}
		else if(descriptor.getOrientation() != null)
		{
			// Orientation may be a content orientation or Auto, targets the web client only and
			// may be bound to data.
			properties.put(
				ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getOrientation(),
					descriptor, 
					descriptor.eClass().getEStructuralFeature(
						ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM.en()), 
					G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
					DataBindingsPolicy.allowed()));
		}
		
		if(withDetailsResolvedValues.getResolvedListComponent() != null)
		{
			properties.put(
				ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM, 
				withDetailsResolvedValues.getResolvedListComponent());
		}
		else if(descriptor.getListComponent() != null)
		{
			// The list component must be a List specialized with the group's SourceType, or Auto;
			// if the group's SourceType is some row type R, a list over a different row type does
			// not fit the allowed set.
			properties.put(
				ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getListComponent(),
					descriptor, 
					descriptor.eClass().getEStructuralFeature(
						ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM.en()), 
					G5TypeSet.typeSet(ListG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamSourceType)),
						AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
					DataBindingsPolicy.allowed()));
		}
		
		if (withDetailsResolvedValues.getResolvedMainContent() != null)
		{
			properties.put(
				ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM,
				withDetailsResolvedValues.getResolvedMainContent());
		}
		else if (descriptor.getMainContent() != null)
		{
			// Main content allows a component or Undefined, while detail content below allows a
			// component or Auto.
			properties.put(
				ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getMainContent(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		if (withDetailsResolvedValues.getResolvedDetailContent() != null)
		{
			properties.put(
				ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM,
				withDetailsResolvedValues.getResolvedDetailContent());
		}
		else if (descriptor.getDetailContent() != null)
		{
			properties.put(
				ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getDetailContent(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ComponentG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		
		// Runs last, so the plain component properties are appended after the four group
		// properties.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor,
			services, resolvedValues);
	}
	
	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}
	
	/**
	 * Adds the four group property names and then the component names; a name added twice is kept
	 * once because the argument is a set.
	 */
	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM);
		names.add(ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM);
		names.add(ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM);
		names.add(ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}
	
	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}
	
	/**
	 * The group declares no events of its own, so its event names are those of a plain component.
	 */
	public static void fillEventsNames(Set<Term> names)
	{
		ComponentRtMetadataProducer.fillEventsNames(names);
	}
	
	@Override
	public final Map<String, String> getInheritedSystemEvents(
		UiComponentInstance componentDescriptor,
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
		// The same type check as in fillPropertyMap, made before any event is added.
		if (!(componentDescriptor instanceof ListWithDetailsGroupInstance))
		{
			throw new IllegalStateException();
		}
		
		ListWithDetailsGroupInstance descriptor = (ListWithDetailsGroupInstance)componentDescriptor;
		
		// Every entry in the map comes from the plain component producer; the group adds none.
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
		
	}
	
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
		UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
		UiComponentInstance componentDescriptor)
	{
		G5GenType componentType = componentDescriptor.getG5Type()
			.getGenericBase(ListWithDetailsGroupG5Type.INSTANCE);
		
		final G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType")); //$NON-NLS-1$
		
		// Only the plain component's contextual properties are added; the group contributes none
		// of its own.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
	
}
