/*
 * Describes the form template UI component to the metadata generator through one shared instance.
 * It supplies the component's G5 type, its instance-level producer and a new resolved-values
 * container. Each instance getter builds a new insertion-ordered collection and passes it to a
 * public static fill method of the same name. Each fill method forwards to
 * ComponentRtMetadataProducer, so this level adds only the common component properties, events and
 * contextual properties. The property and event map fills reject a descriptor that is not a
 * FormTemplateInstance before anything is added.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The class is final and its constructor is protected, so INSTANCE is normally the only object,
 * created in the static block when the class is loaded.
 */
@StopInDumpHash
public final class FormTemplateRtMetadataProducer implements IUiComponentRtMetadataProducer {

    public static final FormTemplateRtMetadataProducer INSTANCE;

    static {
        INSTANCE = new FormTemplateRtMetadataProducer();
    }

    protected FormTemplateRtMetadataProducer() {
        super();
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return FormTemplateG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return FormTemplateInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * The container is a FormTemplateResolvedValues because fillPropertyMap casts its
     * resolved-values argument to that class, and any other container class there throws
     * ClassCastException.
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new FormTemplateResolvedValues();
    }

    @Override
    public final void validate(final UiComponentInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // The cast fails with ClassCastException for a descriptor of another type, whereas the
        // fill methods below report a wrong descriptor with IllegalStateException.
        validateStatic((FormTemplateInstance)descriptor, services, resolvedValues);
    }

    /**
     * Static so it can be called without the singleton; it adds no checks beyond the common
     * component ones.
     */
    public static void validateStatic(final FormTemplateInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // LinkedHashMap keeps insertion order, so the caller sees the properties in the order the
        // fill chain adds them.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Fills a map the caller supplies, so the entries can go into a map that already holds other
     * entries.
     */
    public static void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // The type check runs before the delegate call, so a wrong descriptor leaves the map
        // unchanged.
        if (!(componentDescriptor instanceof FormTemplateInstance)) {
            throw new IllegalStateException();
        }
        FormTemplateInstance descriptor = ((FormTemplateInstance)componentDescriptor);
        FormTemplateResolvedValues iResolvedValues = (FormTemplateResolvedValues)resolvedValues;
        // Only the common component properties reach the map; no property specific to the form
        // template is put here.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * The names go into a Set, so a name the caller has already added is not duplicated.
     */
    public static void fillPropertiesNames(final Set<Term> properties) {
        ComponentRtMetadataProducer.fillPropertiesNames(properties);
    }

    @Override
    public final Set<Term> getEventsNames() {
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(final Set<Term> events) {
        ComponentRtMetadataProducer.fillEventsNames(events);
    }

    /**
     * Event names map to string values and are built in insertion order, in the same way as the
     * property map.
     */
    @Override
    public final Map<String, String> getInheritedSystemEvents(final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(final Map<String, String> events,
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // As in fillPropertyMap, a wrong descriptor type fails before any event is added.
        if (!(componentDescriptor instanceof FormTemplateInstance)) {
            throw new IllegalStateException();
        }
        FormTemplateInstance descriptor = ((FormTemplateInstance)componentDescriptor);
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
            final UiComponentInstance componentDescriptor) {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * No descriptor type check is made here, unlike the property and event fills, and the delegate
     * decides which properties are contextual.
     */
    public static void fillContextualProps(final Set<UiComponentContextualProperty> props,
            final UiComponentInstance componentDescriptor) {
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
