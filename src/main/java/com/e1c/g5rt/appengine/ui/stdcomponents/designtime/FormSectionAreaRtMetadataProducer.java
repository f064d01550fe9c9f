/*
 * Describes the form section area component type at design time: its G5 type, its instance
 * producer, its resolved-values container, and the names and values of its properties, events and
 * contextual properties. Each interface method creates a fresh insertion-ordered collection and
 * fills it through a public static fill method. That method adds the section area's own entries
 * and then calls the matching static method of AutomaticGroupRtMetadataProducer. Because the fill
 * methods are static, other producers can reuse this chain without an instance.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class FormSectionAreaRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared instance; getInstanceMdProducer links it to the matching instance producer singleton.
     */
    public static final FormSectionAreaRtMetadataProducer INSTANCE;

    static {
        INSTANCE = new FormSectionAreaRtMetadataProducer();
    }

    /**
     * This type can not be instantiated from outside, only unique instance {@link #INSTANCE} should be used.
     */
    protected FormSectionAreaRtMetadataProducer() {
        super();
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return FormSectionAreaG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return FormSectionAreaInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * Must return FormSectionAreaResolvedValues, since fillPropertyMap casts the container it
     * receives to that type.
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new FormSectionAreaResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        validateStatic((FormSectionAreaInstance)descriptor, services, resolvedValues);
    }

    /**
     * Section areas add no checks of their own; validation is exactly the automatic group's.
     */
    public static void validateStatic(FormSectionAreaInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        AutomaticGroupRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A LinkedHashMap keeps properties in the order the fill chain adds them: the section area
        // footer entries first, then the group's.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Fills section area properties into a map supplied by the caller. The descriptor type is
     * checked explicitly, but resolvedValues is cast without a check and must be a
     * FormSectionAreaResolvedValues.
     */
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A descriptor of any other component type, or null, fails here with IllegalStateException
        // rather than with a ClassCastException below.
        if (!(componentDescriptor instanceof FormSectionAreaInstance)) {
            throw new IllegalStateException();
        }
        FormSectionAreaInstance descriptor = (FormSectionAreaInstance)componentDescriptor;
        FormSectionAreaResolvedValues iResolvedValues = (FormSectionAreaResolvedValues)resolvedValues;
             
        // A resolved footer wins. Otherwise a non-null descriptor footer is converted as an
        // AutomaticGroupG5Type value for the web client with data bindings allowed, and with
        // neither set the key stays absent.
        if (iResolvedValues.getResolvedFooter() != null) {
            properties.put(FormSectionAreaConstants.FOOTER_PROPERTY_TERM, iResolvedValues.getResolvedFooter());
        } else if (descriptor.getFooter() != null) {
            properties.put(FormSectionAreaConstants.FOOTER_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getFooter(), descriptor,
                descriptor.eClass().getEStructuralFeature(FormSectionAreaConstants.FOOTER_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        
        // Same precedence for footer-collapsed, which is converted as a boolean.
        if (iResolvedValues.getResolvedFooterCollapsed() != null) {
            properties.put(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM, iResolvedValues.getResolvedFooterCollapsed());
        } else if (descriptor.getFooterCollapsed() != null) {
            properties.put(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getFooterCollapsed(), descriptor,
                descriptor.eClass().getEStructuralFeature(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
                    
        // Called last, so the group's properties follow the footer entries; it receives the
        // original descriptor and container.
        AutomaticGroupRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // Names are collected into a LinkedHashSet, so a term added twice along the chain is kept
        // once, at its first position.
        Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names) {
        // Footer and footer-collapsed come first, ahead of the inherited group property names.
        names.add(FormSectionAreaConstants.FOOTER_PROPERTY_TERM);
        names.add(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM);
        
        AutomaticGroupRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    /**
     * Section areas declare no events of their own.
     */
    public static void fillEventsNames(Set<Term> names) {
        AutomaticGroupRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A new map is built on each call, so a caller may modify the result without affecting
        // later calls.
        Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Same type check as in fillPropertyMap, although the events themselves come only from the
        // automatic group.
        if (!(componentDescriptor instanceof FormSectionAreaInstance)) {
            throw new IllegalStateException();
        }
        FormSectionAreaInstance descriptor = (FormSectionAreaInstance)componentDescriptor;
        AutomaticGroupRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Contextual properties are exactly those of the automatic group.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor) {
        AutomaticGroupRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
