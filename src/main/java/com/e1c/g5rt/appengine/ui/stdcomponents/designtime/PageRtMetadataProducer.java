/*
 * Describes the page component type for runtime metadata: its type, its property and event names,
 * the inherited properties and events for a descriptor, and its contextual properties. Each public
 * instance method builds a new insertion-ordered collection and fills it through a matching static
 * method. That static method adds the page's own entries first and then calls the same static
 * method on ComponentRtMetadataProducer, so types built on a page can chain these statics the same
 * way. Instance-level metadata comes from PageInstanceRtMetadataProducer, which this producer
 * hands out.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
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
public final class PageRtMetadataProducer
	implements IUiComponentRtMetadataProducer
{
	/**
	 * Single shared instance; the class declares no fields.
	 */
	public static final PageRtMetadataProducer INSTANCE = new PageRtMetadataProducer();
	
	protected PageRtMetadataProducer()
	{
	}
	
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return PageG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// Both this producer and the returned one create PageResolvedValues, so a container made
		// by either passes the other's casts.
		return PageInstanceRtMetadataProducer.INSTANCE;
	}
	
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new PageResolvedValues();
	}
	
	@Override
	public final void validate(UiComponentInstance descriptor, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for a descriptor that is not a PageInstance, whereas
		// fillPropertyMap checks the type first and throws IllegalStateException.
		validateStatic((PageInstance)descriptor, services, resolvedValues);
	}
	
	public static void validateStatic(PageInstance descriptor, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// Pages add no checks of their own; validation is entirely that of the generic component.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}
	
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps the page properties ahead of the inherited ones in iteration order.
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		
		return properties;
	}
	
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// A null or non-page descriptor fails the instanceof test and raises IllegalStateException
		// before anything is written to the map; the resolved container is cast unchecked and must
		// be a PageResolvedValues.
		if (!(componentDescriptor instanceof PageInstance)) throw new IllegalStateException();
		PageInstance descriptor = (PageInstance)componentDescriptor;
		final PageResolvedValues iResolvedValues = (PageResolvedValues)resolvedValues;
    	// Same order as in PageInstanceRtMetadataProducer: resolved value, else the converted
    	// descriptor value, else no entry. Example: with nothing resolved and a null title, the
    	// map gets no title key at all.
    	if(iResolvedValues.getResolvedTitle() != null)
    		properties.put(PageConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
		else if(descriptor.getTitle() != null)
		{
			// The raw title is converted with its feature looked up by the term's English name;
			// only String is accepted, for the web client, with bindings allowed.
			properties.put(PageConstants.TITLE_PROPERTY_TERM,
        		services.produceValueMetadataOrImplicitDefault(
        			descriptor.getTitle(), descriptor,
        			descriptor.eClass().getEStructuralFeature(PageConstants.TITLE_PROPERTY_TERM.en()),
        			G5TypeSet.typeSet(StringG5Type.INSTANCE),
        			Collections.singleton(EnvironmentTypes.WEB_CLIENT),
        			DataBindingsPolicy.allowed()
    		));
		}
    	if(iResolvedValues.getResolvedImage() != null)
    		properties.put(PageConstants.IMAGE_PROPERTY_TERM, iResolvedValues.getResolvedImage());
		else if(descriptor.getImage() != null)
		{
			// Images accept a binary object reference or Undefined.
			properties.put(PageConstants.IMAGE_PROPERTY_TERM,
        		services.produceValueMetadataOrImplicitDefault(
        			descriptor.getImage(), descriptor,
        			descriptor.eClass().getEStructuralFeature(PageConstants.IMAGE_PROPERTY_TERM.en()),
        			G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE,UndefinedG5Type.INSTANCE),
        			Collections.singleton(EnvironmentTypes.WEB_CLIENT),
        			DataBindingsPolicy.allowed()
    		));
		}
    	if(iResolvedValues.getResolvedTitleValue() != null)
    		properties.put(PageConstants.TITLEVALUE_PROPERTY_TERM, iResolvedValues.getResolvedTitleValue());
		else if(descriptor.getTitleValue() != null)
		{
			// Title value accepts Number or Undefined.
			properties.put(PageConstants.TITLEVALUE_PROPERTY_TERM,
        		services.produceValueMetadataOrImplicitDefault(
        			descriptor.getTitleValue(), descriptor,
        			descriptor.eClass().getEStructuralFeature(PageConstants.TITLEVALUE_PROPERTY_TERM.en()),
        			G5TypeSet.typeSet(NumberG5Type.INSTANCE,UndefinedG5Type.INSTANCE),
        			Collections.singleton(EnvironmentTypes.WEB_CLIENT),
        			DataBindingsPolicy.allowed()
    		));
		}
    	if(iResolvedValues.getResolvedContent() != null)
    		properties.put(PageConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		else if(descriptor.getContent() != null)
		{
			// Content accepts a component or Undefined.
			properties.put(PageConstants.CONTENT_PROPERTY_TERM,
        		services.produceValueMetadataOrImplicitDefault(
        			descriptor.getContent(), descriptor,
        			descriptor.eClass().getEStructuralFeature(PageConstants.CONTENT_PROPERTY_TERM.en()),
        			G5TypeSet.typeSet(ComponentG5Type.INSTANCE,UndefinedG5Type.INSTANCE),
        			Collections.singleton(EnvironmentTypes.WEB_CLIENT),
        			DataBindingsPolicy.allowed()
    		));
		}
		
		// Inherited properties are added last, from the original descriptor and container.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}
	
	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		
		return properties;
	}
	
	public static void fillPropertiesNames(Set<Term> names)
	{
		// With the LinkedHashSet from getPropertiesNames, the four page names come first, and a
		// name the component list repeats keeps its first position.
		names.add(PageConstants.TITLE_PROPERTY_TERM);
		names.add(PageConstants.IMAGE_PROPERTY_TERM);
		names.add(PageConstants.TITLEVALUE_PROPERTY_TERM);
		names.add(PageConstants.CONTENT_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}
	
	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		
		return events;
	}
	
	public static void fillEventsNames(Set<Term> names)
	{
		// Pages declare no events beyond the generic component's.
		ComponentRtMetadataProducer.fillEventsNames(names);
	}
	
	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events, componentDescriptor, services);
		
		return events;
	}
	
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// A null or non-page descriptor raises IllegalStateException here; all events themselves
		// come from the generic component.
		if (!(componentDescriptor instanceof PageInstance)) throw new IllegalStateException();
		PageInstance descriptor = (PageInstance)componentDescriptor;
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}
	
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		final Set<UiComponentContextualProperty>	props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		
		return props;
	}
	
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor)
	{
		// Contextual properties all come from the generic component.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
