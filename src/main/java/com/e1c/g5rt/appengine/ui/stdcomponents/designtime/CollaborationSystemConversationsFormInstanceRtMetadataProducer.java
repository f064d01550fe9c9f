/*
 * Produces runtime metadata for instances of the collaboration-system conversations form component
 * by reusing the form producer. validate, fillPropertyMap, fillPropertyMapForImplicitValue and
 * fillEventMap each pass their arguments straight to FormInstanceRtMetadataProducer.INSTANCE, so
 * the conversations form gets exactly the form's properties, implicit values and events. Only the
 * produced type name and the resolved-values container belong to this class. validate first casts
 * both resolved-values containers to CollaborationSystemConversationsFormResolvedValues, so
 * callers must hand it containers of that class, such as those made by
 * createResolvedValuesContainer. Callers use the shared INSTANCE, since the constructor is
 * protected in a final class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollaborationSystemConversationsFormG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

/**
 * Генератор метаданных экземпляров компонента.
 */
@StopInDumpHash
public final class CollaborationSystemConversationsFormInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Экземпляр сервиса
     */
    public static final CollaborationSystemConversationsFormInstanceRtMetadataProducer INSTANCE =
        new CollaborationSystemConversationsFormInstanceRtMetadataProducer();

    //##########################################################################
    // КОНСТРУКТОР
    //##########################################################################

    /*
     * Конструктор запрещен
     */
    protected CollaborationSystemConversationsFormInstanceRtMetadataProducer()
    {
    }

    //##########################################################################
    // РЕАЛИЗАЦИЯ IUiComponentInstanceRtMetadataProducer
    //##########################################################################

    @Override
    public QNames getProducedTypeName()
    {
        // Names the type this producer handles by the qualified names declared on the
        // conversations form G5 type.
        return CollaborationSystemConversationsFormG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns a new, empty container on each call, so values resolved for one instance are
        // kept apart from another's.
        return new CollaborationSystemConversationsFormResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // A container of another class fails here with ClassCastException before any validation
        // runs; a null container passes the cast unchanged.
        CollaborationSystemConversationsFormResolvedValues iResolvedValues =
            (CollaborationSystemConversationsFormResolvedValues) resolvedValues;
        CollaborationSystemConversationsFormResolvedValues iResolvedValuesFromDescr =
            (CollaborationSystemConversationsFormResolvedValues) resolvedInDescriptionValues;
        // Validation is entirely the form's; the values resolved in the description are passed
        // before the final resolved values.
        FormInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // No conversation-specific properties are added; the map receives only what the form
        // producer puts in.
        FormInstanceRtMetadataProducer.INSTANCE
            .fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        FormInstanceRtMetadataProducer.INSTANCE
            .fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        FormInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
