/*
 * Describes the HTML container component type for runtime metadata generation: it names the
 * instance type and the instance-level producer, supplies an empty resolved-values container,
 * validates descriptors and lists the container's properties, events and contextual properties.
 * Each public query builds a fresh insertion-ordered collection and hands it to a static fill
 * method. That method adds the container's own entries and then calls the matching static method
 * of ComponentRtMetadataProducer, so base entries always follow the container's. The static forms
 * let other code reuse the same filling. Property values come from the resolved-values container
 * when set, and otherwise are produced from the descriptor through the supplied services.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class HtmlContainerRtMetadataProducer implements IUiComponentRtMetadataProducer
{

	/**
	 * The class holds no fields besides this one, so this single shared instance serves every
	 * caller.
	 */
	public final static HtmlContainerRtMetadataProducer INSTANCE = new HtmlContainerRtMetadataProducer();

	protected HtmlContainerRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		// Type specification of the component's instances, as distinct from the instance-level
		// producer returned by getInstanceMdProducer.
		return HtmlContainerG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return HtmlContainerInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A new, empty container on each call; fillPropertyMap casts the container it receives
		// back to HtmlContainerResolvedValues, so the container passed there must be of this
		// class.
		return new HtmlContainerResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for any descriptor that is not an
		// HtmlContainerInstance.
		validateStatic((HtmlContainerInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(HtmlContainerInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The container adds no checks of its own; only the base component validation runs.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}
	
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
	                                                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// Insertion order yields content, then safeMode, then the base component's properties.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);  
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
	                                   IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// Rejects descriptors of other component kinds before any cast is attempted.
		if (!(componentDescriptor instanceof HtmlContainerInstance))
		{
			throw new IllegalStateException();
		}
		HtmlContainerInstance descriptor = (HtmlContainerInstance) componentDescriptor;
		// Unchecked cast: a resolved-values container of another class throws ClassCastException
		// here.
		HtmlContainerResolvedValues iResolvedValues = (HtmlContainerResolvedValues) resolvedValues;
		// p:content
		if (iResolvedValues.getResolvedContent() != null)
		{
			// An already resolved value is stored as is and takes precedence over the descriptor's
			// raw value.
			properties.put(HtmlContainerConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		}
		else if (descriptor.getContent() != null)
		{
			// Falls back to producing metadata from the descriptor's raw content: the structural
			// feature is looked up by the property's English name, String is the only accepted
			// type, the web client is the only environment and data bindings are allowed. When
			// both sources are null the key is left out of the map.
			properties.put(HtmlContainerConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getContent(),
					componentDescriptor, descriptor.eClass().getEStructuralFeature(HtmlContainerConstants.CONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		// p:safeMode
		if (iResolvedValues.getResolvedSafeMode() != null)
		{
			// Same precedence as for content: the resolved value wins over the descriptor.
			properties.put(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM, iResolvedValues.getResolvedSafeMode());
		}
		else if (descriptor.getSafeMode() != null)
		{
			// Unlike content, safeMode accepts either a Boolean or the Auto type.
			properties.put(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getSafeMode(),
					componentDescriptor, descriptor.eClass().getEStructuralFeature(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Base component properties are added last, after the container's two.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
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
		// Own names go first, so the set reads content, safeMode, then the base names.
		names.add(HtmlContainerConstants.CONTENT_PROPERTY_TERM);
		names.add(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM);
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
		// The container contributes a single event of its own, ahead of the base events.
		names.add(HtmlContainerConstants.AFTERCONTENTLOAD_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}
	
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same precondition as fillPropertyMap: only HTML container descriptors are accepted.
		if (!(componentDescriptor instanceof HtmlContainerInstance))
		{
			throw new IllegalStateException();
		}
		HtmlContainerInstance descriptor = (HtmlContainerInstance) componentDescriptor;

		if (descriptor.getAfterContentLoad() != null)
		{
			// The map is keyed by the event term's English name and holds the handler's value
			// string; with no handler set, no entry is added.
			events.put(HtmlContainerConstants.AFTERCONTENTLOAD_EVENT_TERM.en(), descriptor.getAfterContentLoad().getValue());
		}
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
    {
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor)
	{
		// No container-specific contextual properties; only the base set is filled.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
	
}
