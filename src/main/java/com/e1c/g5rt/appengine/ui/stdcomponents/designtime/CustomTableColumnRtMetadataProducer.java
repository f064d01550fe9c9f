/*
 * Builds the design-time runtime metadata for a custom table column by adding one content property
 * on top of what TableColumnRtMetadataProducer supplies for table columns. Each interface method
 * creates an ordered LinkedHashMap or LinkedHashSet and passes it to a public static fill method.
 * That method adds this type's entries first and then calls the matching static method on
 * TableColumnRtMetadataProducer. The content value comes from the resolved-values container when
 * one was resolved there, and otherwise from the descriptor's own content setting. The class has
 * no instance fields, so the shared INSTANCE carries no state between calls.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnInstance;
import com.e1c.g5rt.types.G5GenType;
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
public final class CustomTableColumnRtMetadataProducer
        implements IUiComponentRtMetadataProducer {

    /**
     * One shared object serves every caller because the producer keeps no per-call data.
     */
    public static final CustomTableColumnRtMetadataProducer INSTANCE = new CustomTableColumnRtMetadataProducer();

    protected CustomTableColumnRtMetadataProducer() {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        // This same type is the generic base that fillPropertyMap and fillContextualProps look up
        // on a descriptor's type.
        return CustomTableColumnG5Type.INSTANCE;
    }
    
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
    	// Returns the instance-level producer singleton that is paired with this component-level
    	// producer.
    	return CustomTableColumnInstanceRtMetadataProducer.INSTANCE;
    }    

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // Each call returns a new container, and fillPropertyMap casts resolvedValues to this
        // class, so the container passed back later must be of this type or the cast throws
        // ClassCastException.
        return new CustomTableColumnResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // The unchecked cast throws ClassCastException for any other descriptor type, whereas
        // fillPropertyMap checks first and throws IllegalStateException.
        validateStatic((CustomTableColumnInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(CustomTableColumnInstance descriptor,
                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues) {
    	// Adds no column-specific checks, so validation is exactly that of the table column
    	// producer.
    	TableColumnRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Insertion order is kept, so the content entry comes before the inherited table-column
        // properties in the returned map.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Guards the cast below, so a descriptor of the wrong type fails with
        // IllegalStateException instead of ClassCastException.
        if (!(componentDescriptor instanceof CustomTableColumnInstance)) {
            throw new IllegalStateException();
        }

        CustomTableColumnInstance descriptor = (CustomTableColumnInstance)componentDescriptor;

    	G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CustomTableColumnG5Type.INSTANCE);
    	G5TypeSet dataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

        // Throws ClassCastException unless the container came from createResolvedValuesContainer
        // or is otherwise of this class.
        CustomTableColumnResolvedValues iResolvedValues = (CustomTableColumnResolvedValues)resolvedValues;

        // A previously resolved value wins over the descriptor's raw setting, and when neither
        // exists no content key is written at all.
        if (iResolvedValues.getResolvedContent() != null) {
        	properties.put(CustomTableColumnConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
        } else if (descriptor.getContent() != null) {
            // The feature is looked up by the English name of the content term; the value may be a
            // component or undefined, is produced for the web client only, and data bindings are
            // allowed.
            IValueRtMetadata value = services.produceValueMetadataOrImplicitDefault(descriptor.getContent(),
                componentDescriptor,
                componentDescriptor.eClass().getEStructuralFeature(CustomTableColumnConstants.CONTENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed());
            properties.put(CustomTableColumnConstants.CONTENT_PROPERTY_TERM, value);
        }

        // Runs after the content entry is written, so the inherited table-column properties go
        // into the same map after it.
        TableColumnRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names) {
        // Content is added ahead of the inherited names, and the set drops any duplicate the table
        // column producer adds later.
        names.add(CustomTableColumnConstants.CONTENT_PROPERTY_TERM);

        TableColumnRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names) {

        // No events of its own are declared, so the set holds exactly the table column events.
        TableColumnRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Same type guard as in fillPropertyMap, applied before the cast below.
        if (!(componentDescriptor instanceof CustomTableColumnInstance)) {
            throw new IllegalStateException();
        }

        CustomTableColumnInstance descriptor = (CustomTableColumnInstance)componentDescriptor;


        // No handlers of its own are added; the map is filled only with the table column events.
        TableColumnRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {

    	G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CustomTableColumnG5Type.INSTANCE);
    	G5TypeSet dataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
        
        // No contextual properties of its own, so the set matches that of a plain table column.
        TableColumnRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
