/*
 * Supplies the component-level runtime metadata for a choice component: its instance type, its
 * instance producer, a fresh resolved-values container, validation, and the property and event
 * names and maps built from a ChoiceComponentInstance. Each overridden method creates an
 * insertion-ordered collection and passes it to the public static method of the same purpose, so
 * both the instance and the static paths yield the same entries in the same order. The
 * resolved-values object must be the ChoiceComponentResolvedValues returned by
 * createResolvedValuesContainer, because validation and fillPropertyMap cast to that class.
 * Metadata and validation both target only the web client environment, with data bindings allowed.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ChoiceValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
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
 * Component-level producer for ChoiceComponent. Each public static fill method adds the choice
 * entries and then calls the matching ComponentRtMetadataProducer method. The property types are
 * those of ChoiceComponentInstanceRtMetadataProducer.
 */
@StopInDumpHash
public final class ChoiceComponentRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * The class keeps no fields, so one shared instance serves every choice component.
     */
    public static final ChoiceComponentRtMetadataProducer INSTANCE = new ChoiceComponentRtMetadataProducer();

    /**
     * The constructor is protected and the class is final, so apart from INSTANCE only code in
     * this package can create an object.
     */
    protected ChoiceComponentRtMetadataProducer() {
    }

    @Override
    public G5TypeSpec getInstanceG5Type() {
        return ChoiceComponentG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return ChoiceComponentInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new ChoiceComponentResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
                         IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedValues) {
        // A descriptor of another component kind fails here with ClassCastException, while
        // fillPropertyMap reports the same mismatch as IllegalStateException.
        validateStatic((ChoiceComponentInstance) descriptor, services, resolvedValues);
    }

    public static void validateStatic(ChoiceComponentInstance descriptor,
                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues) {
        // Base component validation runs first. The cast in the next call then throws
        // ClassCastException unless resolvedValues is a ChoiceComponentResolvedValues.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
        // The environment set and data-binding policy here are the same ones put passes when
        // producing property metadata. The final true is passed to ChoiceValidator as given.
        ChoiceValidator.validate(descriptor, Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed(), services, (ChoiceComponentResolvedValues) resolvedValues, true);
    }

    @Override
    public Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // LinkedHashMap keeps the order of insertion by fillPropertyMap, so the choice properties
        // come before the base ones in the returned map.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // The descriptor kind is checked before any cast, so a wrong kind gives
        // IllegalStateException rather than ClassCastException.
        if (!(componentDescriptor instanceof ChoiceComponentInstance)) {
            throw new IllegalStateException();
        }
        final ChoiceComponentInstance descriptor = (ChoiceComponentInstance) componentDescriptor;
        // There is no check before this cast: a container of another class throws
        // ClassCastException here.
        final ChoiceComponentResolvedValues iResolvedValues = (ChoiceComponentResolvedValues) resolvedValues;

        // A resolved value wins over the descriptor value; with neither the property is left out.
        put(properties, descriptor, services, ChoiceComponentConstants.TITLE_PROPERTY_TERM,
                iResolvedValues.getResolvedTitle(), descriptor.getTitle(), G5TypeSet.typeSet(StringG5Type.INSTANCE));
        put(properties, descriptor, services, ChoiceComponentConstants.ACTIVE_PROPERTY_TERM,
                iResolvedValues.getResolvedActive(), descriptor.getActive(), G5TypeSet.typeSet(BooleanG5Type.INSTANCE));
        // Each type set is the one a descriptor value's metadata is produced against. For example,
        // additional data may be an object or undefined.
        put(properties, descriptor, services, ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM,
                iResolvedValues.getResolvedAdditionalData(), descriptor.getAdditionalData(),
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE));
        put(properties, descriptor, services, ChoiceComponentConstants.PICTURE_PROPERTY_TERM,
                iResolvedValues.getResolvedPicture(), descriptor.getPicture(), G5TypeSet.typeSet(PictureG5Type.INSTANCE));
        // Image accepts a binary object reference or undefined, while picture above accepts only a
        // picture.
        put(properties, descriptor, services, ChoiceComponentConstants.IMAGE_PROPERTY_TERM,
                iResolvedValues.getResolvedImage(), descriptor.getImage(),
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE));
        put(properties, descriptor, services, ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM,
                iResolvedValues.getResolvedCloseable(), descriptor.getCloseable(), G5TypeSet.typeSet(BooleanG5Type.INSTANCE));
        // Allow-shrink takes two types, a boolean or the auto value, unlike active and closeable,
        // which take only a boolean.
        put(properties, descriptor, services, ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM,
                iResolvedValues.getResolvedAllowShrink(), descriptor.getAllowShrink(),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE));
        // Commands may be a single command, a command-interface group specialised to hold
        // commands, or undefined.
        put(properties, descriptor, services, ChoiceComponentConstants.COMMANDS_PROPERTY_TERM,
                iResolvedValues.getResolvedCommands(), descriptor.getCommands(),
                G5TypeSet.typeSet(CommandG5Type.INSTANCE,
                        CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE));

        // Base component properties are added after all eight choice properties, into the same
        // map.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    private static void put(Map<Term, IValueRtMetadata> properties, ChoiceComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, Term term,
            IValueRtMetadata resolved, Object value, G5TypeSet types) {
        // Worked cases: resolved title R and descriptor title T store R. No resolved title and
        // descriptor T produce metadata from T. If both are null, no entry is made, so the map can
        // lack a term that getPropertiesNames lists.
        if (resolved != null) {
            properties.put(term, resolved);
        } else if (value != null) {
            // The model feature is found by the term's English name, so that name must match the
            // descriptor's EMF feature name. For an unknown name, getEStructuralFeature returns
            // null.
            properties.put(term, services.produceValueMetadataOrImplicitDefault(value, descriptor,
                    descriptor.eClass().getEStructuralFeature(term.en()), types,
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
    }

    @Override
    public Set<Term> getPropertiesNames() {
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * These eight names match the eight terms fillPropertyMap may fill. Because the target is a
     * set, a base name equal to one of these is not added twice.
     */
    public static void fillPropertiesNames(Set<Term> names) {
        names.add(ChoiceComponentConstants.TITLE_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.ACTIVE_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.PICTURE_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.IMAGE_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM);
        names.add(ChoiceComponentConstants.COMMANDS_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public Set<Term> getEventsNames() {
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names) {
        // Only these two event terms have handlers copied by fillEventMap.
        names.add(ChoiceComponentConstants.ONCLICK_EVENT_TERM);
        names.add(ChoiceComponentConstants.ONCLOSECLICK_EVENT_TERM);
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // This uses the same descriptor-kind check as fillPropertyMap, before the cast.
        if (!(componentDescriptor instanceof ChoiceComponentInstance)) {
            throw new IllegalStateException();
        }
        final ChoiceComponentInstance descriptor = (ChoiceComponentInstance) componentDescriptor;
        // A handler entry is written only when the descriptor has one. Its key is the term's
        // English name and its value is the handler's getValue string.
        if (descriptor.getOnClick() != null) {
            events.put(ChoiceComponentConstants.ONCLICK_EVENT_TERM.en(), descriptor.getOnClick().getValue());
        }
        if (descriptor.getOnCloseClick() != null) {
            events.put(ChoiceComponentConstants.ONCLOSECLICK_EVENT_TERM.en(), descriptor.getOnCloseClick().getValue());
        }
        // Base events are appended after the two choice events, into the same map.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor) {
        // Choice components add no contextual properties of their own, so the set holds only the
        // base ones.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
