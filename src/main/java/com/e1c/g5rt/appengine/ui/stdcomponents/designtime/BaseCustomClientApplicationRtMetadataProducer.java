/*
 * Produces the runtime metadata of a custom client application component: its instance type, its
 * resolved-values container, validation, property and event names, property values and contextual
 * properties. Each overridden getter creates an insertion-ordered collection and passes it to a
 * public static fill method. That method adds this component's own entries and then calls the
 * static method of the same name on ClientApplicationRtMetadataProducer, which adds the inherited
 * ones. Because the fill methods are static, other producers can compose them without an instance.
 * Validation, events and contextual properties come only from that base producer.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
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
public class BaseCustomClientApplicationRtMetadataProducer
	implements IUiComponentRtMetadataProducer
{

	/**
	 * Shared stateless instance. Callers use it instead of constructing the producer, since the
	 * constructor is protected and only subclasses can call it.
	 */
	public static final BaseCustomClientApplicationRtMetadataProducer INSTANCE =
		new BaseCustomClientApplicationRtMetadataProducer();

	protected BaseCustomClientApplicationRtMetadataProducer() {
		super();
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		// Declared final, so subclasses keep this instance type.
		return CustomClientApplicationG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return CustomClientApplicationInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// The container created here must be a CustomClientApplicationResolvedValues, because
		// fillPropertyMap casts the resolved values it receives to that class.
		return new CustomClientApplicationResolvedValues();
	}

	@Override
	public final void validate(final UiComponentInstance descriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		final IResolvedPropertyValues resolvedValues)
	{
		// The cast makes this producer accept only CustomClientApplicationInstance descriptors;
		// any other descriptor class fails with ClassCastException before validation starts.
		validateStatic((CustomClientApplicationInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(final CustomClientApplicationInstance descriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		final IResolvedPropertyValues resolvedValues)
	{
		// Adds no checks of its own and relies entirely on the base client application validation.
		ClientApplicationRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
		final UiComponentInstance componentDescriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		final IResolvedPropertyValues resolvedValues)
	{
		// A LinkedHashMap keeps the order in which fillPropertyMap inserts entries: this
		// component's properties first, then the inherited ones.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
		final UiComponentInstance componentDescriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		final IResolvedPropertyValues resolvedValues)
	{
		// Rejects a descriptor of any other class with an IllegalStateException that carries no
		// message, before either cast below runs.
		if (!(componentDescriptor instanceof CustomClientApplicationInstance)) {
			throw new IllegalStateException();
		}
		CustomClientApplicationInstance descriptor =
			(CustomClientApplicationInstance)componentDescriptor;
		// The cast assumes the caller passes the container from createResolvedValuesContainer; a
		// container of another class throws ClassCastException here.
		CustomClientApplicationResolvedValues iResolvedValues =
			(CustomClientApplicationResolvedValues)resolvedValues;
		// Each of the six properties follows the same order. An already resolved value wins.
		// Otherwise a non-null descriptor value is turned into metadata by the services. If both
		// are null, the key is left out of the map. For example, with no resolved vertical indent
		// and a descriptor vertical indent set, the entry is produced with types IndentSize or
		// Auto, for the web client only, with data bindings allowed.
		if (iResolvedValues.getResolvedVerticalIndent() != null) {
			properties.put(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM,
				iResolvedValues.getResolvedVerticalIndent());
		} else if (descriptor.getVerticalIndent() != null) {
			// The feature is looked up by the term's English name, so that name must match the
			// feature name in the descriptor's EClass for the lookup to find it.
			properties.put(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM, services
				.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		// Same rule as the vertical indent, with the same IndentSize or Auto type set.
		if (iResolvedValues.getResolvedHorizontalIndent() != null) {
			properties.put(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM,
				iResolvedValues.getResolvedHorizontalIndent());
		} else if (descriptor.getHorizontalIndent() != null) {
			properties.put(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM, services
				.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedCopyrightHorizontalPosition() != null) {
			properties.put(CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM,
				iResolvedValues.getResolvedCopyrightHorizontalPosition());
		} else if (descriptor.getCopyrightHorizontalPosition() != null) {
			properties.put(
				CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getCopyrightHorizontalPosition(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedCopyrightVerticalPosition() != null) {
			properties.put(CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM,
				iResolvedValues.getResolvedCopyrightVerticalPosition());
		} else if (descriptor.getCopyrightVerticalPosition() != null) {
			properties.put(
				CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getCopyrightVerticalPosition(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		// Unlike the other layout properties, the form area component has no Auto alternative:
		// only a Pages or a StackGroup component is accepted.
		if (iResolvedValues.getResolvedFormAreaComponent() != null) {
			properties.put(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM,
				iResolvedValues.getResolvedFormAreaComponent());
		} else if (descriptor.getFormAreaComponent() != null) {
			properties.put(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM, services
				.produceValueMetadataOrImplicitDefault(descriptor.getFormAreaComponent(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(PagesG5Type.INSTANCE, StackGroupG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		// The content accepts any component or Undefined, so it can be left without a component.
		if (iResolvedValues.getResolvedContent() != null) {
			properties.put(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM,
				iResolvedValues.getResolvedContent());
		} else if (descriptor.getContent() != null) {
			properties.put(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(descriptor.getContent(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(
						CustomClientApplicationConstants.CONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}
		// The base producer fills the map after this component's six entries, so inherited
		// properties follow them in iteration order.
		ClientApplicationRtMetadataProducer.fillPropertyMap(properties, componentDescriptor,
			services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// A LinkedHashSet keeps this component's names ahead of the inherited names, in the same
		// order that fillPropertyMap uses.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Lists the same six terms that fillPropertyMap may add. Adding a property means updating both
	 * methods, because a property can be named here while its value is absent from the map when
	 * neither source supplies it.
	 */
	public static void fillPropertiesNames(final Set<Term> names) {
		names.add(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM);
		names.add(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM);
		names.add(CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM);
		names.add(CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM);
		names.add(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM);
		names.add(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM);
		ClientApplicationRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * This component declares no events of its own, so the set holds only the base client
	 * application's events.
	 */
	public static void fillEventsNames(final Set<Term> names) {
		ClientApplicationRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
		final UiComponentInstance componentDescriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Insertion-ordered, like the property map, so the base producer's entries keep the order
		// in which it adds them.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(final Map<String, String> events,
		final UiComponentInstance componentDescriptor,
		final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Applies the same descriptor-class guard as fillPropertyMap before delegating, so a wrong
		// descriptor is rejected here even though the base producer receives it unchanged.
		if (!(componentDescriptor instanceof CustomClientApplicationInstance)) {
			throw new IllegalStateException();
		}
		CustomClientApplicationInstance descriptor =
			(CustomClientApplicationInstance)componentDescriptor;
		ClientApplicationRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
		final UiComponentInstance componentDescriptor)
	{
		// Insertion-ordered, so the contextual properties keep the order in which the base
		// producer adds them.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(final Set<UiComponentContextualProperty> props,
		final UiComponentInstance componentDescriptor)
	{
		// Contextual properties come entirely from the base client application producer.
		ClientApplicationRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
