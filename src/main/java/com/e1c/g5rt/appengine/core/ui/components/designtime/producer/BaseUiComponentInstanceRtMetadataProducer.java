/*
 * Turns a UiComponentInstance descriptor, or a bare implicit-value type, into UI component
 * instance runtime metadata. createInstance sets the type and tracking flag, validates and sets
 * the name if there is one, and creates a resolved-values container. It then runs validate and the
 * property and event hooks, collecting their output in ordered maps that are handed to the
 * builder. createImplicitValueInstance skips naming, validation and events. The hooks here add
 * nothing, so an unextended subclass yields metadata with empty property and event maps.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.producer;

import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.UiComponentInstanceValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base class for custom IUiComponentInstanceRtMetadataProducer implementations, with no-op defaults for
 * the property and event fill methods, so that subclasses override only what they need.
 */
public abstract class BaseUiComponentInstanceRtMetadataProducer implements IUiComponentInstanceRtMetadataProducer {

    /**
     * The order matters. The container is created before validate, and validate runs before
     * fillPropertyMap, so the same container instance reaches both calls. Anything validate puts
     * into it is visible when properties are filled.
     */
    @Override
    public IUiComponentInstanceValueRtMetadata createInstance(
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        Collection<? extends IEnvironmentType> environmentTypes,
        DataBindingsPolicy policy,
        IUiComponentInstanceRtMetadataProducerProvider ownerProducer) {

        var instanceMdBuilder = UiComponentInstanceValueRtMetadataBuilder.create();
        instanceMdBuilder.setComponentType(descriptor.getG5Type());
        instanceMdBuilder.setTrackDataModification(descriptor.isTrackDataModification());

        // An unnamed descriptor skips both name validation and setName. Validation problems go to
        // the diagnostics reporter from services instead of stopping the build.
        if (descriptor.getName() != null) {
            NameValidator.validateName(descriptor, services.diagnosticsReporter());

            instanceMdBuilder.setName(descriptor.getName());
        }

        // The validate call passes null as its fifth argument. The container created here is the
        // one later handed to fillPropertyMap.
        IResolvedPropertyValues resolvedProperties = createResolvedValuesContainer();
        this.validate(descriptor, environmentTypes, policy, services, null, resolvedProperties);

        // A LinkedHashMap keeps the order in which the hook inserts entries. For example, if it
        // adds a property then b property, iteration yields them as a then b when the map is
        // copied for the builder.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, descriptor, services, resolvedProperties);
        instanceMdBuilder.setPropertiesMap(MdCollectionsBuilder.copyMap(properties));

        // Events use plain String keys and values, unlike the Term-keyed property map. They are
        // filled only after properties are set on the builder.
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, descriptor);
        instanceMdBuilder.setEventsMap(MdCollectionsBuilder.copyMap(events));

        return instanceMdBuilder.build();
    }

    /**
     * Implicit values get no name, no validation and no resolved-values container. Only the
     * property hook can add content, and it receives just the map and services.
     */
    @Override
    public IUiComponentInstanceValueRtMetadata createImplicitValueInstance(
        IG5Type implicitValueTerm,
        IDiagnosticRegistrar diagnosticsReporter,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        var builder = UiComponentInstanceValueRtMetadataBuilder.create();

        builder.setComponentType(implicitValueTerm);
        // Unlike createInstance, this flag does not depend on any descriptor.
        builder.setTrackDataModification(true); //track data modification always enabled for implicit values

        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMapForImplicitValue(properties, services);
        builder.setPropertiesMap(MdCollectionsBuilder.copyMap(properties));

        //implicit values have no events
        builder.setEventsMap(MdMap.empty());

        return builder.build();
    }

    /**
     * Receives an empty ordered map. Whatever is added here becomes the implicit value's whole
     * property set.
     */
    @Override
    public void fillPropertyMapForImplicitValue(
        Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        //nothing to do here, actually
    }

    /**
     * Receives the container already passed through validate, so a subclass can read values
     * resolved during validation.
     */
    @Override
    public void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedPropertyValues) {

        //nothing to do here, actually
    }

    /**
     * Runs last, after properties are set. Entries added here are the instance's only events,
     * since nothing else fills the events map.
     */
    @Override
    public void fillEventMap(
        Map<String, String> events,
        UiComponentInstance descriptor) {

        //nothing to do here, actually
    }

}
