/*
 * Sets out how an object component produces object-valued runtime metadata. There are two creation
 * entry points, one for a design-time object instance and one for an implicit value type, and fill
 * hooks that write into a shared ObjectValueRtMetadataBuilder. In
 * BaseObjectComponentRtMetadataProducer, createInstanceMd calls fillPropertyMap and then
 * fillEventsMap, while createImplicitValueMd calls only fillPropertyMapForImplicitValue.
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

public interface IObjectComponentResolvedValues {

    /**
     * Creates specific custom implementation of IResolvedPropertyValues.
     * Implement this method in a specific component implementation
     * to provide custom IResolvedPropertyValues properties for resolved values
     */
    IResolvedPropertyValues createResolvedValuesContainer();

    /**
     * Takes the instance together with its containing object, value feature, implicit value types,
     * environments, binding policy and an already created resolved-property container. It returns
     * the built metadata rather than the builder.
     */
    IValueRtMetadata createInstanceMd(
        BaseObjectInstance instance,
        IG5Type objectType,
        EObject object,
        EStructuralFeature valueFeature,
        Set<IG5Type> implicitValueTypes,
        Collection<? extends IEnvironmentType> environmentTypes,
        DataBindingsPolicy dataBindingsPolicy,
        IResolvedPropertyValues resolvedProperties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceServicesInSubsystem);

    /**
     * Works from types only: no instance, container object or resolved values are supplied, so any
     * properties must come from the implicit value type and the environments.
     */
    IValueRtMetadata createImplicitValueMd(
        final IG5Type implicitValueTerm,
        final IG5Type objectType,
        final Collection<? extends IEnvironmentType> environmentTypes,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceServicesInSubsystem);

    /**
     * Writes event entries directly into the caller's builder instead of returning a map, so it
     * must run before that builder is built.
     */
    void fillEventsMap(BaseObjectInstance instance, ObjectValueRtMetadataBuilder rtMetadataBuilder);

    /**
     * Receives the caller's builder before build, together with the resolved container and binding
     * policy, so property values can depend on both.
     */
    void fillPropertyMap(
        BaseObjectInstance instance,
        EObject object,
        ObjectValueRtMetadataBuilder rtMetadataBuilder,
        IResolvedPropertyValues resolved,
        Collection<? extends IEnvironmentType> environmentTypes,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);

    /**
     * The implicit-value counterpart of fillPropertyMap, with no instance, resolved values or
     * binding policy available.
     */
    void fillPropertyMapForImplicitValue(
        ObjectValueRtMetadataBuilder rtMetadataBuilder,
        IG5Type implicitValueTerm,
        Collection<? extends IEnvironmentType> environmentTypes,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);


}
