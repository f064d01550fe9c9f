/*
 * Describes the collapsible UI component to the runtime metadata generator: its instance type, its
 * instance-level producer, its container for resolved values, its property and event names, and
 * its property values. For each of seven properties, getInheritedSystemProperties takes a value
 * already held in the resolved-values container when there is one. Otherwise it converts the
 * descriptor's own value through the produce-time services, limited to a set of allowed types, the
 * web-client environment and a data-binding policy. The base component producer's entries are
 * added after these. The static fill methods write into a collection the caller owns; each
 * instance method only creates an ordered collection and delegates to them. fillPropertyMap casts
 * resolvedValues, so it needs a container of the kind createResolvedValuesContainer returns.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class CollapsibleComponentRtMetadataProducer
	implements IUiComponentRtMetadataProducer
{
	
	/**
	 * The producer has no fields, so this one shared instance serves every caller.
	 */
	public static final CollapsibleComponentRtMetadataProducer INSTANCE = new CollapsibleComponentRtMetadataProducer();
	
	protected CollapsibleComponentRtMetadataProducer()
	{
		//do nothing
	}
	
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return CollapsibleComponentG5Type.INSTANCE;
	}
	
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return CollapsibleComponentInstanceRtMetadataProducer.INSTANCE;
	}
	
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Gives a new, empty container on each call; fillPropertyMap casts to this class, so
		// another IResolvedPropertyValues implementation would fail there with ClassCastException.
		return new CollapsibleComponentResolvedValues();
	}
	
	@Override
	public final void validate(UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for a descriptor that is not a collapsible component
		// instance.
		CollapsibleComponentRtMetadataProducer.validateStatic((CollapsibleComponentInstance)descriptor, services, resolvedValues);
	}
	
	public static void validateStatic(CollapsibleComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// Adds no checks of its own; all validation is the base component's.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}
	
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
		UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// Insertion order keeps the collapsible properties first, then whatever the base producer
		// adds.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		CollapsibleComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}
	
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
		UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// The descriptor type is checked before the cast, but the cast of resolvedValues below has
		// no such check.
		if(!(componentDescriptor instanceof CollapsibleComponentInstance))
		{
			throw new IllegalStateException();
		}
		CollapsibleComponentInstance descriptor = (CollapsibleComponentInstance)componentDescriptor;
		CollapsibleComponentResolvedValues collapsedValues = (CollapsibleComponentResolvedValues)resolvedValues;
		// Each property follows the same rule: a resolved value wins; otherwise a non-null
		// descriptor value is converted; when both are null the property is left out of the map.
		// For example, with no resolved title and a descriptor title set, the title is converted
		// with only the String type allowed.
		if(collapsedValues.getResolvedTitle() != null)
		{
			properties.put(CollapsibleComponentConstants.TITLE_PROPERTY_TERM,
				collapsedValues.getResolvedTitle());
		}
		else if(descriptor.getTitle() != null)
		{
			// The arguments are the raw value, the owning descriptor, the model feature found by
			// the same en() name, the allowed types, the target environments (web client only) and
			// the binding policy.
			properties.put(CollapsibleComponentConstants.TITLE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(CollapsibleComponentConstants.TITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		if(collapsedValues.getResolvedVerticalIndent() != null)
		{
			properties.put(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM,
				collapsedValues.getResolvedVerticalIndent());
		}
		else if(descriptor.getVerticalIndent() != null)
		{
			// An indent may be an indent size or the Auto value; the horizontal indent below uses
			// the same type set.
			properties.put(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(
							CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		if(collapsedValues.getResolvedHorizontalIndent() != null)
		{
			properties.put(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM,
				collapsedValues.getResolvedHorizontalIndent());
		}
		else if(descriptor.getHorizontalIndent() != null)
		{
			properties.put(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(
							CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		if(collapsedValues.getResolvedSubtitle() != null)
		{
			properties.put(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM,
				collapsedValues.getResolvedSubtitle());
		}
		else if(descriptor.getSubtitle() != null)
		{
			// Converted like the title, with only the String type allowed.
			properties.put(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getSubtitle(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		if(collapsedValues.getResolvedCollapsed() != null)
		{
			properties.put(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM,
				collapsedValues.getResolvedCollapsed());
		}
		else if(descriptor.getCollapsed() != null)
		{
			// This is the only property here that uses the bidirectional binding policy; every
			// other one passes allowed().
			properties.put(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getCollapsed(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowedBidirectional()));
		}
		if(collapsedValues.getResolvedCommands() != null)
		{
			properties.put(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM,
				collapsedValues.getResolvedCommands());
		}
		else if(descriptor.getCommands() != null)
		{
			// Commands may be a single command, a command interface group whose items are limited
			// to commands, or Undefined.
			properties.put(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getCommands(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(CommandG5Type.INSTANCE,
						CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
						UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		if(collapsedValues.getResolvedContent() != null)
		{
			properties.put(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM,
				collapsedValues.getResolvedContent());
		}
		else if(descriptor.getContent() != null)
		{
			// Content may be any component or Undefined.
			properties.put(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getContent(), descriptor,
					descriptor.eClass()
						.getEStructuralFeature(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// The base producer runs last, so any entry it writes under a term already in the map
		// replaces the value set above.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}
	
	@Override
	public final Set<Term> getPropertiesNames()
	{
		// An ordered set keeps this producer's names ahead of the base names, and a term added
		// twice appears once.
		Set<Term> properties = new LinkedHashSet<>();
		CollapsibleComponentRtMetadataProducer.fillPropertiesNames(properties);
		return properties;
	}
	
	/**
	 * Lists the same seven terms that fillPropertyMap can fill, followed by the base component's
	 * names.
	 */
	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(CollapsibleComponentConstants.TITLE_PROPERTY_TERM);
		names.add(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM);
		names.add(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM);
		names.add(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM);
		names.add(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM);
		names.add(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM);
		names.add(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}
	
	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		CollapsibleComponentRtMetadataProducer.fillEventsNames(events);
		return events;
	}
	
	public static void fillEventsNames(Set<Term> names)
	{
		// The collapsible component declares no events of its own and reports only the base set.
		ComponentRtMetadataProducer.fillEventsNames(names);
	}
	
	@Override
	public final Map<String, String> getInheritedSystemEvents(
		UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		CollapsibleComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
		return events;
	}
	
	public static void fillEventMap(Map<String, String> events,
		UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Keeps the same descriptor type check as fillPropertyMap, even though only the base
		// producer fills the map.
		if(!(componentDescriptor instanceof CollapsibleComponentInstance))
		{
			throw new IllegalStateException();
		}
		CollapsibleComponentInstance descriptor = (CollapsibleComponentInstance)componentDescriptor;
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}
	
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
		UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		// No contextual properties are added beyond the base component's.
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	
	public static void fillContextualProps(
		Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor)
	{
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
	
}
