/*
 * Supplies design-time runtime metadata for a radio button component: its G5 type, its
 * instance-level producer, its resolved-values container, validation, and the maps of properties,
 * events and contextual properties. Each interface method creates an insertion-ordered collection
 * and passes it to a public static fill method, so other producers can reuse the same logic. The
 * static fill methods put any radio button entries first and then call the matching
 * ComponentRtMetadataProducer method. Validation and property filling expect the descriptor to be
 * a RadioButtonInstance and the resolved values to be the RadioButtonResolvedValues made by
 * createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.RadioButtonValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class RadioButtonRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{
    /**
     * Shared singleton; the producer holds no state of its own, so one instance serves every radio
     * button.
     */
    public static final RadioButtonRtMetadataProducer INSTANCE =
        new RadioButtonRtMetadataProducer();

    protected RadioButtonRtMetadataProducer()
    {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        return RadioButtonG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        return RadioButtonInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A fresh container per call; validateStatic and fillPropertyMap cast the container they
        // receive to RadioButtonResolvedValues, so callers must pass one created here.
        return new RadioButtonResolvedValues();
    }

    @Override
    public final void validate(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // This cast throws ClassCastException if the descriptor is not a RadioButtonInstance,
        // whereas fillPropertyMap checks the type first and throws IllegalStateException.
        validateStatic(
            (RadioButtonInstance)descriptor,
            services,
            resolvedValues);
    }

    public static void validateStatic(
        RadioButtonInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // Generic component checks run first, then the radio-button-specific checks, both on the
        // same services and resolved values.
        ComponentRtMetadataProducer.validateStatic(
            descriptor,
            services,
            resolvedValues);
        // Radio button properties are validated for the web client environment only, with data
        // bindings allowed.
        RadioButtonValidator.validate(
            descriptor,
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed(),
            services,
            (RadioButtonResolvedValues)resolvedValues,
            true);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // LinkedHashMap keeps the order in which fillPropertyMap inserts entries: radio button
        // properties first, then the generic component ones.
        Map<Term, IValueRtMetadata> properties =
                new LinkedHashMap<>();
        fillPropertyMap(
            properties,
            componentDescriptor,
            services,
            resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(
        final Map<Term, IValueRtMetadata> properties,
        final UiComponentInstance componentDescriptor,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedValues)
    {
        // Checking before the casts turns a wrong descriptor type into IllegalStateException
        // rather than a ClassCastException further down.
        if (!(componentDescriptor instanceof RadioButtonInstance))
            throw new IllegalStateException();
        RadioButtonInstance descriptor = (RadioButtonInstance)componentDescriptor;

        // The DataType type argument of the radio button generic base becomes the expected type of
        // Value and ChoiceValue. For example, a button whose DataType is a numeric type produces
        // numeric Value metadata.
        G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(
            RadioButtonG5Type.INSTANCE);
        G5TypeSet genParamDataType = G5TypeSet.typeSet(
            componentType.typeArg("DataType"));
        RadioButtonResolvedValues iResolvedValues = (RadioButtonResolvedValues)
            resolvedValues;

        // All six properties follow the same rule. A value already resolved in the container wins.
        // Otherwise, a value set on the descriptor is turned into metadata by the services,
        // checked against the property's expected types for the web client only. If neither
        // exists, the property is left out of the map. The model feature is looked up by the
        // term's English name, so that name must match a feature of the descriptor's EClass.
        if (iResolvedValues.getResolvedTitle() != null)
            properties.put(
                RadioButtonConstants.TITLE_PROPERTY_TERM,
                iResolvedValues.getResolvedTitle());
        else if (descriptor.getTitle() != null)
        	properties.put(
                RadioButtonConstants.TITLE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getTitle(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(
                        RadioButtonConstants.TITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(
                        EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));

        // Value is the only property here that allows bidirectional data binding; its expected
        // type comes from DataType.
        if (iResolvedValues.getResolvedValue() != null)
            properties.put(
                RadioButtonConstants.VALUE_PROPERTY_TERM,
                iResolvedValues.getResolvedValue());
        else if (descriptor.getValue() != null)
        	properties.put(
                RadioButtonConstants.VALUE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getValue(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(
                        RadioButtonConstants.VALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(genParamDataType),
                    Collections.singleton(
                        EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowedBidirectional()));

        if (iResolvedValues.getResolvedDescription() != null)
            properties.put(
                RadioButtonConstants.DESCRIPTION_PROPERTY_TERM,
                iResolvedValues.getResolvedDescription());
        else if (descriptor.getDescription() != null)
        	properties.put(
                RadioButtonConstants.DESCRIPTION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getDescription(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(
                        RadioButtonConstants.DESCRIPTION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(
                        EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));

        // Image accepts either a binary object reference or Undefined.
        if (iResolvedValues.getResolvedImage() != null)
            properties.put(
                RadioButtonConstants.IMAGE_PROPERTY_TERM,
                iResolvedValues.getResolvedImage());
        else if (descriptor.getImage() != null)
        	properties.put(
                RadioButtonConstants.IMAGE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getImage(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(
                        RadioButtonConstants.IMAGE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(
                        EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));

        // ChoiceValue shares Value's DataType-based type but allows only the ordinary binding
        // policy, not bidirectional binding.
        if (iResolvedValues.getResolvedChoiceValue() != null)
            properties.put(
                RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM,
                iResolvedValues.getResolvedChoiceValue());
        else if (descriptor.getChoiceValue() != null)
        	properties.put(
                RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getChoiceValue(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(
                        RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(genParamDataType),
                    Collections.singleton(
                        EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));

        if (iResolvedValues.getResolvedRadioGroup() != null)
            properties.put(
                RadioButtonConstants.RADIOGROUP_PROPERTY_TERM,
                iResolvedValues.getResolvedRadioGroup());
        else if (descriptor.getRadioGroup() != null)
        	properties.put(
                RadioButtonConstants.RADIOGROUP_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getRadioGroup(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(
                        RadioButtonConstants.RADIOGROUP_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(
                        EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));

        // Generic component properties are added last, so they follow the radio button entries in
        // iteration order.
        ComponentRtMetadataProducer.fillPropertyMap(
            properties,
            componentDescriptor,
            services,
            resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Names are added in the same order fillPropertyMap inserts them, followed by the generic
     * component names; the set ignores any duplicate.
     */
    public static void fillPropertiesNames(Set<Term> names)
    {
        names.add(RadioButtonConstants.TITLE_PROPERTY_TERM);
        names.add(RadioButtonConstants.VALUE_PROPERTY_TERM);
        names.add(RadioButtonConstants.DESCRIPTION_PROPERTY_TERM);
        names.add(RadioButtonConstants.IMAGE_PROPERTY_TERM);
        names.add(RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM);
        names.add(RadioButtonConstants.RADIOGROUP_PROPERTY_TERM);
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
        // OnChange is the only radio-button-specific event; the generic component events follow
        // it.
        names.add(RadioButtonConstants.ONCHANGE_EVENT_TERM);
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
        if (!(componentDescriptor instanceof RadioButtonInstance))
            throw new IllegalStateException();
        RadioButtonInstance descriptor = (RadioButtonInstance)componentDescriptor;
            
        // Unlike the property map keyed by Term, the event map is keyed by the event term's
        // English name and holds the handler's value. A button with no OnChange handler gets no
        // entry.
        if (descriptor.getOnChange() != null)
            events.put(
                RadioButtonConstants.ONCHANGE_EVENT_TERM.en(),
                descriptor.getOnChange().getValue());
            
        ComponentRtMetadataProducer.fillEventMap(
            events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        UiComponentInstance componentDescriptor)
    {
        Set<UiComponentContextualProperty> props =
            new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(
        Set<UiComponentContextualProperty> props,
        UiComponentInstance componentDescriptor)
    {
        G5GenType componentType =
            componentDescriptor.getG5Type().getGenericBase(RadioButtonG5Type.INSTANCE);
        G5TypeSet.typeSet(
            componentType.typeArg("DataType"));

        // Only the generic component contextual properties end up in the set; the radio button
        // adds none of its own.
        ComponentRtMetadataProducer.fillContextualProps(
            props, componentDescriptor);
    }

}
