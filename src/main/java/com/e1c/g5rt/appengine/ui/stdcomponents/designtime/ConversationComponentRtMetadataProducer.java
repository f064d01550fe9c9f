/*
 * Supplies the design-time metadata description of the conversation component: its runtime type,
 * its instance producer, a fresh resolved-values container, and its property, event and
 * contextual-property sets. Each overridden query builds a new ordered collection and passes it to
 * a public static fill or validate counterpart. That counterpart delegates to
 * ComponentRtMetadataProducer, so the conversation component yields exactly the base component's
 * properties, events, contextual properties and checks. Because the static counterparts are
 * public, the same filling can be applied to a caller's own collection.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ConversationComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Код генератора метаданных для элемента управления "Беседа".
 * 
 */
@StopInDumpHash
public final class ConversationComponentRtMetadataProducer
	implements IUiComponentRtMetadataProducer
{	
	
	/**
	 * Shared instance; the constructor is protected, so callers outside the package and subclasses
	 * use this object.
	 */
	public static final ConversationComponentRtMetadataProducer INSTANCE =
			new ConversationComponentRtMetadataProducer();

	protected ConversationComponentRtMetadataProducer() { }

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return ConversationComponentG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return ConversationComponentInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * Each call returns a new, empty container. fillPropertyMap later casts the container it
	 * receives to ConversationComponentResolvedValues, so the container must come from here.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() 
	{
		return new ConversationComponentResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException if the descriptor is not a
		// ConversationComponentInstance; the checks themselves are the base component's.
		validateStatic((ConversationComponentInstance) descriptor, services,
				resolvedValues);
	}

	public static void validateStatic(ConversationComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		ComponentRtMetadataProducer.validateStatic(descriptor, services,
				resolvedValues);
	}


	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap preserves the order in which fillPropertyMap adds entries.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(
			Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Descriptors of any other component kind are rejected with IllegalStateException before
		// any cast is attempted.
		if (!(componentDescriptor instanceof ConversationComponentInstance))
		{
			throw new IllegalStateException();
		}
		ConversationComponentInstance descriptor = (ConversationComponentInstance) componentDescriptor;
		// Throws ClassCastException when resolvedValues is not a container created by
		// createResolvedValuesContainer.
		ConversationComponentResolvedValues iResolvedValues =
				(ConversationComponentResolvedValues) resolvedValues;
		
		// All entries come from the base component; it receives the untyped descriptor and the
		// container unchanged.
		ComponentRtMetadataProducer.fillPropertyMap(properties,
				componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// Ordered set, so names keep the order in which the base producer adds them.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;		
	}

	public static void fillPropertiesNames(Set<Term> names)
	{
		ComponentRtMetadataProducer.fillPropertiesNames(names);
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
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Event map ordered by insertion; keys and values are strings supplied by the base
		// producer.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same kind check as fillPropertyMap, which gives the same IllegalStateException for
		// foreign descriptors.
		if (!(componentDescriptor instanceof ConversationComponentInstance))
		{
			throw new IllegalStateException();
		}
		ConversationComponentInstance descriptor = (ConversationComponentInstance) componentDescriptor;
		 
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}
	
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
			UiComponentInstance componentDescriptor)
	{
		// Contextual properties need only the descriptor, with no services or resolved values.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(
			Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
	{
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

	
}
