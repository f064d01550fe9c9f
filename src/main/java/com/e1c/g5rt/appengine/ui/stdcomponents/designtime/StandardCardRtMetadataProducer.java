/*
 * Describes the standard card component as a whole: its runtime instance type, its instance
 * producer, its property and event names, and the property and event maps inherited by instances.
 * Each getter that returns a collection builds a fresh insertion-ordered map or set and passes it
 * to a public static fill method. That method appends this component's entries and then calls the
 * same-named static method of CardRtMetadataProducer, so card entries are appended after the
 * standard card ones. The only entries of its own are the five properties title, picture, image,
 * commands and content. Validation, events and contextual properties are taken wholly from the
 * card producer.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Класс для построения рантайм-метаданных компонента "Стандартная карта".
 * 
 */
@StopInDumpHash
public final class StandardCardRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance. With a protected constructor on a final class, code outside this package
	 * can only use this field.
	 */
	public static final StandardCardRtMetadataProducer INSTANCE = new StandardCardRtMetadataProducer();

	/**
	 * Конструктор по умолчанию
	 */
	protected StandardCardRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		// Instances of this component are typed as the standard card type, the same class whose
		// names the instance producer reports.
		return StandardCardG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Instance-level metadata is built by the paired instance producer, which creates the same
		// container class as this producer.
		return StandardCardInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// fillPropertyMap casts the container it receives to this class, so resolved values must
		// be collected in a container of this class, such as one created here or by the instance
		// producer.
		return new StandardCardResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The cast throws ClassCastException for any descriptor that is not a
		// StandardCardInstance, before any validation runs.
		validateStatic((StandardCardInstance) descriptor, services, resolvedValues);
	}

	/**
	 * @param descriptor
	 *            - descriptor
	 * @param services
	 *            - services
	 * @param resolvedValues
	 *            - resolvedValues
	 */
	public static void validateStatic(StandardCardInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Adds no standard-card checks: a standard card is validated exactly as a card.
		CardRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A new LinkedHashMap per call keeps the properties in the order fillPropertyMap adds
		// them.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();

		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);

		return properties;
	}

	/**
	 * @param properties
	 *            - properties
	 * @param componentDescriptor
	 *            - componentDescriptor
	 * @param services
	 *            - services
	 * @param resolvedValues
	 *            - resolvedValues
	 */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Unlike the cast in validate, a wrong descriptor type here fails with
		// IllegalStateException. The resolvedValues cast that follows has no such guard and throws
		// ClassCastException for another container class.
		if (!(componentDescriptor instanceof StandardCardInstance)) {
			throw new IllegalStateException();
		}
		final StandardCardInstance descriptor = (StandardCardInstance) componentDescriptor;
		final StandardCardResolvedValues iResolvedValues = (StandardCardResolvedValues) resolvedValues;
		// For each property, a value already in the resolved container takes precedence over the
		// descriptor's raw value, and a property with neither is omitted. For instance, when a
		// resolved title is present the descriptor title is never converted. With no resolved
		// title and a non-null descriptor title, the title is produced as String metadata for the
		// web client only.
		if (iResolvedValues.getResolvedTitle() != null) {
			properties.put(StandardCardConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
		} else if (descriptor.getTitle() != null) {
			// The model feature is looked up by the term's English name, which must therefore
			// equal the feature name in the descriptor's model. Data bindings are allowed for
			// every property in this method.
			properties.put(
					StandardCardConstants.TITLE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(), descriptor, descriptor
							.eClass().getEStructuralFeature(StandardCardConstants.TITLE_PROPERTY_TERM.en()), G5TypeSet
							.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedPicture() != null) {
			properties.put(StandardCardConstants.PICTURE_PROPERTY_TERM, iResolvedValues.getResolvedPicture());
		} else if (descriptor.getPicture() != null) {
			// A picture may be a Picture or Undefined.
			properties.put(StandardCardConstants.PICTURE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getPicture(), descriptor, descriptor
							.eClass().getEStructuralFeature(StandardCardConstants.PICTURE_PROPERTY_TERM.en()), G5TypeSet
							.typeSet(PictureG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedImage() != null) {
			properties.put(StandardCardConstants.IMAGE_PROPERTY_TERM, iResolvedValues.getResolvedImage());
		} else if (descriptor.getImage() != null) {
			// An image may be a binary object reference or Undefined.
			properties.put(StandardCardConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getImage(), descriptor, descriptor
							.eClass().getEStructuralFeature(StandardCardConstants.IMAGE_PROPERTY_TERM.en()), G5TypeSet
							.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedCommands() != null) {
			properties.put(StandardCardConstants.COMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedCommands());
		} else if (descriptor.getCommands() != null) {
			// Commands may be a command, a command interface group specialized to commands, or
			// Undefined.
			properties
					.put(StandardCardConstants.COMMANDS_PROPERTY_TERM, services
							.produceValueMetadataOrImplicitDefault(descriptor.getCommands(), descriptor, descriptor
									.eClass().getEStructuralFeature(StandardCardConstants.COMMANDS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
									CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE
											.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
									UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
									DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedContent() != null) {
			properties.put(StandardCardConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		} else if (descriptor.getContent() != null) {
			// Content may be a string or a component; Undefined is not allowed here.
			properties.put(StandardCardConstants.CONTENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getContent(), descriptor, descriptor
							.eClass().getEStructuralFeature(StandardCardConstants.CONTENT_PROPERTY_TERM.en()), G5TypeSet
							.typeSet(StringG5Type.INSTANCE, ComponentG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Card properties are added last, with the original descriptor and container, so in an
		// ordered map they follow the five standard card properties.
		CardRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// Insertion order makes the result list the five standard card names first, then the card
		// names.
		Set<Term> properties = new LinkedHashSet<Term>();

		fillPropertiesNames(properties);

		return properties;
	}

	/**
	 * @param names
	 *            - names
	 */
	public static void fillPropertiesNames(Set<Term> names) {
		// This order is the order seen by callers of getPropertiesNames. A name the card producer
		// adds again is not duplicated, since a set ignores duplicates.
		names.add(StandardCardConstants.TITLE_PROPERTY_TERM);
		names.add(StandardCardConstants.PICTURE_PROPERTY_TERM);
		names.add(StandardCardConstants.IMAGE_PROPERTY_TERM);
		names.add(StandardCardConstants.COMMANDS_PROPERTY_TERM);
		names.add(StandardCardConstants.CONTENT_PROPERTY_TERM);

		// Card property names come after the standard card ones.
		CardRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		// Filled only by the card producer, since this component declares no events of its own.
		Set<Term> events = new LinkedHashSet<Term>();

		fillEventsNames(events);

		return events;
	}

	/**
	 * @param names
	 *            - names
	 */
	public static void fillEventsNames(Set<Term> names) {
		// Nothing is added before delegating, so the event names are exactly the card's.
		CardRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A fresh ordered map per call, whose contents come entirely from fillEventMap.
		Map<String, String> events = new LinkedHashMap<String, String>();

		fillEventMap(events, componentDescriptor, services);

		return events;
	}

	/**
	 * @param events
	 *            - events
	 * @param componentDescriptor
	 *            - componentDescriptor
	 * @param services
	 *            - services
	 */
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Rejects descriptors that are not standard cards with IllegalStateException before any
		// events are read.
		if (!(componentDescriptor instanceof StandardCardInstance)) {
			throw new IllegalStateException();
		}

		final StandardCardInstance descriptor = (StandardCardInstance) componentDescriptor;

		// All events come from the card producer, called with the original descriptor and
		// services.
		CardRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		// Contextual properties are collected fresh on each call, in insertion order.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();

		fillContextualProps(props, componentDescriptor);

		return props;
	}

	/**
	 * @param props
	 *            - props
	 * @param componentDescriptor
	 *            - componentDescriptor
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {
		// A standard card has no contextual properties beyond those of a card.
		CardRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
