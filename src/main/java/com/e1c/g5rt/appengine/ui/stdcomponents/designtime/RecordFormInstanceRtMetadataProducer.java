/*
 * Instance-level runtime metadata producer for record forms that reuses the ordinary form logic.
 * Apart from naming the record form type and creating a RecordFormResolvedValues container, every
 * operation forwards unchanged to FormInstanceRtMetadataProducer.INSTANCE. A record form is
 * therefore validated and described exactly like a form, with its resolved values held in the
 * record-form container.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class RecordFormInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Stateless singleton; all work is forwarded to the form instance producer.
     */
    public static final RecordFormInstanceRtMetadataProducer INSTANCE =
        new RecordFormInstanceRtMetadataProducer();

    protected RecordFormInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        return RecordFormG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // validate casts both containers it receives to this type, so each container passed to it
        // must be a RecordFormResolvedValues.
        return new RecordFormResolvedValues();
    }

    @Override
    public void validate(
        UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues,
        IResolvedPropertyValues resolvedValues)
    {
        // Both casts throw ClassCastException for any other container type. The values then go to
        // the form producer in the same parameter order: description-level values before
        // instance-level ones.
        RecordFormResolvedValues iResolvedValues = (RecordFormResolvedValues)resolvedValues;
        RecordFormResolvedValues iResolvedValuesFromDescr =
            (RecordFormResolvedValues)resolvedInDescriptionValues;
        
        FormInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor,
            environments,
            dataBindingsPolicy,
            services,
            iResolvedValuesFromDescr,
            iResolvedValues);
    }

    @Override
    public void fillPropertyMap(
        final Map<Term, IValueRtMetadata> properties,
        final UiComponentInstance descriptor,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedValues)
    {
        FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
            properties, descriptor, services, resolvedValues);
    }
    
    @Override
    public void fillPropertyMapForImplicitValue(
        Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Properties for an implicit value also come from the form producer, with no
        // record-specific additions.
        FormInstanceRtMetadataProducer.INSTANCE
            .fillPropertyMapForImplicitValue(properties, services);
    }
    
    @Override
    public void fillEventMap(Map<String, String> events,
        UiComponentInstance descriptor)
    {
        FormInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
