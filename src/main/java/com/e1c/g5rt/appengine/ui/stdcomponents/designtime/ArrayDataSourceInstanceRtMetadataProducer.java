/*
 * Builds runtime metadata for array data source component instances. `supports` accepts only
 * objects whose EClass is exactly the array data source class. `fillPropertyMap` writes the "data"
 * and "fieldsSettings" properties into the builder, then hands the same builder to the shared data
 * source producer for the common properties. For each of the two properties the order is: a
 * pre-resolved value first, then the instance's own value converted through the services, and
 * otherwise an empty typed array. The resolved-values argument is cast to
 * `ArrayDataSourceResolvedValues`, so it must come from `createResolvedValuesContainer`.
 * `produceValueMetadata` covers the case where an instance is itself used as a value, delegating
 * to the inherited `createInstanceMd` with a fresh, empty container.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ArrayDataSourceInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
        implements IValueRtMetadataProducer<ArrayDataSourceInstance>
{

    /**
     * Shared instance for direct use; the public injectable constructor lets a DI container create
     * its own instances as well.
     */
    public static final ArrayDataSourceInstanceRtMetadataProducer INSTANCE =
            new ArrayDataSourceInstanceRtMetadataProducer();

    @Inject
    public ArrayDataSourceInstanceRtMetadataProducer()
    {
        super();
    }

    @Override
    public boolean supports(Object instance)
    {
        if (!(instance instanceof ArrayDataSourceInstance))
        {
            return false;
        }
        ArrayDataSourceInstance instance0 = (ArrayDataSourceInstance)instance;
        // An exact EClass comparison, so an object that passes the instanceof check but whose
        // EClass is a subclass of the array data source class is still rejected.
        return instance0.eClass()
                .equals(ArrayDataSourcePackage.eINSTANCE.getArrayDataSourceInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new ArrayDataSourceResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance, EObject container,
            ObjectValueRtMetadataBuilder builder, IResolvedPropertyValues resolvedValuesContainer,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        ArrayDataSourceInstance instance = (ArrayDataSourceInstance)objInstance;
        ArrayDataSourceResolvedValues resolvedValues =
                (ArrayDataSourceResolvedValues)resolvedValuesContainer;

        // Views the instance's type as a specialization of the generic array data source type, so
        // that its type arguments can be read.
        G5GenType componentType = instance.getG5Type()
                .getGenericBase(ArrayDataSourceG5Type.INSTANCE);
        // The "DataType" argument is the element type of the data array: if it is some type T,
        // "data" is typed as an array of T below.
        G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType
            .typeArg("DataType"));

        // data
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedData();
            Object value = instance.getData();
            // A value already resolved elsewhere wins over the value stored on the instance.
            if (resolved != null)
            {
            	builder.addPropertiesMap(ArrayDataSourceConstants.DATA_PROPERTY_TERM, resolved);
            }
            else if (value != null)
            {
                // The model feature is looked up by the English name of the property term, so the
                // EMF feature must carry exactly that name.
                EStructuralFeature fieldFeature = instance.eClass()
                        .getEStructuralFeature(ArrayDataSourceConstants.DATA_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                        value, instance, fieldFeature,
                        G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(genParamDataType))),
                        environments, dataBindingsPolicy);
                builder.addPropertiesMap(ArrayDataSourceConstants.DATA_PROPERTY_TERM, valueMd);
            }
            else
            {
                // With neither a resolved nor a stored value, an empty array of the element type
                // is written, so "data" is present in the builder in every case.
                IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(
                    ArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(genParamDataType)), Collections
                            .<IValueRtMetadata> emptyList());
                builder.addPropertiesMap(ArrayDataSourceConstants.DATA_PROPERTY_TERM, defaultValueMd);
            }
        }

        // fieldsSettings
        {
            // Same three-way choice as for "data", but the element type is fixed to the field
            // setting type rather than taken from a type argument.
            IValueRtMetadata resolved = resolvedValues.getResolvedFieldsSettings();
            Object value = instance.getFieldsSettings();
            if (resolved != null)
            {
            	builder.addPropertiesMap(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM, resolved);
            }
            else if (value != null)
            {
                EStructuralFeature fieldFeature = instance.eClass()
                        .getEStructuralFeature(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                        value, instance, fieldFeature,
                        G5TypeSet.typeSet(
                            ArrayG5Type.INSTANCE.specialize(G5TypeSet
                            .typeSet(ArrayDataSourceFieldSettingG5Type.INSTANCE))),
                        environments, dataBindingsPolicy);
                builder.addPropertiesMap(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM, valueMd);
            }
            else
            {
                // An empty array of field settings becomes the default when nothing is set.
                IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(ArrayG5Type.INSTANCE
                        .specialize(G5TypeSet
                        .typeSet(ArrayDataSourceFieldSettingG5Type.INSTANCE)), Collections
                        .<IValueRtMetadata> emptyList());
                builder.addPropertiesMap(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM, defaultValueMd);
            }
        }

        // Runs after the array-specific properties and receives the same builder and the same
        // resolved-values container.
        DataSourceInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container,
            builder, resolvedValuesContainer, environments, dataBindingsPolicy, services);
    }

    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
    {
        ArrayDataSourceInstance instance = (ArrayDataSourceInstance)objInstance;
        // Nothing for fill.
    }

    @Override
    public IValueRtMetadata produceValueMetadata(ArrayDataSourceInstance instance, EObject container,
            EStructuralFeature feature, Set<IG5Type> valueType,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Same generic-base lookup as in `fillPropertyMap`, passed on to `createInstanceMd`.
        G5GenType componentType = instance.getG5Type()
                .getGenericBase(ArrayDataSourceG5Type.INSTANCE);
        // A freshly created container holds no resolved values.
        ArrayDataSourceResolvedValues resolvedValues =
                (ArrayDataSourceResolvedValues)createResolvedValuesContainer();
        return createInstanceMd(instance, componentType, container, feature, valueType,
            environments, dataBindingsPolicy, resolvedValues, services);
    }

}
