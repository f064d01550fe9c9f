/*
 * Builds runtime metadata for a separating-group UI component: its property values, property and
 * event names, contextual properties and validation. Each interface method creates a fresh ordered
 * collection and passes it to a public static fill method. That method adds the group's own
 * entries and then calls the matching static method of ComponentRtMetadataProducer, so the shared
 * component entries follow the group-specific ones. Property values come from the resolved-values
 * container first and otherwise from the descriptor's raw value. The descriptor must be a
 * SeparatingGroupInstance and the container a SeparatingGroupResolvedValues, or the casts fail.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class SeparatingGroupRtMetadataProducer implements IUiComponentRtMetadataProducer {
	/**
	 * Shared instance. Because the class is final, its protected constructor can only be called
	 * from this package.
	 */
	public static final SeparatingGroupRtMetadataProducer INSTANCE = new SeparatingGroupRtMetadataProducer();

	protected SeparatingGroupRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return SeparatingGroupG5Type.INSTANCE;
	}
	
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Per-instance metadata is delegated to a separate singleton producer rather than to this
		// class.
		return SeparatingGroupInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// A new container is made on each call. fillPropertyMap casts its resolvedValues argument
		// to SeparatingGroupResolvedValues, so it must receive a container of that type, such as
		// one from here.
		return new SeparatingGroupResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Throws ClassCastException if the descriptor is not a SeparatingGroupInstance.
		validateStatic((SeparatingGroupInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(
			SeparatingGroupInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The separating group adds no checks of its own; validation is exactly the base
		// component's.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps insertion order: UseSeparator, CurrentGroup and Content come first,
		// then whatever the base producer adds.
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
		// Other descriptor types are rejected with an IllegalStateException that carries no
		// message. The resolved-values cast below is unchecked and throws ClassCastException for a
		// foreign container.
		if (!(componentDescriptor instanceof SeparatingGroupInstance)) {
			throw new IllegalStateException();
		}

		SeparatingGroupInstance descriptor = (SeparatingGroupInstance)componentDescriptor;
		SeparatingGroupResolvedValues iResolvedValues = (SeparatingGroupResolvedValues)resolvedValues;

		// Precedence is resolved value, then raw descriptor value. If both are null, the property
		// is left out of the map rather than given a default here.
		if (iResolvedValues.getResolvedUseSeparator() != null) {
			properties.put(SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM, iResolvedValues.getResolvedUseSeparator());
		} else if (descriptor.getUseSeparator() != null) {
			// The raw value is converted with Boolean or Auto as allowed types, for the web client
			// only, and with data bindings allowed. The EMF feature is looked up by the term's
			// English name, so the model feature must carry exactly that name.
			properties.put(
					SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getUseSeparator(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedCurrentGroup() != null) {
			properties.put(SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM, iResolvedValues.getResolvedCurrentGroup());
		} else if (descriptor.getCurrentGroup() != null) {
			// CurrentGroup accepts an AutomaticGroup or Undefined. It is the only one of the three
			// properties here that uses a bidirectional binding policy, which lets the runtime
			// write the selected group back.
			properties.put(
					SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getCurrentGroup(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowedBidirectional()));
		}

		if (iResolvedValues.getResolvedContent() != null) {
			properties.put(SeparatingGroupConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		} else if (descriptor.getContent() != null) {
			// Content is typed as an array specialised to AutomaticGroup elements, the same group
			// type that CurrentGroup accepts.
			properties.put(
					SeparatingGroupConstants.CONTENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getContent(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(SeparatingGroupConstants.CONTENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE))),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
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
	 * The insertion order matches fillPropertyMap: the three group terms first, then the base
	 * names.
	 */
	public static void fillPropertiesNames(Set<Term> names) {
		names.add(SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM);
		names.add(SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM);
		names.add(SeparatingGroupConstants.CONTENT_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * The separating group declares no events of its own, so the names come only from the base
	 * component.
	 */
	public static void fillEventsNames(Set<Term> names) {
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(
			Map<String, String> events,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Performs the same type guard as fillPropertyMap, even though the event map is filled
		// entirely by the base producer.
		if (!(componentDescriptor instanceof SeparatingGroupInstance)) {
			throw new IllegalStateException();
		}

		SeparatingGroupInstance descriptor = (SeparatingGroupInstance)componentDescriptor;

		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * There are no group-specific contextual properties; all of them come from the base component.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
