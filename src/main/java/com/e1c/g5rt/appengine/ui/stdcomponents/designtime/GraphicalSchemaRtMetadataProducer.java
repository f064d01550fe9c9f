/*
 * Describes the graphical schema UI component to the run-time metadata generator as a stateless
 * singleton. Each instance method creates an ordered collection and fills it through a static fill
 * method, which adds schema-specific entries and then calls the matching
 * ComponentRtMetadataProducer method, so other producers can reuse the fill methods. The only
 * entries of its own are four property names: zoom in, zoom out, fit to view and reset scaling.
 * Validation, property maps, events and contextual properties all come from the base component.
 * Descriptors must be GraphicalSchemaInstance and resolved values GraphicalSchemaResolvedValues,
 * or the checks and casts fail.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Представление графической схемы на этапе исполнения.
 * Назначение - формирование RT представления описания компонента.
 */
@StopInDumpHash
public final class GraphicalSchemaRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared instance. The constructor is not public and the class is final, so only code in this
     * package can create others.
     */
    public static final GraphicalSchemaRtMetadataProducer INSTANCE = new GraphicalSchemaRtMetadataProducer();

    protected GraphicalSchemaRtMetadataProducer() {}

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return GraphicalSchemaG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Per-instance metadata is delegated to the GraphicalSchemaInstanceRtMetadataProducer
        // singleton.
        return GraphicalSchemaInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // Supplies the container that validate and fillPropertyMap later receive and cast.
        return new GraphicalSchemaResolvedValues();
    }

    @Override
    public final void validate(
            final UiComponentInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // A descriptor that is not a GraphicalSchemaInstance fails here with ClassCastException.
        validateStatic((GraphicalSchemaInstance)descriptor, services, resolvedValues);
    }


    public static void validateStatic(
            final GraphicalSchemaInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {

        // вызов родительского метода
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {

        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();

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
            final IResolvedPropertyValues resolvedValues) {
        // Rejects any other descriptor type with IllegalStateException before the casts below run.
        if (!(componentDescriptor instanceof GraphicalSchemaInstance)) {
            throw new IllegalStateException();
        }

        final GraphicalSchemaInstance descriptor = (GraphicalSchemaInstance) componentDescriptor;
        // This cast throws ClassCastException when the container did not come from
        // createResolvedValuesContainer.
        final GraphicalSchemaResolvedValues iResolvedValues  = (GraphicalSchemaResolvedValues)resolvedValues;

        // All entries come from the base component; the schema adds no property values of its own
        // here.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }


    @Override
    public final Set<Term> getPropertiesNames() {

        // The linked set keeps the four schema names ahead of the base component names added after
        // them.
        final Set<Term> properties = new LinkedHashSet<Term>();

        fillPropertiesNames(properties);

        return properties;
    }

    public static void fillPropertiesNames(final Set<Term> names) {
        names.add(GraphicalSchemaConstants.ZOOMIN_PROPERTY_TERM);
        names.add(GraphicalSchemaConstants.ZOOMOUT_PROPERTY_TERM);
        names.add(GraphicalSchemaConstants.FITTOVIEW_PROPERTY_TERM);
        names.add(GraphicalSchemaConstants.RESETSCALING_PROPERTY_TERM);

        // Base names follow; by the Set contract, a name already present is not added twice.
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }


    @Override
    public final Set<Term> getEventsNames() {

        final Set<Term> events = new LinkedHashSet<Term>();

        fillEventsNames(events);

        return events;
    }

    public static void fillEventsNames(final Set<Term> names) {
        // The schema declares no events of its own.
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        final Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(
                events,
                componentDescriptor,
                services);

        return events;
    }

    public static void fillEventMap(
            final Map<String, String> events,
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Same type guard as fillPropertyMap; the events themselves come from the base component.
        if (!(componentDescriptor instanceof GraphicalSchemaInstance)) {
            throw new IllegalStateException();
        }

        final GraphicalSchemaInstance descriptor = (GraphicalSchemaInstance) componentDescriptor;
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }


    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(final UiComponentInstance componentDescriptor) {
        // Contextual properties come entirely from the base component.
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(
        final Set<UiComponentContextualProperty> props, final UiComponentInstance componentDescriptor) {
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
