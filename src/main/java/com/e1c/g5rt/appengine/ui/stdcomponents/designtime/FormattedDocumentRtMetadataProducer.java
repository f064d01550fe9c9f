/*
 * Supplies design-time runtime metadata for the formatted document component: its type, the
 * instance-level producer, a container for resolved values, validation, and the properties, events
 * and contextual properties it exposes. Each overridden getter creates an insertion-ordered
 * collection and hands it to a public static fill method. That method adds this component's own
 * entries first and then calls the matching ComponentRtMetadataProducer fill method, so other
 * producers can call the statics to build on it. The resolvedValues argument is cast to
 * FormattedDocumentResolvedValues throughout, so it has to come from
 * createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes.WEB_CLIENT;
import static com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy.allowed;
import static com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy.allowedBidirectional;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentConstants.BORDER_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentConstants.ONCHANGE_EVENT_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentConstants.VALUE_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.FormattedDocumentValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentInstance;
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

@StopInDumpHash
public final class FormattedDocumentRtMetadataProducer implements IUiComponentRtMetadataProducer
{

	/**
	 * Single shared instance, built once in the static initializer below.
	 */
	public static final FormattedDocumentRtMetadataProducer INSTANCE;

	static
	{
		INSTANCE = new FormattedDocumentRtMetadataProducer();
	}

	protected FormattedDocumentRtMetadataProducer()
	{

	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return FormattedDocumentG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return FormattedDocumentInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new FormattedDocumentResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for any descriptor that is not a
		// FormattedDocumentInstance; fillPropertyMap instead checks explicitly and throws
		// IllegalStateException.
		validateStatic((FormattedDocumentInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(FormattedDocumentInstance descriptor,
			ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{

		// Generic component checks run before the formatted-document checks, on the same
		// resolved-values container.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);

		// Validation covers only the web client environment and uses the allowed data-binding
		// policy, so the resolved values it records match how fillPropertyMap builds the same
		// properties.
		FormattedDocumentValidator.validate(descriptor, Collections.singleton(WEB_CLIENT),
				DataBindingsPolicy.allowed(), services,
				(FormattedDocumentResolvedValues) resolvedValues, true);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps insertion order, so value and border come before the base component
		// properties in the returned map.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Guards the downcast below; the resolvedValues cast that follows is not guarded and
		// throws ClassCastException on a foreign container.
		if (!(componentDescriptor instanceof FormattedDocumentInstance))
		{
			throw new IllegalStateException();
		}
		FormattedDocumentInstance descriptor = (FormattedDocumentInstance) componentDescriptor;
		FormattedDocumentResolvedValues iResolvedValues =
				(FormattedDocumentResolvedValues) resolvedValues;
		// A value resolved earlier, for example during validation, takes priority over the
		// descriptor's raw value. If both are null, the property is left out of the map rather
		// than given a default. For the raw value, the metadata is produced with a String-only
		// type set and bidirectional bindings allowed.
		if (iResolvedValues.getResolvedValue() != null)
		{
			properties.put(VALUE_PROPERTY_TERM, iResolvedValues.getResolvedValue());
		}
		else if (descriptor.getValue() != null)
		{
			// FormattedDocument.value
			properties.put(VALUE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getValue(), descriptor,
							descriptor.eClass().getEStructuralFeature(VALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), allowedBidirectional()));
		}

		// Border follows the same precedence as value. Its raw value may be Boolean or Auto, and
		// it uses the plain allowed binding policy rather than the bidirectional one.
		if (iResolvedValues.getResolvedBorder() != null)
		{
			properties.put(BORDER_PROPERTY_TERM, iResolvedValues.getResolvedBorder());
		}
		else if (descriptor.getBorder() != null)
		{
			// FormattedDocument.border
			properties.put(BORDER_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getBorder(), descriptor,
							descriptor.eClass().getEStructuralFeature(BORDER_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), allowed()));
		}
		// Base properties are added last, so a base entry with the same Term would overwrite a
		// value put above.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services,
				resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// Lists every property name the component declares, even those that fillPropertyMap leaves
		// out when neither a resolved nor a raw value exists.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names)
	{
		// Own names first, then base names; a LinkedHashSet caller ignores duplicates and keeps
		// the first position.
		names.add(VALUE_PROPERTY_TERM);
		names.add(BORDER_PROPERTY_TERM);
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
		// Declares onChange whether or not a descriptor sets a handler; fillEventMap adds it only
		// when one is set.
		names.add(ONCHANGE_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			ProduceTimeServicesInSubsystem services)
	{
		// Keys are event names as plain strings, not Terms, and values are the handler strings
		// taken from the descriptor.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events,
			UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services)
	{
		if (!(componentDescriptor instanceof FormattedDocumentInstance))
		{
			throw new IllegalStateException();
		}
		FormattedDocumentInstance descriptor = (FormattedDocumentInstance) componentDescriptor;
		// FormattedDocument.onChange
		if (descriptor.getOnChange() != null)
		{
			// Keyed by the term's English name; a null onChange adds nothing to the map.
			events.put(ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());
		}
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
			UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
	{
		// No contextual properties of its own, so the result is exactly what the base component
		// adds.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
