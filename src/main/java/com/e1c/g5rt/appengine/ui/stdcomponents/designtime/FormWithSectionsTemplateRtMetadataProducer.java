/*
 * Produces runtime metadata for the form-with-sections template component and layers its own three
 * properties on top of FormTemplateRtMetadataProducer, which supplies validation, events,
 * contextual properties and the remaining properties. Each getter that returns a collection
 * creates a fresh ordered map or set and hands it to a static fill method. Each static fill method
 * adds this component's entries first and then calls the FormTemplate method of the same name.
 * Because the fill methods are static and public, another producer can chain through them the same
 * way. Property values are taken from the resolved-values container when present, otherwise built
 * from the raw descriptor value through the produce-time services.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MainSectionPositionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateInstance;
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

/**
 * The class holds no state besides the shared INSTANCE, so one object serves every call.
 */
@StopInDumpHash
public final class FormWithSectionsTemplateRtMetadataProducer
		implements IUiComponentRtMetadataProducer
{

	/** Singleton. */
	public static final FormWithSectionsTemplateRtMetadataProducer INSTANCE = new FormWithSectionsTemplateRtMetadataProducer();

	/** Protected constructor. */
	protected FormWithSectionsTemplateRtMetadataProducer()
	{
		super();
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return FormWithSectionsTemplateG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// Per-instance metadata is produced by a separate singleton, not by this class.
		return FormWithSectionsTemplateInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A new container is returned on every call so resolved values of different descriptors
		// never mix; fillPropertyMap casts the container it receives to this exact type, so
		// callers must pass one created here.
		return new FormWithSectionsTemplateResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The unchecked cast throws ClassCastException for any other instance type, unlike
		// fillPropertyMap, which checks explicitly and throws IllegalStateException.
		validateStatic((FormWithSectionsTemplateInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(FormWithSectionsTemplateInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// No checks specific to sections are made here; validation is entirely the base
		// template's.
		FormTemplateRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps insertion order, so the three section properties precede the entries
		// added afterwards by the base template producer.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Guards the cast below; any other descriptor type fails fast with an
		// IllegalStateException that has no message.
		if (!(componentDescriptor instanceof FormWithSectionsTemplateInstance))
		{
			throw new IllegalStateException();
		}
		FormWithSectionsTemplateInstance descriptor = (FormWithSectionsTemplateInstance) componentDescriptor;
		// The container is cast without a check, so it must be a
		// FormWithSectionsTemplateResolvedValues; a null container fails with NullPointerException
		// at the first getter.
		FormWithSectionsTemplateResolvedValues iResolvedValues =
				(FormWithSectionsTemplateResolvedValues) resolvedValues;
		// For each of the three properties, an already resolved value wins, the descriptor value
		// is the fallback, and when both are null the property is left out of the map entirely.
		if (iResolvedValues.getResolvedMainSection() != null)
		{
			properties.put(FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM,
					iResolvedValues.getResolvedMainSection());
		}
		else if (descriptor.getMainSection() != null)
		{
			// The EMF feature is looked up by the term's English name, so that name must match a
			// feature of the descriptor's class; the value may be a single section or a section
			// area, for the web client only, with data bindings allowed.
			properties.put(FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getMainSection(), descriptor,
							descriptor.eClass()
									.getEStructuralFeature(
											FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM
													.en()),
							G5TypeSet.typeSet(FormSectionG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedAdditionalSections() != null)
		{
			properties.put(FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM,
					iResolvedValues.getResolvedAdditionalSections());
		}
		else if (descriptor.getAdditionalSections() != null)
		{
			// Same fallback as for the main section, but the accepted type is an array whose
			// elements are sections or section areas.
			properties.put(FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getAdditionalSections(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(
									FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM
											.en()),
							G5TypeSet.typeSet(
									ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
											FormSectionG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE))),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedMainSectionPosition() != null)
		{
			properties.put(FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM,
					iResolvedValues.getResolvedMainSectionPosition());
		}
		else if (descriptor.getMainSectionPosition() != null)
		{
			// The position accepts either an explicit MainSectionPositionG5Type value or Auto.
			properties.put(FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getMainSectionPosition(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(
									FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM
											.en()),
							G5TypeSet.typeSet(MainSectionPositionG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// Runs last, so base-template entries follow the section ones; Map.put would replace any
		// of them sharing a key.
		FormTemplateRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services,
				resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// LinkedHashSet keeps declaration order and ignores a term the base template adds again.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM);
		names.add(FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM);
		names.add(FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM);
		FormTemplateRtMetadataProducer.fillPropertiesNames(names);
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
		// This component declares no events of its own, so the set holds only the base template's
		// event names.
		FormTemplateRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Insertion order is kept so the event entries appear in the order the base producer adds
		// them.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same type guard as fillPropertyMap, so a wrong descriptor type fails before the base
		// producer sees it.
		if (!(componentDescriptor instanceof FormWithSectionsTemplateInstance))
		{
			throw new IllegalStateException();
		}
		FormWithSectionsTemplateInstance descriptor = (FormWithSectionsTemplateInstance) componentDescriptor;
		FormTemplateRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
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
		// No contextual properties are added beyond those of the base template.
		FormTemplateRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
