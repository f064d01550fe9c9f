/*
 * Describes, at design time, the runtime metadata of a group component that holds a floating
 * component and a content component. Each public instance method allocates an ordered collection
 * and hands it to a static fill method. The static fill methods add this group's own entries, if
 * it has any, and then call the matching ComponentRtMetadataProducer method on the same
 * collection. Because those fill methods are static, other producers can reuse them to build up a
 * larger map or set. The class declares no fields, so it holds no state.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class GroupWithFloatingComponentRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{
    /**
     * Shared instance; with no fields, one object serves every caller.
     */
    public static final GroupWithFloatingComponentRtMetadataProducer INSTANCE = 
        new GroupWithFloatingComponentRtMetadataProducer();

    protected GroupWithFloatingComponentRtMetadataProducer()
    {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        return GroupWithFloatingComponentG5Type.INSTANCE;
    }
    
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        // Per-instance metadata comes from a separate producer, returned here as its singleton.
        return GroupWithFloatingComponentInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A fresh container per call, so values resolved for one component do not mix with
        // another's; fillPropertyMap later casts it back to this concrete type.
        return new GroupWithFloatingComponentResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        // The cast throws ClassCastException unless the descriptor is a
        // GroupWithFloatingComponentInstance; the group adds no checks beyond the generic
        // component ones.
        validateStatic((GroupWithFloatingComponentInstance)descriptor, services,
                resolvedValues);
    }

    public static void validateStatic(GroupWithFloatingComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);

    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        // LinkedHashMap keeps insertion order, so the group's own properties come before those
        // added by the generic component producer.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }
    
    public static void fillPropertyMap(Map<Term, IValueRtMetadata>  properties,
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // Rejects any other descriptor type up front with IllegalStateException, rather than
        // letting the cast below fail.
        if(!(componentDescriptor instanceof GroupWithFloatingComponentInstance)) throw new IllegalStateException();
        GroupWithFloatingComponentInstance descriptor = (GroupWithFloatingComponentInstance)componentDescriptor;
        // The resolved values must be the container made by createResolvedValuesContainer; any
        // other type fails here with ClassCastException.
        GroupWithFloatingComponentResolvedValues iResolvedValues = (GroupWithFloatingComponentResolvedValues)resolvedValues;
        
        // A value already resolved for the floating component wins, and the descriptor's own value
        // is converted only when nothing was resolved; when both are null no entry is written. For
        // example, a descriptor with a floating component set and an empty resolved container
        // takes the else branch.
        if(iResolvedValues.getResolvedFloatingComponent() != null)
        {
            properties.put(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM,
                iResolvedValues.getResolvedFloatingComponent());
        }
        else if(descriptor.getFloatingComponent() != null)
        {
            // Converts the raw descriptor value into metadata, finding the model feature by the
            // property term's English name and allowing only the floating button type, the web
            // client environment, and data bindings.
            properties.put(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                        descriptor.getFloatingComponent(),
                        descriptor,
                        descriptor.eClass().getEStructuralFeature(
                                GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(FloatingButtonG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }
        
        // Same precedence as for the floating component: the resolved value first, then the
        // descriptor's content, otherwise no entry.
        if(iResolvedValues.getResolvedContent() != null)
        {
            properties.put(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM,
                iResolvedValues.getResolvedContent());
        }
        else if(descriptor.getContent() != null)
        {
            // Content accepts any component type, unlike the floating slot, which is limited to
            // floating buttons.
            properties.put(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                        descriptor.getContent(),
                        descriptor,
                        descriptor.eClass().getEStructuralFeature(
                                GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }
        
        
        // Called last, so generic component properties are appended after the group's; anything it
        // writes under an existing key replaces the group's value.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor,
                services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> properties)
    {
        // Names are listed in the order fillPropertyMap writes them, with the generic component
        // names appended; a Set keeps a single copy of any duplicate name.
        properties.add(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM);
        properties.add(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(properties);
    }

    @Override
    public final Set<Term> getEventsNames()
    {
        Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> events)
    {
        // The group declares no events of its own, so its event names are exactly the generic
        // component ones.
        ComponentRtMetadataProducer.fillEventsNames(events);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events,
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The descriptor is only type-checked here; every event comes from the generic component
        // producer.
        if(!(componentDescriptor instanceof GroupWithFloatingComponentInstance)) throw new IllegalStateException();
        GroupWithFloatingComponentInstance descriptor = (GroupWithFloatingComponentInstance)componentDescriptor;
        
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
        
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
            UiComponentInstance componentDescriptor)
    {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
        UiComponentInstance componentDescriptor)
    {
        // The group has no contextual properties of its own; all of them come from the generic
        // component producer.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);        
    }
}
