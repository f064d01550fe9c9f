/*
 * Describes the Pages component at the type level: its G5 type, its instance-level producer, and
 * the names of its properties and events. Each instance getter creates a new insertion-ordered
 * collection and passes it to a public static fill method. That method adds the Pages entries and
 * then calls the matching static method of ComponentRtMetadataProducer, so Pages entries always
 * precede base entries when iterated. Property and event filling build the same entries, with the
 * same types and binding policies, as PagesInstanceRtMetadataProducer. Both require a
 * PagesInstance descriptor.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class PagesRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared singleton. The class is final and its constructor protected, so in practice only this
     * field creates an instance.
     */
    public static final PagesRtMetadataProducer INSTANCE = new PagesRtMetadataProducer();

    protected PagesRtMetadataProducer() {
        super();
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        // Returns the Pages type singleton, which this producer describes.
        return PagesG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Links this type-level producer to the instance-level producer for the same component.
        return PagesInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns the same container class as PagesInstanceRtMetadataProducer, so containers from
        // either producer pass the casts in both.
        return new PagesResolvedValues();
    }

    @Override
    public final void validate(final UiComponentInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // The unchecked cast throws ClassCastException for a descriptor of any other component
        // type.
        validateStatic((PagesInstance) descriptor, services, resolvedValues);
    }

    public static void validateStatic(final PagesInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
                // Pages adds no checks of its own; validation is fully delegated to the base
                // component.
                ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // LinkedHashMap keeps insertion order: CurrentPage, PagesTitlesDisplayKind, Pages, then
        // whatever the base component adds.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {
        // A non-Pages descriptor is rejected with IllegalStateException before any cast. The
        // resolvedValues cast below has no such guard and fails with ClassCastException instead.
        if (!(componentDescriptor instanceof PagesInstance)) {
            throw new IllegalStateException();
        }

        final PagesInstance descriptor = (PagesInstance)componentDescriptor;
        final PagesResolvedValues iResolvedValues = (PagesResolvedValues)resolvedValues;

        // A resolved value takes precedence. Otherwise metadata is produced from the descriptor
        // value, and with neither the key is simply absent.
        if (iResolvedValues.getResolvedCurrentPage() != null) {
            properties.put(PagesConstants.CURRENTPAGE_PROPERTY_TERM, iResolvedValues.getResolvedCurrentPage());
        } else if (descriptor.getCurrentPage() != null) {
            // Typed as Page or Undefined for the web client, with bidirectional binding allowed,
            // unlike the two properties below.
            properties.put(PagesConstants.CURRENTPAGE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(descriptor.getCurrentPage(), descriptor,
                    descriptor.eClass().getEStructuralFeature(PagesConstants.CURRENTPAGE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(PageG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowedBidirectional()));
        }
        // Accepts TitleDisplayKind or Auto, with one-way binding only.
        if (iResolvedValues.getResolvedPagesTitlesDisplayKind() != null) {
            properties.put(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM, iResolvedValues.getResolvedPagesTitlesDisplayKind());
        } else if (descriptor.getPagesTitlesDisplayKind() != null) {
            properties.put(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(descriptor.getPagesTitlesDisplayKind(), descriptor,
                    descriptor.eClass().getEStructuralFeature(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(TitleDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }
        // Typed as an array of Page elements, with one-way binding only.
        if (iResolvedValues.getResolvedPages() != null) {
            properties.put(PagesConstants.PAGES_PROPERTY_TERM, iResolvedValues.getResolvedPages());
        } else if (descriptor.getPages() != null) {
            properties.put(PagesConstants.PAGES_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(descriptor.getPages(), descriptor,
                    descriptor.eClass().getEStructuralFeature(PagesConstants.PAGES_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(PageG5Type.INSTANCE))),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }
        // Base component properties go in last, into the same map.
        ComponentRtMetadataProducer
                .fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // LinkedHashSet keeps declaration order, and a name added twice is kept only once.
        Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(final Set<Term> names) {
        // Pages names are added first, in the same order fillPropertyMap writes them.
        names.add(PagesConstants.CURRENTPAGE_PROPERTY_TERM);
        names.add(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM);
        names.add(PagesConstants.PAGES_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        // Same pattern as property names: an ordered set filled by the static method.
        Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(final Set<Term> names) {
        // OnPageChange is the only Pages-specific event; base events follow it.
        names.add(PagesConstants.ONPAGECHANGE_EVENT_TERM);
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Ordered map of event name to handler value, filled by the static method.
        Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(final Map<String, String> events,
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Same guard as fillPropertyMap: a non-Pages descriptor gives IllegalStateException.
        if (!(componentDescriptor instanceof PagesInstance)) {
            throw new IllegalStateException();
        }
        final PagesInstance descriptor = (PagesInstance)componentDescriptor;
        // The event is omitted when no handler is set. Otherwise it is keyed by the English event
        // name with the handler's getValue() string.
        if (descriptor.getOnPageChange() != null) {
            events.put(PagesConstants.ONPAGECHANGE_EVENT_TERM.en(), descriptor.getOnPageChange().getValue());
        }
        // Base component events are appended after the Pages event.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(final UiComponentInstance componentDescriptor) {
        // Insertion-ordered set, so contextual properties keep the base producer's order.
        Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(final Set<UiComponentContextualProperty> props,
            final UiComponentInstance componentDescriptor) {
        // Pages defines no contextual properties of its own; every entry comes from the base
        // component.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
