/*
 * Describes the files-choice UI component type to the metadata generator: its G5 type, the
 * producer for its instances, its property and event names, and the values taken from a
 * descriptor. Each public query method creates an ordered collection and passes it to a static
 * fill method. That method adds the files-choice entries, then calls the matching static method of
 * ComponentRtMetadataProducer for the common ones. The static fill methods let other code add
 * these entries to collections of its own. Property values follow the same precedence as the
 * instance producer: the resolved container value first, then the converted descriptor value.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Produces runtime metadata for {@link FilesChoiceInstance} and {@link FilesChoiceG5Type}.
 */
@StopInDumpHash
public final class FilesChoiceRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Stateless shared instance.
	 */
	public final static FilesChoiceRtMetadataProducer INSTANCE = new FilesChoiceRtMetadataProducer();

	protected FilesChoiceRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return FilesChoiceG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Pairs this type-level producer with the instance-level producer of the same component.
		return FilesChoiceInstanceRtMetadataProducer.INSTANCE;
	}
	
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// Same container type as the instance producer creates; fillPropertyMap casts to it.
		return new FilesChoiceResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// This cast throws ClassCastException for a descriptor of another component, whereas
		// fillPropertyMap checks the type and throws IllegalStateException.
		validateStatic((FilesChoiceInstance)descriptor, services, resolvedValues);
	}

	/** See {@link #validate(UiComponentInstance, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}. */
	public static void validateStatic(FilesChoiceInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// Check other props
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	/**
	 * Returns the component's own and common property values, built through fillPropertyMap into a
	 * new map the caller may modify.
	 */
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// A fresh LinkedHashMap per call keeps entries in fill order: description, filter, display
		// icon, multi choice, then the common properties.
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}
	
	/** See {@link #getInheritedSystemProperties(UiComponentInstance, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}. */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// instanceof is also false for null, so a null descriptor gets IllegalStateException too.
		if (!(componentDescriptor instanceof FilesChoiceInstance))
			throw new IllegalStateException();
		FilesChoiceInstance descriptor = (FilesChoiceInstance) componentDescriptor;
		// Unchecked cast: any other container type throws ClassCastException here.
		FilesChoiceResolvedValues iResolvedValues = (FilesChoiceResolvedValues) resolvedValues;

		// The resolved value wins; otherwise the descriptor value is converted for the web client
		// only, as a String-or-Auto value with data bindings allowed. When both are null the key
		// stays absent.
		if (iResolvedValues.getResolvedDescription() != null) {
			properties.put(FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM, iResolvedValues.getResolvedDescription());
		} else if (descriptor.getDescription() != null) {
			// E.g. with nothing resolved and a description set, the services produce metadata
			// against the feature found by the term's English name; getEStructuralFeature gives
			// null if the model has no feature of that name.
			properties.put(FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getDescription(), descriptor,
					descriptor.eClass().getEStructuralFeature(FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM.en())
					, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), 
					Collections.singleton( EnvironmentTypes.WEB_CLIENT ), 
					DataBindingsPolicy.allowed() ));
		}
		if (iResolvedValues.getResolvedFilter() != null) {
			properties.put(FilesChoiceConstants.FILTER_PROPERTY_TERM, iResolvedValues.getResolvedFilter());
		} else if (descriptor.getFilter() != null) {
			properties.put(FilesChoiceConstants.FILTER_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getFilter(), descriptor,
					descriptor.eClass().getEStructuralFeature(FilesChoiceConstants.FILTER_PROPERTY_TERM.en())
					, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), 
					Collections.singleton( EnvironmentTypes.WEB_CLIENT ), 
					DataBindingsPolicy.allowed() ));
		}
		// The two flag-like properties use Boolean-or-Auto instead of String-or-Auto; the
		// precedence is unchanged.
		if (iResolvedValues.getResolvedDisplayIcon() != null) {
			properties.put(FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM, iResolvedValues.getResolvedDisplayIcon());
		} else if (descriptor.getDisplayIcon() != null) {
			properties.put(FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getDisplayIcon(), descriptor,
					descriptor.eClass().getEStructuralFeature(FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM.en())
					, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
					Collections.singleton( EnvironmentTypes.WEB_CLIENT ), 
					DataBindingsPolicy.allowed() ));
		}
		if (iResolvedValues.getResolvedMultiChoice() != null) {
			properties.put(FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM, iResolvedValues.getResolvedMultiChoice());
		} else if (descriptor.getMultiChoice() != null) {
			properties.put(FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getMultiChoice(), descriptor,
					descriptor.eClass().getEStructuralFeature(FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM.en())
					, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
					Collections.singleton( EnvironmentTypes.WEB_CLIENT ), 
					DataBindingsPolicy.allowed() ));
		}
		// Common properties are added last, so a key they put again replaces the value put above.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}
	
	@Override
	public final Set<Term> getPropertiesNames() {
		// A fresh LinkedHashSet per call, so its iteration order is the order of the adds below.
		final Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		return properties;
	}
	
	/** See {@link #getPropertiesNames()}. */
	public static void fillPropertiesNames(Set<Term> names) {
		// Set.add ignores a term that is already present, so a term the common producer adds again
		// keeps its earlier position.
		names.add(FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM);
		names.add(FilesChoiceConstants.FILTER_PROPERTY_TERM);
		names.add(FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM);
		names.add(FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM);
		// Listed as a property name only; neither fillPropertyMap in these files puts a value for
		// it, so it never comes from the descriptor.
		names.add(FilesChoiceConstants.CHOSENFILES_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		// Fresh ordered set: the change event first, then the common events.
		final Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		return events;
	}
	
	/** See {@link #getEventsNames()}. */
	public static void fillEventsNames(Set<Term> names) {
		// Named by Term here, but fillEventMap keys the handler by the term's English name string.
		names.add(FilesChoiceConstants.ONCHANGE_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
	}
	
	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Fresh map per call, filled with the change handler first and then the common events.
		final Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}
	
	/** See {@link #getInheritedSystemEvents(UiComponentInstance, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem)}. */
	public static void fillEventMap(Map<String, String> events,
			UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Same type check as fillPropertyMap; null also fails it.
		if (!(componentDescriptor instanceof FilesChoiceInstance))
			throw new IllegalStateException();
		FilesChoiceInstance descriptor = (FilesChoiceInstance) componentDescriptor;
		
		// There is no entry when the descriptor has no change handler.
		if (descriptor.getOnChange() != null) {
			events.put(FilesChoiceConstants.ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());
		}
		
		// services is used only by the common producer, which receives it unchanged.
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/** See {@link #getContextualProps(UiComponentInstance)}. */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
		// Files-choice adds no contextual properties of its own; the set holds only what the
		// common producer adds.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
