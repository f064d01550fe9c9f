/*
 * Describes an HTML editor component to the runtime metadata generator: its type, the producer for
 * its instances, a container for resolved property values, validation, and the names and values of
 * its properties, events and contextual properties. Each instance method creates an
 * insertion-ordered collection and passes it to a public static fill method, so the same filling
 * can also run on a collection another producer owns. Property and event maps are read from an
 * HtmlEditorInstance descriptor, and property maps also from the HtmlEditorResolvedValues made by
 * createResolvedValuesContainer; other descriptor or container types make these calls throw. The
 * class keeps no state, so one INSTANCE serves every call.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.HtmlEditorValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Component-level producer for HtmlEditor. Each public static fill method adds the editor entries
 * and then calls the matching ComponentRtMetadataProducer method. The property types are those of
 * HtmlEditorInstanceRtMetadataProducer; the value binds both ways.
 */
@StopInDumpHash
public final class HtmlEditorRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared instance; the producer has no fields, so one object can answer for every editor.
     */
    public static final HtmlEditorRtMetadataProducer INSTANCE = new HtmlEditorRtMetadataProducer();

    protected HtmlEditorRtMetadataProducer() {
    }

    @Override
    public G5TypeSpec getInstanceG5Type() {
        return HtmlEditorG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return HtmlEditorInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * A fresh container on each call; fillPropertyMap and validateStatic cast it back to
     * HtmlEditorResolvedValues, so any other container type fails there with ClassCastException.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new HtmlEditorResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
                         IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedValues) {
        validateStatic((HtmlEditorInstance) descriptor, services, resolvedValues);
    }

    public static void validateStatic(HtmlEditorInstance descriptor,
                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues) {
        // The base component checks always run first, so if they throw, the editor checks below
        // never run.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
        // The editor is checked against the web client environment only, with data bindings
        // allowed; resolvedValues must be an HtmlEditorResolvedValues or the cast throws
        // ClassCastException.
        HtmlEditorValidator.validate(descriptor, Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed(), services, (HtmlEditorResolvedValues) resolvedValues, true);
    }

    @Override
    public Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A new LinkedHashMap on each call keeps entries in the order fillPropertyMap puts them,
        // and no map is shared between calls.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A descriptor that is not an HtmlEditorInstance is rejected before anything is put, so
        // the map is left unchanged on that path.
        if (!(componentDescriptor instanceof HtmlEditorInstance)) {
            throw new IllegalStateException();
        }
        final HtmlEditorInstance descriptor = (HtmlEditorInstance) componentDescriptor;
        final HtmlEditorResolvedValues iResolvedValues = (HtmlEditorResolvedValues) resolvedValues;

        // A resolved value wins over the descriptor value; with neither the property is left out.
        if (iResolvedValues.getResolvedValue() != null) {
            properties.put(HtmlEditorConstants.VALUE_PROPERTY_TERM, iResolvedValues.getResolvedValue());
        } else if (descriptor.getValue() != null) {
            // With no resolved value, the descriptor value is produced here: typed as String, tied
            // to the model feature named by the term's English name, limited to the web client,
            // and allowed a bidirectional binding.
            properties.put(HtmlEditorConstants.VALUE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getValue(), descriptor,
                            descriptor.eClass().getEStructuralFeature(HtmlEditorConstants.VALUE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional()));
        }
        if (iResolvedValues.getResolvedDisplayToolbar() != null) {
            properties.put(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM, iResolvedValues.getResolvedDisplayToolbar());
        } else if (descriptor.getDisplayToolbar() != null) {
            // Display toolbar accepts Boolean or Auto and uses DataBindingsPolicy.allowed() rather
            // than the bidirectional policy given to the value.
            properties.put(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getDisplayToolbar(), descriptor,
                            descriptor.eClass().getEStructuralFeature(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Base entries go in last; because Map.put replaces existing entries, a base entry under a
        // term already present overwrites the editor's value.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public Set<Term> getPropertiesNames() {
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Order is value, then display toolbar, then the base names; the set ignores a base name equal
     * to one already added.
     */
    public static void fillPropertiesNames(Set<Term> names) {
        names.add(HtmlEditorConstants.VALUE_PROPERTY_TERM);
        names.add(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public Set<Term> getEventsNames() {
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * The editor has a single event of its own, on change, and it comes before the base events.
     */
    public static void fillEventsNames(Set<Term> names) {
        names.add(HtmlEditorConstants.ONCHANGE_EVENT_TERM);
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * Event keys are the English names of the terms, and the values are the handler values taken
     * from the descriptor.
     */
    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        if (!(componentDescriptor instanceof HtmlEditorInstance)) {
            throw new IllegalStateException();
        }
        final HtmlEditorInstance descriptor = (HtmlEditorInstance) componentDescriptor;
        // An editor with no on-change handler adds no entry of its own, leaving only the base
        // events.
        if (descriptor.getOnChange() != null) {
            events.put(HtmlEditorConstants.ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());
        }
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Adds nothing of its own, so the editor's contextual properties are exactly those of the base
     * component.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor) {
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
