/*
 * Describes the BlockSchema component type at the component level: its instance type, the producer
 * for its instances, the names of its properties and events, and the values it takes from a
 * descriptor. Each instance method creates an insertion-ordered collection and hands it to a
 * public static fill method. That method adds the block-schema entries first and then calls the
 * matching static method of ComponentRtMetadataProducer. Being public and static, the fill methods
 * can also add BlockSchema's entries to a map or set built elsewhere. They reject any descriptor
 * that is not a BlockSchemaInstance with IllegalStateException and cast the resolved values to
 * BlockSchemaResolvedValues.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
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

/**
 * BlockSchema component runtime metadata producer.
 *
 */
@StopInDumpHash
public final class BlockSchemaRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Single shared instance; the producer holds no state.
     */
    public static final BlockSchemaRtMetadataProducer INSTANCE = new BlockSchemaRtMetadataProducer();

    protected BlockSchemaRtMetadataProducer() {
        // empty
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return BlockSchemaG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Links the component level to the instance-level producer, which builds the same
        // layoutUrl and image entries through its own non-static methods.
        return BlockSchemaInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns the same container type the instance producer creates, so values resolved
        // through either can be read by the fill methods here.
        return new BlockSchemaResolvedValues();
    }

    @Override
    public final void validate(
            UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues
    ) {
        // The cast throws ClassCastException for any other component type before validateStatic
        // runs.
        validateStatic((BlockSchemaInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(
            BlockSchemaInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues
    )
    {
        // BlockSchema adds no validation of its own; every check is the base component's.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
        // LinkedHashMap keeps insertion order, so callers see layoutUrl and image before the base
        // component's properties.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);

        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {

        // Checked explicitly so that a wrong descriptor gives IllegalStateException rather than
        // ClassCastException; the resolved-values cast below has no such check.
        if (!(componentDescriptor instanceof BlockSchemaInstance)) {
            throw new IllegalStateException(); // descriptor should be BlockSchema
        }

        final BlockSchemaInstance descriptor = (BlockSchemaInstance) componentDescriptor;
        final BlockSchemaResolvedValues iResolvedValues = (BlockSchemaResolvedValues) resolvedValues;

        // layoutUrl
        {
            // A value already resolved takes precedence; only when it is null is the descriptor's
            // raw layoutUrl converted, and when both are null the key is omitted. Example: a null
            // resolved value and a set layoutUrl give an entry produced for the web client, typed
            // as binary object reference or undefined.
            if (iResolvedValues.getResolvedLayoutUrl() != null) {
                properties.put(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM, iResolvedValues.getResolvedLayoutUrl());
            } else if (descriptor.getLayoutUrl() != null) {
                properties.put(
                        BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(
                                descriptor.getLayoutUrl(),
                                descriptor,
                                descriptor.eClass().getEStructuralFeature(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
            }
        }

        // image
        {
            // Same rule as layoutUrl, with the same accepted types and environment.
            if (iResolvedValues.getResolvedImage() != null) {
                properties.put(BlockSchemaConstants.IMAGE_PROPERTY_TERM, iResolvedValues.getResolvedImage());
            } else if (descriptor.getImage() != null) {
                properties.put(
                        BlockSchemaConstants.IMAGE_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(
                                descriptor.getImage(),
                                descriptor,
                                descriptor.eClass().getEStructuralFeature(BlockSchemaConstants.IMAGE_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
            }
        }

        // Base properties are added last, with the same map, descriptor, services and container
        // passed on unchanged.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // Names come in a fixed order: layoutUrl, image, then the base component's names; the
        // LinkedHashSet drops duplicates while keeping that order.
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);

        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names) {
        names.add(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM);
        names.add(BlockSchemaConstants.IMAGE_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);

        return events;
    }

    /**
     * The set gets onElementClick first, then the base component's event names.
     */
    public static void fillEventsNames(Set<Term> names) {
        names.add(BlockSchemaConstants.ONELEMENTCLICK_EVENT_TERM);
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
        )
    {
        // Keys are English event names, kept in insertion order.
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(
            Map<String, String> events,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
        )
    {
        // Same guard as fillPropertyMap: a non-BlockSchema descriptor gives IllegalStateException.
        if (!(componentDescriptor instanceof BlockSchemaInstance)) {
            throw new IllegalStateException(); // descriptor should be BlockSchema
        }

        BlockSchemaInstance descriptor = (BlockSchemaInstance) componentDescriptor;
        // onElementClick
        {
            if (descriptor.getOnElementClick() != null) {
                // When the click value is null nothing is written; otherwise its getValue string
                // is stored under the event term's English name.
                events.put(BlockSchemaConstants.ONELEMENTCLICK_EVENT_TERM.en(), descriptor.getOnElementClick().getValue());
            }
        }

        // Base events follow; services is passed through even though this block does not read it.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);

        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
        // BlockSchema declares no contextual properties of its own, so the set holds only the base
        // component's.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
