/*
 * Type-level metadata producer for the card component: it reports the card type, points to the
 * instance producer and the resolved-values container, and lists the card's property and event
 * names. Each public static fill method adds the card-specific entries, then calls the matching
 * static method of ComponentRtMetadataProducer. The base entries are thus chained by static calls,
 * not by overriding. Each instance getter creates a fresh insertion-ordered collection and runs
 * its fill method. Property values follow the same rule as the instance producer: a resolved value
 * wins; otherwise a non-null descriptor value is converted for the web client; otherwise the
 * property is left out.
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
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stateless singleton reached through INSTANCE; the final class and protected constructor limit
 * other instances to this package.
 */
@StopInDumpHash
public final class CardRtMetadataProducer implements IUiComponentRtMetadataProducer {

	public static final CardRtMetadataProducer INSTANCE = new CardRtMetadataProducer();

	protected CardRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return CardG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Links this type-level producer to the card's instance-level singleton.
		return CardInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// A new container is made on every call. Because CardResolvedValues rejects a second set
		// of the same name, sharing one container between instances would throw.
		return new CardResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A non-card descriptor fails with ClassCastException here, before any validation runs.
		validateStatic((CardInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(CardInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The card defines no checks of its own; all validation comes from the base component.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A LinkedHashMap keeps the card's properties ahead of any base entries when iterated.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A non-card descriptor is rejected with IllegalStateException. resolvedValues is cast
		// below without a check and must be a CardResolvedValues.
		if (!(componentDescriptor instanceof CardInstance)) {
			throw new IllegalStateException();
		}

		CardInstance descriptor = (CardInstance) componentDescriptor;
		CardResolvedValues iResolvedValues = (CardResolvedValues) resolvedValues;

		// Example: if a resolved handle click exists, it is stored and the descriptor value is
		// ignored. If none exists and the descriptor has a value, that value is converted against
		// Boolean-or-Auto for the web client. If neither exists, no entry is made.
		if (iResolvedValues.getResolvedHandleClick() != null) {
			properties.put(CardConstants.HANDLECLICK_PROPERTY_TERM, iResolvedValues.getResolvedHandleClick());
		} else if (descriptor.getHandleClick() != null) {
			properties.put(CardConstants.HANDLECLICK_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getHandleClick(), descriptor,
							descriptor.eClass().getEStructuralFeature(CardConstants.HANDLECLICK_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Information connotation uses its own type paired with Auto; otherwise it follows the
		// same three cases as handle click.
		if (iResolvedValues.getResolvedInformationConnotation() != null) {
			properties.put(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					iResolvedValues.getResolvedInformationConnotation());
		} else if (descriptor.getInformationConnotation() != null) {
			properties.put(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getInformationConnotation(), descriptor,
							descriptor.eClass().getEStructuralFeature(
									CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Group uses the same Boolean-or-Auto types as handle click.
		if (iResolvedValues.getResolvedGroup() != null) {
			properties.put(CardConstants.GROUP_PROPERTY_TERM, iResolvedValues.getResolvedGroup());
		} else if (descriptor.getGroup() != null) {
			properties.put(CardConstants.GROUP_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getGroup(), descriptor,
							descriptor.eClass().getEStructuralFeature(CardConstants.GROUP_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Base component properties are added last, into the same map.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Names are added as the three card properties first, then the base names. The
	 * insertion-ordered set given by getPropertiesNames keeps this order and drops repeats.
	 */
	public static void fillPropertiesNames(Set<Term> names) {
		names.add(CardConstants.HANDLECLICK_PROPERTY_TERM);
		names.add(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM);
		names.add(CardConstants.GROUP_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * The card contributes only the click event name before the base event names.
	 */
	public static void fillEventsNames(Set<Term> names) {
		names.add(CardConstants.ONCLICK_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	/**
	 * Unlike the property map, events are keyed by the English name string rather than by Term.
	 */
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A non-card descriptor is rejected with IllegalStateException before any event is added.
		if (!(componentDescriptor instanceof CardInstance)) {
			throw new IllegalStateException();
		}

		CardInstance descriptor = (CardInstance) componentDescriptor;

		// An entry is added only when a click handler is set; its value is the handler's value
		// string.
		if (descriptor.getOnClick() != null) {
			events.put(CardConstants.ONCLICK_EVENT_TERM.en(), descriptor.getOnClick().getValue());
		}

		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {
		// The card has no contextual properties of its own, so the set holds only what the base
		// component adds.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
