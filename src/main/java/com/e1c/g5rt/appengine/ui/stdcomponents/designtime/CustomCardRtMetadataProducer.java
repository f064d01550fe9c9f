/*
 * Describes the custom card component to the runtime-metadata generator: its G5 type, its
 * per-instance producer, a fresh resolved-values container, and the names and values of its
 * properties, events and contextual properties. Each interface method creates an ordered
 * LinkedHash collection and passes it to a public static fill method, and those fill methods can
 * also be called directly with a caller's own collection. The custom-card fill methods add their
 * own entries first and then hand the same collection to CardRtMetadataProducer, which adds the
 * rest. Validation is delegated to the card validation as well.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardInstance;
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

@StopInDumpHash
public final class CustomCardRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * One shared producer, created in the static initializer; callers use this rather than the
     * protected constructor.
     */
    public static final CustomCardRtMetadataProducer INSTANCE;
    
    static {
        INSTANCE = new CustomCardRtMetadataProducer();
    }
    
    protected CustomCardRtMetadataProducer() {
    }    
    
    /**
     * Reports the custom card type as the G5 type of every instance this producer describes.
     */
    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return CustomCardG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return CustomCardInstanceRtMetadataProducer.INSTANCE;
    }    
    
    /**
     * Each call returns a new, empty container. fillPropertyMap later casts the container it
     * receives to CustomCardResolvedValues, so the container handed back to it must be one made
     * here.
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new CustomCardResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor, ProduceTimeServicesInSubsystem services, 
            IResolvedPropertyValues resolvedValues) {
        // The cast throws ClassCastException if the descriptor is not a CustomCardInstance.
        validateStatic((CustomCardInstance)descriptor, services, resolvedValues);
    }   
    
    /**
     * The custom card adds no checks of its own; the card rules are applied unchanged to the
     * custom-card descriptor.
     */
    public static void validateStatic(CustomCardInstance descriptor, 
            ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {             
        CardRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }
    
    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
            UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // LinkedHashMap keeps insertion order, so the three custom-card entries come before the
        // entries added by the card fill.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }    
    
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, 
            UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // A descriptor of another type raises IllegalStateException before anything is written to
        // the map.
        if (!(componentDescriptor instanceof CustomCardInstance)) {
            throw new IllegalStateException();
        }
        CustomCardInstance descriptor = (CustomCardInstance)componentDescriptor;
        // The cast is unchecked. A container of another class raises ClassCastException, and a
        // null container raises NullPointerException at the first getter below.
        CustomCardResolvedValues iResolvedValues = (CustomCardResolvedValues)resolvedValues;
                
        // Each of the three properties follows the same rule. A value already resolved in the
        // container wins; otherwise the descriptor's raw value is converted; if both are null, the
        // property is left out of the map. For example, with no resolved vertical indent but a
        // descriptor indent set, the else branch below runs.
        if (iResolvedValues.getResolvedVerticalIndent() != null) {
            properties.put(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM, 
                    iResolvedValues.getResolvedVerticalIndent());
        } else if (descriptor.getVerticalIndent() != null) {
            // The conversion finds the model feature by the term's English name. It accepts an
            // indent size or auto, targets only the web client environment, and allows data
            // bindings.
            properties.put(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(), descriptor, 
                            descriptor.eClass().getEStructuralFeature(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedHorizontalIndent() != null) {
            properties.put(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM, 
                    iResolvedValues.getResolvedHorizontalIndent());
        } else if (descriptor.getHorizontalIndent() != null) {
            properties.put(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(), descriptor, 
                            descriptor.eClass().getEStructuralFeature(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedContent() != null) {
            properties.put(CustomCardConstants.CONTENT_PROPERTY_TERM, 
                    iResolvedValues.getResolvedContent());
        } else if (descriptor.getContent() != null) {
            // Unlike the indents, content accepts a component or undefined rather than auto.
            properties.put(CustomCardConstants.CONTENT_PROPERTY_TERM, 
                    services.produceValueMetadataOrImplicitDefault(descriptor.getContent(), descriptor, 
                            descriptor.eClass().getEStructuralFeature(CustomCardConstants.CONTENT_PROPERTY_TERM.en()), 
                            G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }
        
        // The card entries are added after the custom ones. Because Map.put overwrites, a card
        // entry under the same term would replace the one put above.
        CardRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }    
    
    @Override
    public final Set<Term> getPropertiesNames() {
        // The names are custom-card names followed by card names; a name added twice appears once
        // in the set.
        final Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }
    
    /**
     * Adds the three custom-card property names before delegating, matching the keys
     * fillPropertyMap can produce.
     */
    public static void fillPropertiesNames(Set<Term> names) {
        names.add(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM);
        names.add(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM);
        names.add(CustomCardConstants.CONTENT_PROPERTY_TERM);
        CardRtMetadataProducer.fillPropertiesNames(names);
    }    
    
    @Override
    public final Set<Term> getEventsNames() {
        final Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    /**
     * The custom card declares no events of its own, so only the card events are listed.
     */
    public static void fillEventsNames(Set<Term> names) {
        CardRtMetadataProducer.fillEventsNames(names);
    }    
    
    @Override
    public final Map<String, String> getInheritedSystemEvents(
            UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services) {
        final Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }
    
    public static void fillEventMap(Map<String, String> events, 
            UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services) {
        // Same type guard as fillPropertyMap: the wrong descriptor type raises
        // IllegalStateException before the card fill runs.
        if (!(componentDescriptor instanceof CustomCardInstance)) {
            throw new IllegalStateException();
        }
        CustomCardInstance descriptor = (CustomCardInstance)componentDescriptor;
        
        CardRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }
    
    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
            UiComponentInstance componentDescriptor) {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }
    
    /**
     * Every contextual property comes from the card fill; none are added here.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props, 
            UiComponentInstance componentDescriptor) {
        CardRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
