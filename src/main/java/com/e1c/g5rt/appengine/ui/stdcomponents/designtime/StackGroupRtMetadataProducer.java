/*
 * Describes the stack group component type for runtime metadata. It names the stack group G5 type,
 * links to StackGroupInstanceRtMetadataProducer for instance metadata, and creates
 * StackGroupResolvedValues containers. Each instance method creates an ordered collection, fills
 * it through a matching public static method and returns it. The static methods delegate to
 * GroupRtMetadataProducer, so property names, events, properties, contextual properties and
 * validation match those of a group. The static fillers can also be called directly with a
 * caller's own collection.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class StackGroupRtMetadataProducer
	implements IUiComponentRtMetadataProducer
{
	/**
	 * The constructor is protected and the class final, so outside the package this field is the
	 * way to obtain the producer.
	 */
	public static final StackGroupRtMetadataProducer INSTANCE = new StackGroupRtMetadataProducer();

	/**
	 * Конструктор.
	 */
	protected StackGroupRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return StackGroupG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return StackGroupInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new StackGroupResolvedValues();
	}

	@Override
	public final void validate(
		UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService,
		IResolvedPropertyValues iResolvedValues)
	{
		// The cast throws ClassCastException for any descriptor that is not a StackGroupInstance.
		validateStatic((StackGroupInstance)descriptor,
				prodInMdService,
				iResolvedValues);
	}

	public static void validateStatic(
		StackGroupInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService,
		IResolvedPropertyValues iResolvedValues)
	{
		// The group validation rules are applied unchanged.
		GroupRtMetadataProducer.validateStatic(descriptor,
				prodInMdService, iResolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
		UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService,
		IResolvedPropertyValues iResolvedValues)
	{
		// A LinkedHashMap keeps the properties in the order the fillers add them.
		Map<Term, IValueRtMetadata> props = new LinkedHashMap<>();
		fillPropertyMap(props, componentDescriptor, prodInMdService, iResolvedValues);
		return props;
	}

	public static void fillPropertyMap(
		Map<Term, IValueRtMetadata> props,
		UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService,
		IResolvedPropertyValues iResolvedValues)
	{
		// Unlike the cast in validate, a wrong descriptor type here fails with
		// IllegalStateException; the container must still be a StackGroupResolvedValues, or the
		// cast below throws ClassCastException.
		if(!(componentDescriptor instanceof StackGroupInstance))
		{
			throw new IllegalStateException();
		}

		StackGroupInstance descriptor = (StackGroupInstance)componentDescriptor;
		StackGroupResolvedValues resolvedValues = (StackGroupResolvedValues)iResolvedValues;

		// The original descriptor and container are passed on, so GroupRtMetadataProducer applies
		// its own type handling to them.
		GroupRtMetadataProducer.fillPropertyMap(props, componentDescriptor, prodInMdService, iResolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// Insertion order is kept, and a name added twice by the group filler appears only once.
		Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> properties)
	{
		GroupRtMetadataProducer.fillPropertiesNames(properties);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> events)
	{
		GroupRtMetadataProducer.fillEventsNames(events);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService)
	{
		// The LinkedHashMap keeps the events in the order the group filler adds them.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, prodInMdService);
		return events;
	}

	public static void fillEventMap(
		Map<String, String> events,
		UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService)
	{
		// Rejects descriptors that are not stack groups, null included, before the group event
		// filler runs.
		if(!(componentDescriptor instanceof StackGroupInstance))
			throw new IllegalStateException();

		final StackGroupInstance descriptor = (StackGroupInstance)componentDescriptor;
		GroupRtMetadataProducer.fillEventMap(events, componentDescriptor, prodInMdService);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		// Contextual properties are collected in insertion order, with duplicates dropped by the
		// set.
		Set<UiComponentContextualProperty> allProps = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(allProps, componentDescriptor);
		return allProps;
	}

	public static void fillContextualProps(
		Set<UiComponentContextualProperty> allProps,
		UiComponentInstance componentDescriptor)
	{
		// The contextual properties are exactly those of a group.
		GroupRtMetadataProducer.fillContextualProps(allProps, componentDescriptor);
	}
}
