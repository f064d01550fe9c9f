/*
 * Describes the floating button component type to the metadata generator. It supplies the instance
 * type, the per-instance producer, the resolved-value container, the property and event names, and
 * the inherited property, event and contextual-property collections. Each instance method creates
 * an insertion-ordered map or set and passes it to a public static fill method. That method adds
 * the floating-button entries first and then calls the same-named static method of
 * ComponentRtMetadataProducer. This makes floating-button entries come before the common ones, and
 * lets other code reuse the static fills to build up its own collections.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonInstance;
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
public final class FloatingButtonRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Single shared producer for the floating button type.
	 */
	public static final FloatingButtonRtMetadataProducer INSTANCE = new FloatingButtonRtMetadataProducer();

	protected FloatingButtonRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return FloatingButtonG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// Links the type producer to the producer that builds per-instance metadata.
		return FloatingButtonInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new FloatingButtonResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for a descriptor that is not a
		// FloatingButtonInstance.
		validateStatic((FloatingButtonInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(FloatingButtonInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// No floating-button checks are made; all validation is the common component validation.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// A LinkedHashMap keeps the order picture, image, commands, then the common properties.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Only the descriptor is checked explicitly, giving IllegalStateException; resolvedValues
		// is cast without a check.
		if (!(componentDescriptor instanceof FloatingButtonInstance))
		{
			throw new IllegalStateException();
		}
		FloatingButtonInstance descriptor = (FloatingButtonInstance)componentDescriptor;
		FloatingButtonResolvedValues iResolvedValues = (FloatingButtonResolvedValues)resolvedValues;

		// Same precedence as the instance producer: the resolved value first, then the raw
		// descriptor value, otherwise no entry.
		if (iResolvedValues.getResolvedPicture() != null)
		{
			properties.put(FloatingButtonConstants.PICTURE_PROPERTY_TERM, iResolvedValues.getResolvedPicture());
		}
		else if (descriptor.getPicture() != null)
		{
			// Picture metadata is produced for the web client only and must be of the Picture
			// type; the EMF feature is found by the term's English name.
			properties.put(FloatingButtonConstants.PICTURE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getPicture(), descriptor,
					descriptor.eClass().getEStructuralFeature(FloatingButtonConstants.PICTURE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(PictureG5Type.INSTANCE),
										Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedImage() != null)
		{
			properties.put(FloatingButtonConstants.IMAGE_PROPERTY_TERM, iResolvedValues.getResolvedImage());
		}
		else if (descriptor.getImage() != null)
		{
			// The image is limited to a binary object reference or Undefined.
			properties.put(FloatingButtonConstants.IMAGE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getImage(), descriptor,
					descriptor.eClass().getEStructuralFeature(FloatingButtonConstants.IMAGE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
										Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedCommands() != null)
		{
			properties.put(FloatingButtonConstants.COMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedCommands());
		}
		else if (descriptor.getCommands() != null)
		{
			// Commands are limited to a command, a command interface group of commands, or
			// Undefined.
			properties.put(FloatingButtonConstants.COMMANDS_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getCommands(), descriptor,
					descriptor.eClass().getEStructuralFeature(FloatingButtonConstants.COMMANDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
						UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// The common properties come last and are written into the same map.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// A LinkedHashSet ignores a term added twice and keeps floating-button names ahead of the
		// common ones.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(FloatingButtonConstants.PICTURE_PROPERTY_TERM);
		names.add(FloatingButtonConstants.IMAGE_PROPERTY_TERM);
		names.add(FloatingButtonConstants.COMMANDS_PROPERTY_TERM);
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
		// The click event is the only floating-button event; the common events follow.
		names.add(FloatingButtonConstants.ONCLICK_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
															  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// The order of the event map follows the order of fillEventMap: the click handler, then
		// the common events.
		Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
									IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// A descriptor of another type throws IllegalStateException before any event is added.
		if (!(componentDescriptor instanceof FloatingButtonInstance))
		{
			throw new IllegalStateException();
		}
		FloatingButtonInstance descriptor = (FloatingButtonInstance)componentDescriptor;
		// The event is added only when a click handler is set; its key is the term's English name.
		if (descriptor.getOnClick() != null)
		{
			events.put(FloatingButtonConstants.ONCLICK_EVENT_TERM.en(), descriptor.getOnClick().getValue());
		}
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
	{
		// Floating buttons add no contextual properties of their own.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
