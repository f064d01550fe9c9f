/*
 * Builds object-valued runtime metadata for an object component, either from a design-time
 * instance or from an implicit value type. Each creation method makes a fresh
 * ObjectValueRtMetadataBuilder, sets the object type, passes that one builder to the fill hooks
 * and then builds. Every hook here is empty and the resolved-values container is null, so a
 * subclass that overrides nothing gets metadata that carries only the object type.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.producer;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class BaseObjectComponentRtMetadataProducer implements IObjectComponentResolvedValues {

    /**
     * Properties are filled before events, both on the same builder, and build runs once after
     * both. The resolved properties come from the caller rather than from
     * createResolvedValuesContainer, so the null default below does not reach fillPropertyMap by
     * this path.
     */
    @Override
    public IValueRtMetadata createInstanceMd(
        BaseObjectInstance instance,
        IG5Type objectType,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IResolvedPropertyValues resolvedProperties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem instancicationServices) {

        var objectRtMetadataBuilder = ObjectValueRtMetadataBuilder.create();

        objectRtMetadataBuilder.setObjectType(objectType);

        fillPropertyMap(instance, container, objectRtMetadataBuilder, resolvedProperties, environments,
            dataBindingsPolicy, instancicationServices);

        fillEventsMap(instance, objectRtMetadataBuilder);

        var instanceMd = objectRtMetadataBuilder.build();

        return instanceMd;
    }

    /**
     * There is no design-time instance here, so no events hook runs. Only the implicit-value
     * property hook gets the builder before it is built.
     */
    @Override
    public IValueRtMetadata createImplicitValueMd(
        IG5Type implicitValueTerm,
        IG5Type objectType,
        Collection<? extends IEnvironmentType> environments,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceServicesInSubsystem) {

        var objectRtMetadataBuilder = ObjectValueRtMetadataBuilder.create();
        objectRtMetadataBuilder.setObjectType(objectType);

        fillPropertyMapForImplicitValue(objectRtMetadataBuilder, implicitValueTerm, environments,
            produceServicesInSubsystem);

        var instanceMd = objectRtMetadataBuilder.build();

        return instanceMd;
    }

    @Override
    public void fillEventsMap(
        BaseObjectInstance instance,
        ObjectValueRtMetadataBuilder rtMetadataBuilder) {

        //no global events in base object
    }

    /**
     * Returns null unless a subclass overrides it with its own container.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return null;
    }

    /**
     * Runs after the object type is set and before fillEventsMap, on the builder created in
     * createInstanceMd.
     */
    @Override
    public void fillPropertyMap(BaseObjectInstance instance, EObject container, ObjectValueRtMetadataBuilder builder,
                                IResolvedPropertyValues resolved, Collection<? extends IEnvironmentType> environments,
                                DataBindingsPolicy policy,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        //do-nothing by default
    }

    /**
     * Called only from createImplicitValueMd, with the builder after setObjectType has already
     * been applied.
     */
    @Override
    public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type implicitValueTerm,
                                                Collection<? extends IEnvironmentType> environments,
                                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        //do-nothing by default
    }

}
