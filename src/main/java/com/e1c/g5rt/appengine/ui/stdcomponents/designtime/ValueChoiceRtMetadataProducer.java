/*
 * Builds the design-time runtime metadata for a value-choice UI component: its property and event
 * names, the metadata map for its properties, its event handler map, its contextual properties and
 * its validation. Each public instance method creates an ordered collection and passes it to a
 * static fill method. That method adds the value-choice entries first and then calls the matching
 * ComponentRtMetadataProducer method, so the shared component entries follow. Property values come
 * from the container made by createResolvedValuesContainer, so validation and metadata filling
 * expect that container type. The descriptor's own values are used only where nothing was
 * resolved.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SwitcherDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ValueChoiceValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceInstance;
import com.e1c.g5rt.types.G5ConditionalType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class ValueChoiceRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Shared object; the class has no instance fields, so this one object can serve every caller.
	 */
	public static final ValueChoiceRtMetadataProducer INSTANCE = new ValueChoiceRtMetadataProducer();

	protected ValueChoiceRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return ValueChoiceG5Type.INSTANCE;
	}

	/**
	 * Metadata for a single component instance comes from the separate instance producer's shared
	 * object, not from this class.
	 */
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return ValueChoiceInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * A new container per call; validate and fillPropertyMap cast the container they receive to
	 * ValueChoiceResolvedValues, so any other kind fails there with ClassCastException.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new ValueChoiceResolvedValues();
	}

	/**
	 * Casts the generic descriptor to ValueChoiceInstance, so a descriptor of another component
	 * type fails here with ClassCastException before any check runs.
	 */
	@Override
	public final void validate(final UiComponentInstance descriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		validateStatic((ValueChoiceInstance)descriptor, services, resolvedValues);
	}

	/**
	 * Валидация свойств компонента.
	 */
	public static void validateStatic(final ValueChoiceInstance descriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		// Base component checks run first, then the value-choice checks.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
		// Checks run for the web client environment only, with data bindings allowed; the resolved
		// values container is cast, so it must come from createResolvedValuesContainer.
		ValueChoiceValidator.validate(descriptor, Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed(), services, (ValueChoiceResolvedValues)resolvedValues, true);
	}

	/**
	 * Returns a LinkedHashMap, so entries keep the order in which fillPropertyMap adds them:
	 * value-choice properties first, then the base component ones.
	 */
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			final UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	/**
	 * Заполнение свойств компонента.
	 */
	public static void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
			final UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		// Guards the cast below: any other descriptor type raises IllegalStateException before the
		// map is touched.
		if (!(componentDescriptor instanceof ValueChoiceInstance))
			throw new IllegalStateException();

		final ValueChoiceInstance descriptor = (ValueChoiceInstance)componentDescriptor;

		// The descriptor's type is viewed through its ValueChoiceG5Type generic base, and that
		// base's DataType argument is wrapped in a type set to serve as the expected type of the
		// Value property.
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ValueChoiceG5Type.INSTANCE);
		final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		final ValueChoiceResolvedValues iResolvedValues = (ValueChoiceResolvedValues)resolvedValues;

		// Each property follows the same rule: a resolved value wins; otherwise a non-null
		// descriptor value is turned into metadata against the expected type set; otherwise no
		// entry is added. For example, when a resolved title is present the descriptor's title is
		// ignored, and when both are null the map gets no title key.
		if (iResolvedValues.getResolvedTitle() != null)
			properties.put(ValueChoiceConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
		else if (descriptor.getTitle() != null)
			properties.put(ValueChoiceConstants.TITLE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getTitle(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(ValueChoiceConstants.TITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));

		// Value is typed by the component's DataType argument and uses
		// DataBindingsPolicy.allowedBidirectional(), where every other property here uses
		// allowed().
		if (iResolvedValues.getResolvedValue() != null)
			properties.put(ValueChoiceConstants.VALUE_PROPERTY_TERM, iResolvedValues.getResolvedValue());
		else if (descriptor.getValue() != null)
			properties.put(ValueChoiceConstants.VALUE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					descriptor.getValue(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(ValueChoiceConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(genParamDataType),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowedBidirectional()));

		// The choice list may be an array of value list items or AutoG5Type. The item type is a
		// conditional type over the DataType variable, built from an array-type test, the chain
		// DataType to ItemType and DataType itself. It is then resolved against componentType, so
		// the items follow the component's concrete DataType argument. The same resolved
		// expression goes to ValueListItemG5Type.specialize twice, once wrapped in a type set and
		// once as is.
		if (iResolvedValues.getResolvedChoiceList() != null)
			properties.put(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM, iResolvedValues
					.getResolvedChoiceList());
		else if (descriptor.getChoiceList() != null)
			properties.put(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getChoiceList(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE
							.specialize(G5TypeSet.typeSet(
									G5ConditionalType.conditionalType(
											ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
											G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
											ImmutableSet.of(
													G5TypeVariableChain.typeVariableChain("DataType", "ItemType")
											),
											ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
									).resolveBy(IGeneric.G5TypeResolveContext.resolveContext(componentType))
							)),
							G5ConditionalType.conditionalType(
									ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
									G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
									ImmutableSet.of(
										G5TypeVariableChain.typeVariableChain("DataType", "ItemType")
									),
									ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
							).resolveBy(IGeneric.G5TypeResolveContext.resolveContext(componentType))
					)),
					AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

		// Accepts a Boolean or AutoG5Type value.
		if (iResolvedValues.getResolvedSameWidthSwitcherItems() != null)
			properties
					.put(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM, iResolvedValues
							.getResolvedSameWidthSwitcherItems());
		else if (descriptor.getSameWidthSwitcherItems() != null)
			properties
					.put(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM, services
							.produceValueMetadataOrImplicitDefault(
									descriptor.getSameWidthSwitcherItems(),
									descriptor,
									descriptor
											.eClass()
											.getEStructuralFeature(
													ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM.en()),
									G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections
											.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

		// Accepts a content orientation or AutoG5Type value.
		if (iResolvedValues.getResolvedOrientation() != null)
			properties.put(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM, iResolvedValues.getResolvedOrientation());
		else if (descriptor.getOrientation() != null)
			properties.put(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getOrientation(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections
						.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

		// Accepts a switcher display kind or AutoG5Type value.
		if (iResolvedValues.getResolvedSwitcherDisplayKind() != null)
			properties.put(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM, iResolvedValues.getResolvedSwitcherDisplayKind());
		else if (descriptor.getSwitcherDisplayKind() != null)
			properties.put(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getSwitcherDisplayKind(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(SwitcherDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections
						.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

		// Base component properties are added last; because the map is keyed by Term, a base entry
		// with the same term would replace the one written above.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// LinkedHashSet keeps the value-choice names ahead of the base names and drops any
		// repeated term.
		final Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Формирование набора свойств компонента.
	 * 
	 * @param names набор, в который добавляются имена свойств
	 */
	public static void fillPropertiesNames(final Set<Term> names)
	{
		names.add(ValueChoiceConstants.TITLE_PROPERTY_TERM);
		names.add(ValueChoiceConstants.VALUE_PROPERTY_TERM);
		names.add(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM);
		names.add(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM);
		names.add(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM);
		names.add(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM);

		// The base component's property names are appended after the six value-choice ones.
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		final Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		return events;
	}
	
	/**
	 * Формирование набора событий компонента.
	 * 
	 * @param names набор, в который добавляются имена событий
	 */
	public static void fillEventsNames(final Set<Term> names)
	{
		// OnChange is the only event added here; the rest come from the base component.
		names.add(ValueChoiceConstants.ONCHANGE_EVENT_TERM);

		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			final UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Keys are English event names and values are the strings taken from the descriptor's
		// handler references, kept in insertion order.
		final Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	/**
	 * Заполнение системных событий
	 */
	public static void fillEventMap(final Map<String, String> events,
			final UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same guard as fillPropertyMap: a descriptor of another type raises
		// IllegalStateException.
		if (!(componentDescriptor instanceof ValueChoiceInstance))
			throw new IllegalStateException();

		final ValueChoiceInstance descriptor = (ValueChoiceInstance)componentDescriptor;

		// An unset OnChange adds no entry, so a missing key means no handler; the key is the
		// English form of the event term.
		if (descriptor.getOnChange() != null)
			events.put(ValueChoiceConstants.ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());

		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(final UiComponentInstance componentDescriptor)
	{
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Формирование контекстных свойств компонента.
	 */
	public static void fillContextualProps(final Set<UiComponentContextualProperty> props,
			final UiComponentInstance componentDescriptor)
	{
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ValueChoiceG5Type.INSTANCE);
		final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// Only the base component's contextual properties reach the set; nothing value-choice
		// specific is added.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
