/*
 * Supplies the design-time runtime metadata for the popup menu component: its type, its instance
 * producer, a resolved-values container, validation, and the property, event and
 * contextual-property collections. Each public getter creates an insertion-ordered collection and
 * passes it to a public static fill method. That method adds the popup-menu entries first and then
 * calls the static method of the same name on ComponentRtMetadataProducer, so the base component
 * entries come after them. Each property value is taken from the resolved-values container when it
 * holds one; otherwise the subsystem services produce it from the descriptor.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuInstance;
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

/**
 * Stateless singleton; every caller shares INSTANCE, and all real work is in the static helpers so
 * other producers can chain into them.
 */
@StopInDumpHash
public final class PopupMenuRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	// SINGLETON FIELD
	
	public static final PopupMenuRtMetadataProducer INSTANCE = new PopupMenuRtMetadataProducer();
	
	// CONSTRUCTOR

	protected PopupMenuRtMetadataProducer()
	{
		super();
	}
	
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return PopupMenuG5Type.INSTANCE;
	}
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// Per-instance metadata is handled by a separate singleton producer, which this type
		// producer exposes.
		return PopupMenuInstanceRtMetadataProducer.INSTANCE;
	}
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A new container on each call, so values resolved for one component are never stored into
		// another component's container.
		return new PopupMenuResolvedValues();
	}
	@Override
	public final void validate(UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException if the descriptor is not a PopupMenuInstance.
		validateStatic((PopupMenuInstance) descriptor, services, resolvedValues);
	}
	
	// HELPERS
	
	public static void validateStatic(PopupMenuInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// The popup menu adds no checks of its own; validation is entirely that of the base
		// component.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}
	
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps insertion order, so popup properties precede those added by the base
		// component.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// A descriptor of any other type fails fast with IllegalStateException; the
		// resolved-values cast two lines below still needs a PopupMenuResolvedValues, such as one
		// made by createResolvedValuesContainer.
		if (!(componentDescriptor instanceof PopupMenuInstance))
			throw new IllegalStateException();
		PopupMenuInstance descriptor = (PopupMenuInstance) componentDescriptor;
		PopupMenuResolvedValues iResolvedValues = (PopupMenuResolvedValues)resolvedValues;
		// Свойство: CURRENT_ITEM
		{
			// An already-resolved value wins over the descriptor; if neither is set, this method
			// puts no CURRENT_ITEM entry.
			if (iResolvedValues.getResolvedCurrentItem() != null)
			{
				properties.put(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM, iResolvedValues.getResolvedCurrentItem());
			}
			else
			{
				if (descriptor.getCurrentItem() != null)
				{
					// The model feature is looked up by the term's English name; the value may be
					// a menu item or undefined, applies to the web client only, and may be bound
					// in both directions.
					properties.put(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
							descriptor.getCurrentItem(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(MenuItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowedBidirectional()));
				}
			}
		}
		// Свойство: ITEMS
		{
			// Same precedence as CURRENT_ITEM: resolved value first, then the descriptor, else no
			// entry.
			if (iResolvedValues.getResolvedItems() != null)
			{
				properties.put(PopupMenuConstants.ITEMS_PROPERTY_TERM, iResolvedValues.getResolvedItems());
			}
			else
			{
				if (descriptor.getItems() != null)
				{
					// Typed as an array of menu items; it uses the plain allowed() binding policy,
					// not the bidirectional one used for CURRENT_ITEM.
					properties.put(PopupMenuConstants.ITEMS_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
							descriptor.getItems(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(PopupMenuConstants.ITEMS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MenuItemG5Type.INSTANCE))),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
				}
			}
		}
		// super()
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}
	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<>();
		// The static filler does the work, so subtypes can fill their own sets with the same
		// names.
		fillPropertiesNames(properties);
		return properties;
	}
	public static void fillPropertiesNames(Set<Term> names)
	{
		// The popup's three property names are added before the base component's names, keeping
		// that order in the LinkedHashSet.
		names.add(PopupMenuConstants.OPENED_PROPERTY_TERM);
		names.add(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM);
		names.add(PopupMenuConstants.ITEMS_PROPERTY_TERM);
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
		// The popup's one event name, then the base component's.
		names.add(PopupMenuConstants.ONITEMCHOICE_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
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
		// Same type guard as fillPropertyMap: any other descriptor type throws
		// IllegalStateException.
		if (!(componentDescriptor instanceof PopupMenuInstance))
			throw new IllegalStateException();
		// The OnItemChoice entry is added only when a handler is set; its key is the event term's
		// English name, and its value is the handler's value string.
		PopupMenuInstance descriptor = (PopupMenuInstance) componentDescriptor;
		// OnItemChoice
		if (descriptor.getOnItemChoice() != null)
			events.put(PopupMenuConstants.ONITEMCHOICE_EVENT_TERM.en(), descriptor.getOnItemChoice().getValue());
		// super()
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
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
		// The popup adds no contextual properties of its own; the set holds only the base
		// component's.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
