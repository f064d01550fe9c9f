/*
 * Supplies design-time runtime metadata for a group UI component: its type, the instance producer,
 * a resolved-values container, validation, and the names and maps of its properties, events and
 * contextual props. Each instance getter makes a fresh insertion-ordered collection and passes it
 * to the public static fill method of the same name. Each static method adds the group's own
 * entries first and then calls the matching static method of ComponentRtMetadataProducer, so a
 * subtype producer can call the same chain. The content property is the one group-specific
 * addition; validation, events and contextual props come from the component level unchanged.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class GroupRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Shared instance; the class has no fields, so one object serves every caller.
	 */
	public static final GroupRtMetadataProducer INSTANCE = new GroupRtMetadataProducer();

	protected GroupRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return GroupG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return GroupInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new GroupResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
				IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
				IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for a descriptor that is not a GroupInstance, so only
		// group descriptors may reach this producer.
		validateStatic((GroupInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(GroupInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Groups add no checks of their own; all validation comes from the base component rules.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps the order in which the fill methods put entries, so content comes
		// before the inherited component properties.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// A descriptor of the wrong type gives IllegalStateException before any cast, but
		// resolvedValues is cast without a check and must be a non-null GroupResolvedValues.
		if(!(componentDescriptor instanceof GroupInstance)) throw new IllegalStateException();
		GroupInstance descriptor = (GroupInstance)componentDescriptor;

		GroupResolvedValues iResolvedValues = (GroupResolvedValues)resolvedValues;

		// A value already resolved for content wins; only when none exists is the raw descriptor
		// content turned into metadata, typed as an array of components, for the web client with
		// data bindings allowed. When both are null no content entry is put.
		if(iResolvedValues.getResolvedContent() != null)
			properties.put(GroupConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		else if(descriptor.getContent() != null)
			properties.put(GroupConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getContent(), descriptor,
					descriptor.eClass().getEStructuralFeature(GroupConstants.CONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ComponentG5Type.INSTANCE))),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

		// Runs after the content entry so the base component properties follow it in the map.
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
		// Content is added first so it leads the name set, in the same order as fillPropertyMap.
		names.add(GroupConstants.CONTENT_PROPERTY_TERM);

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
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);

		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same type guard as fillPropertyMap; groups define no events of their own, so only the
		// base component events are added.
		if(!(componentDescriptor instanceof GroupInstance)) throw new IllegalStateException();
		GroupInstance descriptor = (GroupInstance)componentDescriptor;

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
		// Groups add no contextual props; the set holds exactly what the component level adds.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
