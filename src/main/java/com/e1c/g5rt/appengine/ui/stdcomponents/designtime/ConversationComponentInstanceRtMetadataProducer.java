/*
 * Builds instance-level runtime metadata for a conversation component. It supplies only its own
 * produced type name and resolved-values container, and passes validation, property,
 * implicit-value and event filling to the ComponentInstanceRtMetadataProducer singleton. As a
 * result, a conversation instance gets exactly the metadata of a plain component instance, and no
 * entries of its own are added in this file.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ConversationComponentG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class ConversationComponentInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{

    /**
     * Shared singleton; the class is final and keeps no fields besides this one.
     */
    public static final ConversationComponentInstanceRtMetadataProducer INSTANCE = new ConversationComponentInstanceRtMetadataProducer();

    /* constructors */

    protected ConversationComponentInstanceRtMetadataProducer()
    {
        super();
    }

    /* methods */

    @Override
    public QNames getProducedTypeName()
    {
        // Qualified names of the conversation component type that this producer's metadata
        // describes.
        return ConversationComponentG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // validate casts both containers back to this class, so callers must obtain them from this
        // method.
        return new ConversationComponentResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues,
            IResolvedPropertyValues resolvedValues)
    {

        // Both casts run before delegation, so a container of another class throws
        // ClassCastException here; a null container passes through the cast.
        final ConversationComponentResolvedValues iResolvedValues = (ConversationComponentResolvedValues)resolvedValues;

        final ConversationComponentResolvedValues iResolvedValuesFromDescr = (ConversationComponentResolvedValues)resolvedInDescriptionValues;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
                dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
            UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {

        // Adds no conversation-specific properties; the entries written are the ones the base
        // component producer writes.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor,
                services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Implicit-value defaults are those of the base component producer.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties,
                services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // The event map receives only what the base component producer writes for this descriptor.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
