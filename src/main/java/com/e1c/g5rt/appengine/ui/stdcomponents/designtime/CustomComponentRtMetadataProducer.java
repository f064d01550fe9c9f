/*
 * Describes the custom component type to the generator: its G5 type, its instance-level producer,
 * property and event names, contextual properties, and inherited system property and event maps.
 * Each instance getter makes a new insertion-ordered collection and passes it to the static fill
 * method of the same name. That method adds this type's entries and then calls the
 * ComponentRtMetadataProducer method of the same name. As a result the custom entries come first
 * in iteration order. The static methods can also be called directly to extend a collection the
 * caller already holds. Property filling follows the same resolved-first rule as
 * CustomComponentInstanceRtMetadataProducer.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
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
public final class CustomComponentRtMetadataProducer implements IUiComponentRtMetadataProducer {

    public static final CustomComponentRtMetadataProducer INSTANCE =
        new CustomComponentRtMetadataProducer();

    protected CustomComponentRtMetadataProducer() {
        // singleton
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return CustomComponentG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Links the type-level producer to the singleton that handles single instances of this
        // component.
        return CustomComponentInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new CustomComponentResolvedValues();
    }

    @Override
    public final void validate(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues) {
        // This cast throws ClassCastException for a descriptor of another type, whereas
        // fillPropertyMap checks first and throws IllegalStateException.
        validateStatic((CustomComponentInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(
        CustomComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues) {
        // No validation specific to custom components is done; only the base component checks run.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues) {
        @SuppressWarnings("null")
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // An explicit type check rejects descriptors of other types with IllegalStateException;
        // the resolved-values container below is cast without a check.
        if (!(componentDescriptor instanceof CustomComponentInstance))
            throw new IllegalStateException();
        CustomComponentInstance descriptor = (CustomComponentInstance)componentDescriptor;
        CustomComponentResolvedValues iResolvedValues = (CustomComponentResolvedValues)resolvedValues;
        // A resolved indent takes precedence. For example, with a resolved vertical indent and a
        // descriptor value both present, only the resolved one is stored; with neither present,
        // the key is absent.
        if (iResolvedValues.getResolvedVerticalIndent() != null) {
            properties.put(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedVerticalIndent());
        }
        else if (descriptor.getVerticalIndent() != null) {
            // The descriptor value is converted with allowed types indent size or auto, for the
            // web client only, with bindings allowed, and the feature is found by the term's
            // English name.
            properties.put(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                descriptor.getVerticalIndent(), descriptor,
                descriptor.eClass().getEStructuralFeature(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedHorizontalIndent() != null) {
            properties.put(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalIndent());
        }
        else if (descriptor.getHorizontalIndent() != null) {
            properties.put(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                descriptor.getHorizontalIndent(), descriptor,
                descriptor.eClass().getEStructuralFeature(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedContent() != null) {
            properties.put(CustomComponentConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
        }
        else if (descriptor.getContent() != null) {
            // Content is converted with allowed types component or undefined, under the same
            // environment and binding settings as the indents.
            properties.put(CustomComponentConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getContent(),
                descriptor, descriptor.eClass().getEStructuralFeature(CustomComponentConstants.CONTENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        // The original, uncast descriptor is passed on so the base producer can apply its own
        // handling after the three custom properties.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor,
            services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        @SuppressWarnings("null")
        Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Because a set ignores duplicates, a name added again by the base producer stays at its first
     * position.
     */
    public static void fillPropertiesNames(Set<Term> names) {
        names.add(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM);
        names.add(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM);
        names.add(CustomComponentConstants.CONTENT_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        @SuppressWarnings("null")
        Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names) {
        // No events specific to custom components; all event names come from the base component.
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
        UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        @SuppressWarnings("null")
        Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The same type check as in fillPropertyMap. The cast is only checked here: events come
        // entirely from the base producer.
        if (!(componentDescriptor instanceof CustomComponentInstance))
            throw new IllegalStateException();
        CustomComponentInstance descriptor = (CustomComponentInstance)componentDescriptor;
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor,
            services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        UiComponentInstance componentDescriptor) {
        @SuppressWarnings("null")
        Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor) {
        // No contextual properties of its own; the set is filled only by the base component
        // producer.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
