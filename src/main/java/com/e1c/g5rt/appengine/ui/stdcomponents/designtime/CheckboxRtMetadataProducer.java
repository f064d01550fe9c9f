/*
 * Builds the runtime metadata description of a checkbox component for the web client. Callers get
 * property, event and contextual-property collections from the instance methods, which create
 * ordered containers and pass them to the public static fill methods. Each fill method adds the
 * checkbox-specific entries first and then calls the matching ComponentRtMetadataProducer method,
 * so the base component's entries follow. Validation runs the same way: the base checks first,
 * then CheckboxValidator. The per-instance work is handed to CheckboxInstanceRtMetadataProducer,
 * and the resolved-values container passed in must be a CheckboxResolvedValues.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.CheckboxKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.CheckboxValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Продюсер метаданных для экземпляра компонента Checkbox
 */
@StopInDumpHash
public final class CheckboxRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Синглтон.
     */
    public static final CheckboxRtMetadataProducer INSTANCE = new CheckboxRtMetadataProducer();

    /**
     * Callers use the shared INSTANCE. Because the class is final, no subclass can call this
     * constructor either.
     */
    protected CheckboxRtMetadataProducer() {
    }

    /**
     * The type spec this producer describes is the checkbox type singleton.
     */
    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return CheckboxG5Type.INSTANCE;
    }

    /**
     * Metadata for individual component instances comes from the separate instance producer
     * singleton, not from this class.
     */
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return CheckboxInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * A new container is returned on each call, so resolved values from one component never end up
     * in another component's container.
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new CheckboxResolvedValues();
    }

    /**
     * The cast throws ClassCastException if a descriptor of another component type is passed.
     */
    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        validateStatic((CheckboxInstance) descriptor, services, resolvedValues);
    }

    /**
     * The base component checks run before the checkbox-specific ones. The checkbox checks always
     * target only the web client and allow data bindings, and they receive true as their last
     * argument. The cast requires resolvedValues to be a CheckboxResolvedValues.
     */
    public static void validateStatic(CheckboxInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);

        CheckboxValidator.validate(descriptor, Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed(), services, (CheckboxResolvedValues) resolvedValues, true);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {

        // LinkedHashMap keeps the order of insertion, so checkbox properties appear before the
        // base component properties added at the end of fillPropertyMap.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Each property follows the same rule. A value already resolved in the container is used as
     * is. Otherwise, if the descriptor holds a raw value, services turns it into metadata, checked
     * against the allowed types for that property. If neither is present, the property is left
     * out. For example, if the resolved title is present and the descriptor title is also set,
     * only the resolved one is stored.
     */
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Unlike validate, a wrong descriptor type here raises IllegalStateException rather than a
        // ClassCastException.
        if (!(componentDescriptor instanceof CheckboxInstance)) {
            throw new IllegalStateException();
        }
        CheckboxInstance descriptor = (CheckboxInstance) componentDescriptor;
        CheckboxResolvedValues iResolvedValues = (CheckboxResolvedValues) resolvedValues;

        // The title accepts a string or the Auto type.
        if (iResolvedValues.getResolvedTitle() != null) {
            properties.put(CheckboxConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
        } else if (descriptor.getTitle() != null) {
            // The model feature is looked up on the descriptor's EMF class by the term's English
            // name, so that name must match the feature name in the model.
            properties.put(CheckboxConstants.TITLE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(), descriptor, descriptor
                            .eClass().getEStructuralFeature(CheckboxConstants.TITLE_PROPERTY_TERM.en()), G5TypeSet
                            .typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), //
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), //
                            DataBindingsPolicy.allowed()));
        }
        // The description accepts only strings, unlike the title, which also allows Auto.
        if (iResolvedValues.getResolvedDescription() != null) {
            properties.put(CheckboxConstants.DESCRIPTION_PROPERTY_TERM, iResolvedValues.getResolvedDescription());
        } else if (descriptor.getDescription() != null) {
            properties.put(CheckboxConstants.DESCRIPTION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getDescription(), descriptor, descriptor
                            .eClass().getEStructuralFeature(CheckboxConstants.DESCRIPTION_PROPERTY_TERM.en()), G5TypeSet
                            .typeSet(StringG5Type.INSTANCE), //
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), //
                            DataBindingsPolicy.allowed()));
        }

        // The value may be Boolean or Undefined. It is the only checkbox property produced with a
        // bidirectional binding policy, so a bound value can flow back to its source.
        if (iResolvedValues.getResolvedValue() != null) {
            properties.put(CheckboxConstants.VALUE_PROPERTY_TERM, iResolvedValues.getResolvedValue());
        } else if (descriptor.getValue() != null) {
            properties.put(CheckboxConstants.VALUE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getValue(), descriptor, descriptor
                            .eClass().getEStructuralFeature(CheckboxConstants.VALUE_PROPERTY_TERM.en()), G5TypeSet
                            .typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE), //
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), //
                            DataBindingsPolicy.allowedBidirectional()));
        }
        // The kind accepts the checkbox kind type or Auto.
        if (iResolvedValues.getResolvedKind() != null) {
            properties.put(CheckboxConstants.KIND_PROPERTY_TERM, iResolvedValues.getResolvedKind());
        } else if (descriptor.getKind() != null) {
            properties.put(CheckboxConstants.KIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getKind(), descriptor,
                    descriptor.eClass().getEStructuralFeature(CheckboxConstants.KIND_PROPERTY_TERM.en()), G5TypeSet
                            .typeSet(CheckboxKindG5Type.INSTANCE, AutoG5Type.INSTANCE), //
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), //
                    DataBindingsPolicy.allowed()));
        }
        // The image accepts a binary object reference or Undefined.
        if (iResolvedValues.getResolvedImage() != null) {
            properties.put(CheckboxConstants.IMAGE_PROPERTY_TERM, iResolvedValues.getResolvedImage());
        } else if (descriptor.getImage() != null) {
            properties.put(CheckboxConstants.IMAGE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getImage(), descriptor, descriptor
                            .eClass().getEStructuralFeature(CheckboxConstants.IMAGE_PROPERTY_TERM.en()), G5TypeSet
                            .typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), //
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), //
                            DataBindingsPolicy.allowed()));
        }

        // The base component properties are added last. Any term the base also writes would
        // replace the checkbox entry under Map.put.
        ComponentRtMetadataProducer
                .fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // The insertion order of the name set matches the order in fillPropertiesNames.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Lists every checkbox property term whether or not a value is set, then appends the base
     * names. The set discards duplicates.
     */
    public static void fillPropertiesNames(Set<Term> names) {
        names.add(CheckboxConstants.TITLE_PROPERTY_TERM);
        names.add(CheckboxConstants.DESCRIPTION_PROPERTY_TERM);
        names.add(CheckboxConstants.VALUE_PROPERTY_TERM);
        names.add(CheckboxConstants.KIND_PROPERTY_TERM);
        names.add(CheckboxConstants.IMAGE_PROPERTY_TERM);

        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        // The events are listed in a fixed order: the before-change event first, then the change
        // event, then the base events.
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names) {
        names.add(CheckboxConstants.BEFORECHANGE_EVENT_TERM);
        names.add(CheckboxConstants.ONCHANGE_EVENT_TERM);

        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Events are keyed by the term's English string, not by the Term itself.
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * Only handlers the descriptor actually defines are added, each mapped to its handler value
     * string. The base events are appended afterwards.
     */
    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        if (!(componentDescriptor instanceof CheckboxInstance)) {
            throw new IllegalStateException();
        }
        CheckboxInstance descriptor = (CheckboxInstance) componentDescriptor;
        if (descriptor.getBeforeChange() != null) {
            events.put(CheckboxConstants.BEFORECHANGE_EVENT_TERM.en(), descriptor.getBeforeChange().getValue());
        }
        if (descriptor.getOnChange() != null) {
            events.put(CheckboxConstants.ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());
        }

        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        // The checkbox defines no contextual properties of its own, so this set holds only what
        // the base producer adds.
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Delegates entirely to the base component producer.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor) {
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
