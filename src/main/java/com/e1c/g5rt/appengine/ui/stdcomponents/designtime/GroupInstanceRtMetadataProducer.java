/*
 * Produces run-time property and event maps for each Group component instance, as a stateless
 * singleton built on BaseUiComponentInstanceRtMetadataProducer. Its own contribution is the
 * Content property. That value comes from the resolved values when present, or else is converted
 * from the descriptor's content as an array of components. Everything else, including validation,
 * implicit values and events, is delegated to the ComponentInstanceRtMetadataProducer singleton.
 * Descriptors and resolved values must be GroupInstance and GroupResolvedValues, as created by
 * createResolvedValuesContainer, or the casts fail.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Представление компонента <code>Group</code> на этапе исполнения:
 * Преобразование данных из DesignTime представлений в RunTime - значения свойств
 * описания.
 */
@StopInDumpHash
public final class GroupInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{

    /**
     * Single shared producer; the non-public constructor keeps creation of other instances within
     * this package.
     */
    public static final GroupInstanceRtMetadataProducer INSTANCE = new GroupInstanceRtMetadataProducer();

    protected GroupInstanceRtMetadataProducer() {

    }


    @Override
    public QNames getProducedTypeName() {
        return GroupG5Type.TYPE_QNAMES;
    }


    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns a fresh GroupResolvedValues on each call; validate and fillPropertyMap cast to
        // this type.
        return new GroupResolvedValues();
    }


    @Override
    public void validate(
            final UiComponentInstance descriptor,
            final Collection<? extends IEnvironmentType> environments,
            final DataBindingsPolicy dataBindingsPolicy,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedInDescriptionValues,
            final IResolvedPropertyValues resolvedValues) {

        // These casts fail with ClassCastException for containers of another type, before any base
        // validation runs.
        final GroupResolvedValues iResolvedValues  = (GroupResolvedValues)resolvedValues;
        final GroupResolvedValues iResolvedValuesFromDescr  = (GroupResolvedValues)resolvedInDescriptionValues;

        // вызов родительского метода
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(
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
            final IResolvedPropertyValues resolvedValues) {

        // Both casts require a GroupInstance descriptor and a GroupResolvedValues container.
        final GroupInstance iDescriptor = (GroupInstance)descriptor;
        final GroupResolvedValues iResolvedValues  = (GroupResolvedValues)resolvedValues;


        // Свойство "Содержимое" - либо разрешённое значение, либо данные из описания
        final IValueRtMetadata resolved = iResolvedValues.getResolvedContent();
        final Object value = iDescriptor.getContent();
        // Resolved content wins. When there is neither resolved nor descriptor content, no Content
        // entry is added at all.
        if (resolved != null) {
            properties.put(GroupConstants.CONTENT_PROPERTY_TERM, resolved);

        } else if (value != null) {
            // Значение задано в описании
            properties.put(
                    GroupConstants.CONTENT_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(GroupConstants.CONTENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ComponentG5Type.INSTANCE))),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // вызов родительского метода
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(
            final Map<Term, IValueRtMetadata> properties,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // Implicit values add nothing group-specific; the base component fills them.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }


    @Override
    public void fillEventMap(
            final Map<String, String> events,
            final UiComponentInstance descriptor) {

        // Group declares no events of its own.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
