/*
 * Describes the PdfView component type to the generator: its G5 type, its instance producer, its
 * property, event and contextual property names, and the inherited system properties and events
 * for a descriptor. Each instance getter creates a fresh ordered collection and passes it to a
 * public static fill method. That method adds the PdfView entries first and then calls the
 * matching static method on ComponentRtMetadataProducer. A caller can therefore fill its own
 * collection by calling the static method directly. Validation adds no checks of its own, and the
 * property and event fill methods reject any descriptor that is not a PdfViewInstance.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class PdfViewRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared instance of this stateless producer.
     */
    public static final PdfViewRtMetadataProducer INSTANCE = new PdfViewRtMetadataProducer();

    protected PdfViewRtMetadataProducer() {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return PdfViewG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return PdfViewInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new PdfViewResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues) {
        // The cast throws ClassCastException for any descriptor that is not a PdfViewInstance.
        validateStatic((PdfViewInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(PdfViewInstance descriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues) {
        // Validation is entirely the base component's; PdfView properties get no extra checks
        // here.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues){
        // The LinkedHashMap keeps entry order: data, then file name, then the base component
        // properties.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
                                       IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
        // Only the descriptor is type-checked; the container cast below still throws
        // ClassCastException if it is not a PdfViewResolvedValues.
        if (!(componentDescriptor instanceof PdfViewInstance)) {
            throw new IllegalStateException();
        }

        final PdfViewInstance descriptor = (PdfViewInstance) componentDescriptor;
        final PdfViewResolvedValues iResolvedValues = (PdfViewResolvedValues) resolvedValues;

        // A resolved data value wins. Otherwise a non-null descriptor value is converted by the
        // services, limited to the binary object reference or undefined types and the web client
        // environment, with data bindings allowed. When both are null the data key is left out.
        if (iResolvedValues.getResolvedData() != null) {
            properties.put(PdfViewConstants.DATA_PROPERTY_TERM, iResolvedValues.getResolvedData());
        } else if (descriptor.getData() != null) {
            properties.put(
                    PdfViewConstants.DATA_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getData(), descriptor,
                            descriptor.eClass().getEStructuralFeature(PdfViewConstants.DATA_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        // The file name follows the same precedence, but its allowed types are string or auto.
        if (iResolvedValues.getResolvedFileName() != null) {
            properties.put(PdfViewConstants.FILENAME_PROPERTY_TERM, iResolvedValues.getResolvedFileName());
        } else if (descriptor.getFileName() != null) {
            properties.put(
                    PdfViewConstants.FILENAME_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(descriptor.getFileName(), descriptor,
                            descriptor.eClass().getEStructuralFeature(PdfViewConstants.FILENAME_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Base component properties are added last, after both PdfView entries.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);

    }

    @Override
    public final Set<Term> getPropertiesNames(){
        // Order is data, file name, then the base names; the set drops a repeated term.
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names) {
        names.add(PdfViewConstants.DATA_PROPERTY_TERM);
        names.add(PdfViewConstants.FILENAME_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames(){
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * PdfView declares no events of its own, so the names come only from the base component.
     */
    public static void fillEventsNames(Set<Term> names) {
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services){
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A non-PdfView descriptor is rejected with IllegalStateException even though only base
        // events are filled.
        if (!(componentDescriptor instanceof PdfViewInstance)) {
            throw new IllegalStateException();
        }

        final PdfViewInstance descriptor = (PdfViewInstance) componentDescriptor;

        // Every event entry comes from the base component.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Contextual properties are the base component's alone.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor){

        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
