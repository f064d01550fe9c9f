/*
 * Describes the report viewer component type: its G5 type, its instance producer, its property,
 * event and contextual-property names, and the property and event maps it inherits. Each interface
 * method makes an ordered collection and fills it through a public static fill method. Each static
 * method handles the report viewer's own part and then calls the matching static method of
 * ComponentRtMetadataProducer. The static fill methods can also be called directly to build up a
 * larger collection. Property values follow the same rule as
 * ReportViewerInstanceRtMetadataProducer: a resolved value first, otherwise the descriptor's raw
 * value converted through the produce-time services.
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
import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class ReportViewerRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared instance; the producer keeps no state.
     */
    public final static ReportViewerRtMetadataProducer INSTANCE = new ReportViewerRtMetadataProducer();

    protected ReportViewerRtMetadataProducer() {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return ReportViewerG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Links this type-level producer to the producer for single report viewer instances.
        return ReportViewerInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new ReportViewerResolvedValues();
    }

    @Override
    public final void validate(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // The cast throws ClassCastException for a descriptor that is not a ReportViewerInstance.
        validateStatic((ReportViewerInstance)descriptor, services, resolvedValues);
    }

    /**
     * No checks specific to report viewers exist; validation is only the generic component
     * validation.
     */
    public static void validateStatic(
        ReportViewerInstance descriptor,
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
        // LinkedHashMap keeps the order in which fillPropertyMap adds entries: Report, then
        // DisplayCommandPanel, then the component properties.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // A wrong descriptor type throws IllegalStateException here rather than a
        // ClassCastException on the cast below.
        if (!(componentDescriptor instanceof ReportViewerInstance)) {
            throw new IllegalStateException();
        }
        ReportViewerInstance descriptor = (ReportViewerInstance)componentDescriptor;
        // This cast is unchecked, so a container that is not ReportViewerResolvedValues throws
        // ClassCastException.
        ReportViewerResolvedValues iResolvedValues = (ReportViewerResolvedValues)resolvedValues;

        // When the resolved value is set it is used as is; when both the resolved value and the
        // descriptor value are null, no Report entry is added.
        if (iResolvedValues.getResolvedReport() != null)
        {
            properties.put(ReportViewerConstants.REPORT_PROPERTY_TERM, iResolvedValues.getResolvedReport());
        }
        else if (descriptor.getReport() != null)
        {
            // The raw value may only resolve to a report or undefined type, for the web client
            // only, with data bindings allowed. The EMF feature is found by the term's English
            // name.
            properties.put(ReportViewerConstants.REPORT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                descriptor.getReport(), descriptor,
                descriptor.eClass().getEStructuralFeature(ReportViewerConstants.REPORT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(ReportG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Same precedence for DisplayCommandPanel; here the allowed types are boolean or auto.
        if (iResolvedValues.getResolvedDisplayCommandPanel() != null)
        {
            properties.put(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM,
                iResolvedValues.getResolvedDisplayCommandPanel());
        }
        else if (descriptor.getDisplayCommandPanel() != null)
        {
            properties.put(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                descriptor.getDisplayCommandPanel(), descriptor,
                descriptor.eClass().getEStructuralFeature(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // The component properties are filled last and receive the same map, descriptor, services
        // and resolved values.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // LinkedHashSet keeps fill order and drops repeated terms.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names) {
        // For example, the set starts as Report, then DisplayCommandPanel, followed by whatever
        // component names are not already present.
        names.add(ReportViewerConstants.REPORT_PROPERTY_TERM);
        names.add(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM);
        // The component's names follow this type's own two names.
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names) {
        // A report viewer declares no events of its own.
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<>();
        // Events come only from the component producer after the descriptor type check in
        // fillEventMap.
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(
        Map<String, String> events,
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // A descriptor of another type throws IllegalStateException before any event is added.
        if (!(componentDescriptor instanceof ReportViewerInstance)) {
            throw new IllegalStateException();
        }
        ReportViewerInstance descriptor = (ReportViewerInstance)componentDescriptor;

        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor)
    {
        // Contextual properties are exactly the generic component's.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
