/*
 * Describes the conversations form component type to the runtime metadata generator: it links the
 * G5 instance type and the instance producer, and lists the component's properties, events and
 * contextual properties. Each interface getter creates a new insertion-ordered set or map, passes
 * it to the matching public static fill method and returns it. Every static method forwards to the
 * same-named static method of FormRtMetadataProducer, so the component exposes what the form
 * exposes. fillPropertyMap and fillEventMap reject descriptors of any other class with
 * IllegalStateException, while validate casts and so throws ClassCastException instead.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollaborationSystemConversationsFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Метаданные типа элемента приложения для компонента.
 */
@StopInDumpHash
public final class CollaborationSystemConversationsFormRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{
    /**
     * Экземпляр сервиса
     */
    public static final CollaborationSystemConversationsFormRtMetadataProducer INSTANCE =
        new CollaborationSystemConversationsFormRtMetadataProducer();

    /**
     * Protected in a final class, so only code in this package can construct it; others use
     * INSTANCE.
     */
    protected CollaborationSystemConversationsFormRtMetadataProducer()
    {
    }

    //##########################################################################
    // РЕАЛИЗАЦИЯ IUiComponentRtMetadataProducer
    //##########################################################################

    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        return CollaborationSystemConversationsFormG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        // Ties the type to the instance producer singleton, which handles per-instance validation
        // and property maps.
        return CollaborationSystemConversationsFormInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Each call gets a fresh, empty container.
        return new CollaborationSystemConversationsFormResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // The cast throws ClassCastException for any other descriptor class; null passes through
        // to the form's validation.
        validateStatic((CollaborationSystemConversationsFormInstance) descriptor, services, resolvedValues);
    }

    public static void validateStatic(CollaborationSystemConversationsFormInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // No checks specific to conversations are made; validation is the form's.
        FormRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // LinkedHashMap keeps entries in the order the fill methods put them.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // instanceof is false for null, so a null descriptor also ends in IllegalStateException
        // rather than reaching the form producer.
        if (!(componentDescriptor instanceof CollaborationSystemConversationsFormInstance))
            throw new IllegalStateException();
        CollaborationSystemConversationsFormInstance descriptor = (CollaborationSystemConversationsFormInstance) componentDescriptor;
        CollaborationSystemConversationsFormResolvedValues iResolvedValues = (CollaborationSystemConversationsFormResolvedValues) resolvedValues;

        // All properties come from the form producer, called with the unchanged arguments.
        FormRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        // A LinkedHashSet keeps names in the order the form producer adds them and drops
        // duplicates.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names)
    {
        FormRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames()
    {
        // Built the same way as the property names, from the form's event names.
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names)
    {
        FormRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Same type check as fillPropertyMap: null or another descriptor class throws
        // IllegalStateException.
        if (!(componentDescriptor instanceof CollaborationSystemConversationsFormInstance))
            throw new IllegalStateException();
        CollaborationSystemConversationsFormInstance descriptor = (CollaborationSystemConversationsFormInstance) componentDescriptor;

        FormRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
    {
        // Contextual properties also come unchanged from the form producer, with no type check on
        // the descriptor here.
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(
        Set<UiComponentContextualProperty> props,
        UiComponentInstance componentDescriptor)
    {
        FormRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
