/*
 * Produces runtime value metadata for plain data source instances by reusing the base
 * object-component producer. produceValueMetadata narrows the instance's type to its data source
 * generic base and makes a fresh DataSourceResolvedValues container. It passes both, with the
 * container and feature, to the inherited createInstanceMd. Both fill overrides cast their
 * arguments to the data source types, so callers must pass instances and containers made for this
 * producer.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Продьюсер метаданных значений экземпляров элемента <i>Источник данных</i>.
 */
public final class DataSourceInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<DataSourceInstance> {

    /**
     * Общий экземпляр продьюсера.
     */
    public static final DataSourceInstanceRtMetadataProducer INSTANCE = new DataSourceInstanceRtMetadataProducer();

    /**
     * Конструирование продьюсера.
     */
    @Inject
    public DataSourceInstanceRtMetadataProducer() {
    }

    @Override
    public boolean supports(Object value) {
        // Beyond the instanceof test, the exact EClass must be the data source instance class, so
        // model subclasses of DataSourceInstance are rejected.
        if (!(value instanceof DataSourceInstance)) {
            return false;
        }
        final DataSourceInstance instance = (DataSourceInstance) value;
        return instance.eClass().equals(DataSourcePackage.eINSTANCE.getDataSourceInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // A new container is created on each call; produceValueMetadata relies on this returning
        // DataSourceResolvedValues, because it casts the result.
        return new DataSourceResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance, EObject container,
        ObjectValueRtMetadataBuilder builder,
        IResolvedPropertyValues resolvedValuesContainer,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Both casts throw ClassCastException if the caller passes another instance or container
        // type.
        DataSourceInstance instance = (DataSourceInstance) objInstance;
        DataSourceResolvedValues resolvedValues = (DataSourceResolvedValues) resolvedValuesContainer;

        // The generic base is read from the instance's own type; its IdType, ItemDataType and
        // NodesDataType arguments are each wrapped as a single-type set.
        final G5GenType componentType = instance.getG5Type()
            .getGenericBase(DataSourceG5Type.INSTANCE);
        final G5TypeSet idType = G5TypeSet.typeSet(componentType.typeArg("IdType"));
        final G5TypeSet itemDataType = G5TypeSet.typeSet(componentType.typeArg("ItemDataType"));
        final G5TypeSet nodesDataType = G5TypeSet.typeSet(componentType.typeArg("NodesDataType"));
    }

    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
        DataSourceInstance instance = (DataSourceInstance) objInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(DataSourceInstance value, EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // getGenericBase is called with the data source type, and the result is passed on as the
        // component type against which the instance metadata is built.
        final G5GenType componentType = value.getG5Type()
            .getGenericBase(DataSourceG5Type.INSTANCE);
        // Going through createResolvedValuesContainer rather than a constructor keeps one place
        // deciding the container class; the cast matches what that method returns.
        final DataSourceResolvedValues resolvedValues = (DataSourceResolvedValues) createResolvedValuesContainer();
        return createInstanceMd(value, componentType,
            container, feature,
            valueType,
            environments,
            dataBindingsPolicy,
            resolvedValues,
            services);
    }
}
