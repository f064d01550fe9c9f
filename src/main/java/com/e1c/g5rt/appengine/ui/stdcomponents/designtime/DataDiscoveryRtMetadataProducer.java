/*
 * Component-level metadata producer for data discovery, following the same pattern as the other
 * component producers. Each interface method creates an ordered LinkedHashMap or LinkedHashSet and
 * hands it to a public static fill method, which adds its own entries and then delegates to
 * ComponentRtMetadataProducer. Its only addition of its own is the on-screen-switch event, which
 * appears both in the event names and, when a handler is set, in the event map. Instance-level
 * work goes to DataDiscoveryInstanceRtMetadataProducer. The class has no instance fields, so the
 * shared INSTANCE carries no state between calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DataDiscoveryConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DataDiscoveryG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class DataDiscoveryRtMetadataProducer
		implements IUiComponentRtMetadataProducer {

	public static final DataDiscoveryRtMetadataProducer INSTANCE = new DataDiscoveryRtMetadataProducer();

	protected DataDiscoveryRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		// The G5 type this producer describes.
		return DataDiscoveryG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// The instance-level counterpart producer, which fills the same event entry for a single
		// instance.
		return DataDiscoveryInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// Same container type as the instance producer creates, so a container from either
		// producer passes the casts in both.
		return new DataDiscoveryResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The unchecked cast throws ClassCastException for any descriptor that is not a
		// DataDiscoveryInstance.
		validateStatic((DataDiscoveryInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(DataDiscoveryInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// No component-specific checks are made; validation is exactly that of the generic
		// component.
		ComponentRtMetadataProducer.validateStatic (descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Guards against a wrong descriptor type with IllegalStateException before anything is
		// written to the map.
		if (!(componentDescriptor instanceof DataDiscoveryInstance)) {
			throw new IllegalStateException();
		}

		DataDiscoveryInstance descriptor = (DataDiscoveryInstance) componentDescriptor;

		DataDiscoveryResolvedValues iResolvedValues = (DataDiscoveryResolvedValues) resolvedValues;

		// Every property comes from the generic component producer; data discovery adds none of
		// its own.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names) {
		// Property names are exactly the generic component names.
		ComponentRtMetadataProducer.fillPropertiesNames (names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names) {
		// Added first, so it leads the ordered set ahead of the generic component events.
		names.add(DataDiscoveryConstants.ONSCREENSWITCH_EVENT_TERM);

		// The set drops a duplicate if the generic producer returns the same term.
		ComponentRtMetadataProducer.fillEventsNames (names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		if (!(componentDescriptor instanceof DataDiscoveryInstance)) {
			throw new IllegalStateException();
		}

		DataDiscoveryInstance descriptor = (DataDiscoveryInstance) componentDescriptor;

		// The entry is written only when a handler is set, keyed by the English form of the event
		// term, before the generic component events are added.
		if (descriptor.getOnScreenSwitch() != null) {
			events.put(DataDiscoveryConstants.ONSCREENSWITCH_EVENT_TERM.en(),
					descriptor.getOnScreenSwitch().getValue());
		}
		// Generic component handlers are added into the same map after the on-screen-switch entry.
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
		// No contextual properties of its own; the set matches that of a generic component.
		ComponentRtMetadataProducer.fillContextualProps (props, componentDescriptor);
	}

}
