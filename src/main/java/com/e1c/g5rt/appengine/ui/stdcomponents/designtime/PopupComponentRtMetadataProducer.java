/*
 * Describes the popup component type at design time: its G5 type, the producer for its instances,
 * its resolved-values container, and the names of its properties and events. Each instance getter
 * creates a fresh linked collection and passes it to a public static fill method. That method adds
 * the popup's own entries and then calls the matching static method of
 * CustomComponentRtMetadataProducer, so other producers can reuse the fill methods to collect
 * inherited entries. Property metadata is built the same way as in
 * PopupComponentInstanceRtMetadataProducer, with a resolved value taking precedence over the
 * descriptor's raw value.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentInstance;
import com.e1c.g5rt.types.G5GenType;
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

@StopInDumpHash
public final class PopupComponentRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance; the constructor is protected and the class final, so only code in this
	 * package can create others.
	 */
	public static final PopupComponentRtMetadataProducer INSTANCE = new PopupComponentRtMetadataProducer();

	protected PopupComponentRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return PopupComponentG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Links the type-level producer to the instance-level producer, which builds metadata for
		// each concrete popup placed in a form.
		return PopupComponentInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		return new PopupComponentResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The cast throws ClassCastException for descriptors that are not popups.
		validateStatic((PopupComponentInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(PopupComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		CustomComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The linked map keeps put order, so popup entries come before those the custom component
		// fill adds afterwards.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Unlike the cast in validate, this check reports a non-popup descriptor as
		// IllegalStateException.
		if (!(componentDescriptor instanceof PopupComponentInstance)) {
			throw new IllegalStateException();
		}
		PopupComponentInstance descriptor = (PopupComponentInstance) componentDescriptor;
		// Reads the ResultType argument of the descriptor's type viewed as a specialization of the
		// generic popup type.
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(PopupComponentG5Type.INSTANCE);
		G5TypeSet resultTypeSet = G5TypeSet.typeSet(componentType.typeArg("ResultType")); //$NON-NLS-1$

		// Expects a container from createResolvedValuesContainer; any other kind throws
		// ClassCastException.
		PopupComponentResolvedValues iResolvedValues = (PopupComponentResolvedValues) resolvedValues;

		// A resolved value wins; if neither it nor the descriptor value is set, the term is left
		// out of the map.
		if (iResolvedValues.getResolvedCloseOnClickOutside() != null) {
			properties.put(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM,
					iResolvedValues.getResolvedCloseOnClickOutside());
		} else if (descriptor.getCloseOnClickOutside() != null) {
			// Converted against the EMF feature named by the term's English name, as Boolean or
			// Auto, for the web client only, with data bindings allowed.
			properties.put(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getCloseOnClickOutside(), descriptor,
							descriptor.eClass().getEStructuralFeature(
									PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Inherited custom component properties go into the same map after the popup's own entry.
		CustomComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// Example result: close-on-click-outside, opened, then the custom component names; a
		// linked set keeps the first position of a term, so a later duplicate add from the
		// delegate does not reorder it.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names) {
		names.add(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM);
		// Opened is only named here; fillPropertyMap in this class puts no metadata entry for it.
		names.add(PopupComponentConstants.OPENED_PROPERTY_TERM);
		CustomComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names) {
		// The popup declares no events of its own, so the names all come from the custom component
		// producer.
		CustomComponentRtMetadataProducer.fillEventsNames(names);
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
		// Same type check as fillPropertyMap; a non-popup descriptor throws IllegalStateException
		// before any event is added.
		if (!(componentDescriptor instanceof PopupComponentInstance)) {
			throw new IllegalStateException();
		}
		PopupComponentInstance descriptor = (PopupComponentInstance) componentDescriptor;

		CustomComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {

		// Reads the ResultType argument of the popup's generic type before the custom component
		// adds its contextual properties.
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(PopupComponentG5Type.INSTANCE);
		G5TypeSet resultTypeSet = G5TypeSet.typeSet(componentType.typeArg("ResultType")); //$NON-NLS-1$

		CustomComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
