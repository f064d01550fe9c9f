package com.e1c.g5rt.appengine.core.ui.components.designtime.producer;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;
import java.util.Set;

/**
 * One producer per ui component type. It supplies the instance type, the producer for instances,
 * and the names of system properties and events. Validation and the additional metadata hooks do
 * nothing by default, so an implementation that overrides none of them adds no checks and no extra
 * metadata.
 */
public interface IUiComponentRtMetadataProducer {
    /**
     * Returns the type assigned for ui components of this type.
     */
    G5TypeSpec getInstanceG5Type();

    /**
     * Returns the Md producer for instances of the ui component involved.
     */
    IUiComponentInstanceRtMetadataProducer getInstanceMdProducer();

    /**
     * Returns system properties inherited from concrete instance description.
     *
     * @param descriptor ui component instance descriptor.
     * @param services   services provided by the project element Md producer.
     * @return map of inherited properties.
     */
    Map<Term, IValueRtMetadata> getInheritedSystemProperties(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues);

    /**
     * Returns system events inherited from concrete instance description.
     *
     * @param descriptor ui component instance descriptor.
     * @param services   services provided by the project element Md producer.
     * @return map of inherited events.
     */
    Map<String, String> getInheritedSystemEvents(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);

    /**
     * @return set of system component properties names.
     */
    Set<Term> getPropertiesNames();

    /**
     * @return set of system component event names.
     */
    Set<Term> getEventsNames();

    /**
     * Implement in component implementation which require additional information for resolved values.
     * In component implementation return an object implementing
     * IResolvedPropertyValues interface.
     */
    IResolvedPropertyValues createResolvedValuesContainer();

    /**
     * @param uiComponentDescriptor descriptor of ui component
     * @return set of contextual properties
     */
    Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance uiComponentDescriptor);

    /**
     * Override to provide instance-specific validation.
     */
    default void validate(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedProps) {
    }

    /**
     * Override to provide Md collection for some kind of component.
     */
    default void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor, ICollectTimeServices services) {
    }

    /**
     * Override to provide some additional metadata.
     *
     * @param path this path will be associated with eventual md.
     * @param services    services provided by the project element Md producer.
     */
    default void produceAdditionalMetadata(
        RtMetadataPath path,
        UserUiComponentDescriptor descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    }

    /**
     * Override to produce additional metadata for user components. Applicable only for user component type.
     *
     * @param userUiComponentDesc     descriptor of the user component for which iface is produced.
     * @param defaultInterfaceRtMetadata interface rt-metadata of the user component, returned by default.
     * @param services    services provided by the project element Md producer.
     */
    default IUiComponentInterfaceRtMetadata produceUserUiComponentInterfaceMetadata(
        UserUiComponentDescriptor userUiComponentDesc,
        IUiComponentInterfaceRtMetadata defaultInterfaceRtMetadata,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // Returning the argument unchanged keeps the default interface metadata. An override may
        // return a different one, for user components only.
        return defaultInterfaceRtMetadata;
    }
}
