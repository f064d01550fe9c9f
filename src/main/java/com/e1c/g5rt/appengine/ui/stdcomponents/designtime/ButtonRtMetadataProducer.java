/*
 * Builds the runtime metadata for a Button component instance during generation. It produces the
 * property map, the event map, the property and event name sets and the contextual properties.
 * Each instance method creates an insertion-ordered collection and passes it to a public static
 * fill method. That method adds the button-specific entries first and then calls the matching
 * ComponentRtMetadataProducer method, which adds the base entries after them. The producer keeps
 * no mutable state, so the single INSTANCE can be shared by all callers.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ButtonKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Runtime metadata descriptors producer for <em><b>Button</b></em> component.
 * <p/>
 * Creates and fills descriptors to be passed to platform runtime after generation.
 * Contains information about component behavior that is processed during the execution.
 */
@StopInDumpHash
public final class ButtonRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Единственный объект данного класса
     */
    public static final ButtonRtMetadataProducer INSTANCE = new ButtonRtMetadataProducer();

    /** Конструктор для препятствования созданию объектов извне */
    protected ButtonRtMetadataProducer() {
        super();
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        // Every component instance handled by this producer is described at runtime by the
        // ButtonG5Type singleton.
        return ButtonG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Instance-level metadata is produced by a separate singleton,
        // ButtonInstanceRtMetadataProducer, not by this class.
        return ButtonInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // A new container is created on each call. fillPropertyMap casts its resolvedValues
        // argument to ButtonResolvedValues, so callers must pass a container obtained from here;
        // any other implementation would fail that cast with a ClassCastException.
        return new ButtonResolvedValues();
    }

    /**
     * Производит проверки в рамках генератора
     * @param descriptor дескриптор окружения
     * @param services сервис-локатор
     * @param resolvedValues разрешенные значения
     */
    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // The cast is unchecked, so a non-button descriptor fails here with a ClassCastException.
        // fillPropertyMap checks the type explicitly and throws IllegalStateException instead.
        validateStatic((ButtonInstance) descriptor, services, resolvedValues);
    }

    /**
     * Производит проверки в рамках генератора
     * @param descriptor дескриптор окружения
     * @param services сервис-локатор
     * @param resolvedValues разрешенные значения
     */
    public static void validateStatic(
            ButtonInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A button adds no checks of its own; validation is exactly the base component validation.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A LinkedHashMap keeps insertion order, so the button properties come out ahead of the
        // base-component properties added later.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Заполняет таблицу параметров значениями переданного дескриптора окружения
     * @param properties таблица для заполнения
     * @param componentDescriptor дескриптор окружения
     * @param services сервис-локатор
     * @param resolvedValues разрешенные значения
     */
    public static void fillPropertyMap(
            Map<Term, IValueRtMetadata> properties /* result */,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A descriptor that is not a ButtonInstance cannot be read for button properties, so the
        // method stops before touching the map. That includes null, because instanceof is false
        // for null.
        if (!(componentDescriptor instanceof ButtonInstance)) {
            throw new IllegalStateException();
        }
        final ButtonInstance descriptor = (ButtonInstance) componentDescriptor;
        // This cast is unchecked and throws ClassCastException if the container did not come from
        // createResolvedValuesContainer.
        final ButtonResolvedValues buttonResolvedValues = (ButtonResolvedValues) resolvedValues;
        // Every property below follows the same two-step rule. An already resolved value wins and
        // is stored as is. Otherwise the raw descriptor value is converted through services. If
        // both are null the key is left out of the map entirely rather than stored with a null
        // value.
        if (buttonResolvedValues.getResolvedTitle() != null) {
            properties.put(
                    ButtonConstants.TITLE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedTitle());
        } else if (descriptor.getTitle() != null) {
            // The conversion receives the raw value, its owning descriptor and the model feature
            // found by the term's English name, so that feature name must match
            // TITLE_PROPERTY_TERM.en(). It also receives the allowed value types (string or Auto),
            // the web client as the only environment, and a policy that permits data bindings.
            // Judging by the method name, an implicit default may be stored when the value cannot
            // be produced.
            properties.put(
                    ButtonConstants.TITLE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getTitle(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.TITLE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The active title uses the same types and policy as the plain title.
        if (buttonResolvedValues.getResolvedActiveTitle() != null) {
            properties.put(
                    ButtonConstants.ACTIVETITLE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedActiveTitle());
        } else if (descriptor.getActiveTitle() != null) {
            properties.put(
                    ButtonConstants.ACTIVETITLE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActiveTitle(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVETITLE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The tooltip accepts a string or Auto, like the title.
        if (buttonResolvedValues.getResolvedTooltip() != null) {
            properties.put(
                    ButtonConstants.TOOLTIP_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedTooltip());
        } else if (descriptor.getTooltip() != null) {
            properties.put(
                    ButtonConstants.TOOLTIP_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getTooltip(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.TOOLTIP_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The active tooltip uses the same types and policy as the plain tooltip.
        if (buttonResolvedValues.getResolvedActiveTooltip() != null) {
            properties.put(
                    ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedActiveTooltip());
        } else if (descriptor.getActiveTooltip() != null) {
            properties.put(
                    ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActiveTooltip(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Kind narrows the string type of the text properties to ButtonKindG5Type, still with Auto
        // allowed.
        if (buttonResolvedValues.getResolvedKind() != null) {
            properties.put(
                    ButtonConstants.KIND_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedKind());
        } else if (descriptor.getKind() != null) {
            properties.put(
                    ButtonConstants.KIND_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getKind(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.KIND_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(ButtonKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The title display kind allows TitleDisplayKindG5Type or Auto.
        if (buttonResolvedValues.getResolvedTitleDisplayKind() != null) {
            properties.put(
                    ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedTitleDisplayKind());
        } else if (descriptor.getTitleDisplayKind() != null) {
            properties.put(
                    ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getTitleDisplayKind(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(TitleDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Picture is the first property here without Auto; only PictureG5Type is allowed.
        if (buttonResolvedValues.getResolvedPicture() != null) {
            properties.put(
                    ButtonConstants.PICTURE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedPicture());
        } else if (descriptor.getPicture() != null) {
            properties.put(
                    ButtonConstants.PICTURE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getPicture(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.PICTURE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(PictureG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The active picture is typed exactly like the plain picture: PictureG5Type only.
        if (buttonResolvedValues.getResolvedActivePicture() != null) {
            properties.put(
                    ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedActivePicture());
        } else if (descriptor.getActivePicture() != null) {
            properties.put(
                    ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActivePicture(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(PictureG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Image accepts a binary object reference or Undefined rather than Auto, so an explicitly
        // empty image is a valid value.
        if (buttonResolvedValues.getResolvedImage() != null) {
            properties.put(
                    ButtonConstants.IMAGE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedImage());
        } else if (descriptor.getImage() != null) {
            properties.put(
                    ButtonConstants.IMAGE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getImage(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.IMAGE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The active image shares the image type set, reference or Undefined.
        if (buttonResolvedValues.getResolvedActiveImage() != null) {
            properties.put(
                    ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedActiveImage());
        } else if (descriptor.getActiveImage() != null) {
            properties.put(
                    ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActiveImage(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Action severity allows ActionSeverityG5Type or Auto.
        if (buttonResolvedValues.getResolvedActionSeverity() != null) {
            properties.put(
                    ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedActionSeverity());
        } else if (descriptor.getActionSeverity() != null) {
            properties.put(
                    ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActionSeverity(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Active is the only button property converted with allowedBidirectional. A binding on it
        // can therefore carry changes back as well as read them, while every other property here
        // uses allowed(). Its type set is Boolean alone, with no Auto.
        if (buttonResolvedValues.getResolvedActive() != null) {
            properties.put(
                    ButtonConstants.ACTIVE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedActive());
        } else if (descriptor.getActive() != null) {
            properties.put(
                    ButtonConstants.ACTIVE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActive(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowedBidirectional()));
        }
        // Switchable is also boolean, but unlike Active it accepts Auto and uses the ordinary
        // binding policy.
        if (buttonResolvedValues.getResolvedSwitchable() != null) {
            properties.put(
                    ButtonConstants.SWITCHABLE_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedSwitchable());
        } else if (descriptor.getSwitchable() != null) {
            properties.put(
                    ButtonConstants.SWITCHABLE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getSwitchable(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.SWITCHABLE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Commands accepts a single command, a command interface group specialized to hold
        // commands, or Undefined for no commands.
        if (buttonResolvedValues.getResolvedCommands() != null) {
            properties.put(
                    ButtonConstants.COMMANDS_PROPERTY_TERM,
                    buttonResolvedValues.getResolvedCommands());
        } else if (descriptor.getCommands() != null) {
            properties.put(
                    ButtonConstants.COMMANDS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getCommands(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ButtonConstants.COMMANDS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(
                                    CommandG5Type.INSTANCE,
                                    CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                                    UndefinedG5Type.INSTANCE),
                            java.util.Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The base properties are added last, whether or not any button property was found. A base
        // entry whose key is already present replaces that value in its existing position.
        ComponentRtMetadataProducer.fillPropertyMap(
                properties,
                componentDescriptor,
                services,
                resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // Names are collected in a LinkedHashSet, so iteration follows the order in which
        // fillPropertiesNames adds them.
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Заполняет список имен параметров
     * @param names список для заполнения
     */
    public static void fillPropertiesNames(Set<Term> names) {
        // The fourteen button names are added in the same order in which fillPropertyMap writes
        // their values, so names and map entries line up for a caller that iterates both.
        names.add(ButtonConstants.TITLE_PROPERTY_TERM);
        names.add(ButtonConstants.ACTIVETITLE_PROPERTY_TERM);
        names.add(ButtonConstants.TOOLTIP_PROPERTY_TERM);
        names.add(ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM);
        names.add(ButtonConstants.KIND_PROPERTY_TERM);
        names.add(ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM);
        names.add(ButtonConstants.PICTURE_PROPERTY_TERM);
        names.add(ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM);
        names.add(ButtonConstants.IMAGE_PROPERTY_TERM);
        names.add(ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM);
        names.add(ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM);
        names.add(ButtonConstants.ACTIVE_PROPERTY_TERM);
        names.add(ButtonConstants.SWITCHABLE_PROPERTY_TERM);
        names.add(ButtonConstants.COMMANDS_PROPERTY_TERM);
        // Base-component names follow the button names; a name already present is not added twice
        // because the target is a Set.
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        // As with properties, a LinkedHashSet keeps the button event ahead of the base events.
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * Заполняет список имен событий
     * @param names список для заполнения
     */
    public static void fillEventsNames(Set<Term> names) {
        // OnClick is the only event a button adds on top of the base component events.
        names.add(ButtonConstants.ONCLICK_EVENT_TERM);
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Insertion order is kept so the button handler precedes the base handlers in the result.
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * Заполняет таблицу событий значениями переданного дескриптора окружения
     * @param events таблица для заполнения
     * @param componentDescriptor дескриптор окружения
     * @param services сервис-локатор
     */
    public static void fillEventMap(
            Map<String, String> events /* result */,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The same type guard as in fillPropertyMap, so a wrong descriptor fails with
        // IllegalStateException before anything is written.
        if (!(componentDescriptor instanceof ButtonInstance)) {
            throw new IllegalStateException();
        }
        final ButtonInstance descriptor = (ButtonInstance) componentDescriptor;
        // Events are keyed by the English name string of the term rather than by the Term itself.
        // The value is the string held by the OnClick reference, and no entry is made when no
        // handler is set.
        if (descriptor.getOnClick() != null) {
            events.put(
                    ButtonConstants.ONCLICK_EVENT_TERM.en(),
                    descriptor.getOnClick().getValue());
        }
        // Base-component handlers are added after the button's OnClick entry.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final java.util.Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        // The button adds no contextual properties of its own, so the result holds only what the
        // base component adds.
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Kept public and static like the other fill methods so it can be called without the
     * singleton; the button contributes nothing beyond the base component.
     */
    public static void fillContextualProps(
            java.util.Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor) {
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
