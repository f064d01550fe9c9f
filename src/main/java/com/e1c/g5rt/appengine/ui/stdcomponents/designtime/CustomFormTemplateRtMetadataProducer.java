/*
 * Builds the design-time runtime metadata for a custom form template component: it names the
 * instance type and instance producer, creates the resolved-values container, and assembles
 * property, event and contextual-property collections. Each instance method creates an
 * insertion-ordered collection and passes it to a public static fill method. That method adds this
 * component's own entries, then calls the matching static method of FormTemplateRtMetadataProducer
 * to append the base form template entries. Content is the only entry added here; validation,
 * events and contextual properties come entirely from the base producer.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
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
public final class CustomFormTemplateRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared singleton with no fields. The class is final and its constructor protected, so only
	 * code in this package could create another instance.
	 */
	public static final CustomFormTemplateRtMetadataProducer INSTANCE = new CustomFormTemplateRtMetadataProducer();

	protected CustomFormTemplateRtMetadataProducer() {

	}

	@Override
	final public G5TypeSpec getInstanceG5Type() {
		return CustomFormTemplateG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return CustomFormTemplateInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	final public IResolvedPropertyValues createResolvedValuesContainer() {
		return new CustomFormTemplateResolvedValues();
	}

	@Override
	final public void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The cast requires a CustomFormTemplateInstance and throws ClassCastException for any
		// other descriptor; all the checks themselves belong to the base form template.
		validateStatic((CustomFormTemplateInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(CustomFormTemplateInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		FormTemplateRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	final public Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// Any other component type is rejected with IllegalStateException before the cast below.
		if (!(componentDescriptor instanceof CustomFormTemplateInstance))
			throw new IllegalStateException();

		final CustomFormTemplateInstance descriptor = (CustomFormTemplateInstance)componentDescriptor;
		// The container must be the CustomFormTemplateResolvedValues made by
		// createResolvedValuesContainer, otherwise the cast throws ClassCastException.
		final CustomFormTemplateResolvedValues iResolvedValues = (CustomFormTemplateResolvedValues)resolvedValues;

		// A content value already resolved into the container takes precedence. The descriptor's
		// raw content is converted only when nothing was resolved, and if both are null no content
		// entry is added.
		if (iResolvedValues.getResolvedContent() != null){
			properties.put(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		}else if (descriptor.getContent() != null){
			// Converts the raw content through the services, using the model feature named by the
			// property's English term. The value may be a component or undefined, and is produced
			// for the web client only, with data bindings allowed.
			properties.put(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM, 
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getContent(), descriptor,
								descriptor.eClass().getEStructuralFeature(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										ComponentG5Type.INSTANCE,
										UndefinedG5Type.INSTANCE
								),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));			
		}	
		// Base form template properties are put after content, so in an insertion-ordered map
		// content comes first.
		FormTemplateRtMetadataProducer.fillPropertyMap(properties,
				componentDescriptor, services, resolvedValues);
	}

	@Override
	final public Set<Term> getPropertiesNames() {
		final Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names) {

		// Content is named before the base names; an add that repeats a name leaves the set
		// unchanged.
		names.add(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM);

		FormTemplateRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	final public Set<Term> getEventsNames() {
		final Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names) {

		// A custom form template declares no events of its own, so the names are exactly the base
		// ones.
		FormTemplateRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	final public Map<String/*name*/, String/*runtime event type*/> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// Other component types are rejected here, as in fillPropertyMap, before anything is
		// added.
		if (!(componentDescriptor instanceof CustomFormTemplateInstance))
			throw new IllegalStateException();

		final CustomFormTemplateInstance descriptor = (CustomFormTemplateInstance)componentDescriptor;

		// All event entries come from the base form template.
		FormTemplateRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	final public Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {
		// Contextual properties are taken entirely from the base form template.
		FormTemplateRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
