/*
 * Produces runtime metadata for list form component instances, adding a table component property
 * on top of what the general form producer supplies. Each override casts its inputs to the list
 * form types and forwards to the FormInstanceRtMetadataProducer singleton, so validation, implicit
 * values and events come entirely from the form producer. fillPropertyMap writes the table
 * component entry first and then lets the form producer add its properties to the same map. The
 * resolved-value containers passed in must be the ones made by createResolvedValuesContainer,
 * because the casts fail with ClassCastException on any other type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class ListFormInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{

    /**
     * Shared instance used for every call; the class declares no instance fields of its own.
     */
    public static final ListFormInstanceRtMetadataProducer INSTANCE = new ListFormInstanceRtMetadataProducer();

    protected ListFormInstanceRtMetadataProducer()
    {
        super();
    }

    @Override
    public QNames getProducedTypeName()
    {
        return ListFormG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns a fresh container on each call; validate and fillPropertyMap cast to this type,
        // so callers must pass containers obtained here.
        return new ListFormResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // Both casts throw ClassCastException if the caller supplied containers not created by
        // createResolvedValuesContainer; the checks themselves are all done by the form producer.
        ListFormResolvedValues iResolvedValues = (ListFormResolvedValues)resolvedValues;
        ListFormResolvedValues iResolvedValuesFromDescr = (ListFormResolvedValues)resolvedInDescriptionValues;
        FormInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // These casts fail unless the descriptor is a ListFormInstance and the container a
        // ListFormResolvedValues.
        ListFormInstance iDescriptor = (ListFormInstance)descriptor;
        ListFormResolvedValues iResolvedValues = (ListFormResolvedValues)resolvedValues;

        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(ListFormG5Type.INSTANCE);
        G5TypeSet.typeSet(componentType.typeArg("ResultType"));

        // TableComponent property
        IValueRtMetadata resolved = iResolvedValues.getResolvedTableComponent();
        Object value = iDescriptor.getTableComponent();
        // An already resolved value takes precedence over the raw descriptor value; when both are
        // null, no table component entry is written at all.
        if (resolved != null)
        {
            properties.put(ListFormConstants.TABLECOMPONENT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The services convert the raw value, with the feature looked up on the descriptor's
            // EClass by the term's en() string; the allowed types are a component or undefined,
            // only the web client environment is passed, and data bindings are allowed.
            properties.put(
                ListFormConstants.TABLECOMPONENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        ListFormConstants.TABLECOMPONENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Runs after the table component entry is placed and fills the form-level properties into
        // the same map.
        FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // List forms add nothing for implicit values, so the form producer fills this map alone.
        FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        FormInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
