/*
 * Record form producer that hands collect-time and produce-time metadata work to one shared
 * EntityFormRtMetadataProducer built for editable records. The constructor is private, so INSTANCE
 * is the only instance of this class. Each of the three overrides passes its arguments unchanged
 * to RT_METADATA_PRODUCER.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.EntityFormRtMetadataProducer;

public final class RecordFormRtMetadataProducer
    extends BaseRecordFormRtMetadataProducer
{
    public static final RecordFormRtMetadataProducer INSTANCE =
            new RecordFormRtMetadataProducer();
    
    /**
     * A single entity form producer built with the editable record type. Being public and static,
     * the same configured object serves this class and any other caller.
     */
    public static final EntityFormRtMetadataProducer RT_METADATA_PRODUCER =
            new EntityFormRtMetadataProducer(".Record", EditableRecordG5Type.INSTANCE, "RecordType"); //$NON-NLS-1$ //$NON-NLS-2$

    private RecordFormRtMetadataProducer()
    {
    }
    
    @Override
    public void collectAdditionalRtMetadata(
        UserUiComponentDescriptor descriptor,
        ICollectTimeServices services)
    {
        RT_METADATA_PRODUCER.collectAdditionalRtMetadata(descriptor, services);
    }
    
    @Override
    public void produceAdditionalMetadata(
        final RtMetadataPath path,
        final UserUiComponentDescriptor userUiComponentDescriptor,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        RT_METADATA_PRODUCER.produceAdditionalMetadata(
            path, 
            userUiComponentDescriptor, 
            services);
    }

    @Override
    public IUiComponentInterfaceRtMetadata produceUserUiComponentInterfaceMetadata(
        UserUiComponentDescriptor component,
        IUiComponentInterfaceRtMetadata contextualMetadata,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The interface metadata is returned as the shared producer builds it from the user
        // component and its contextual metadata, with nothing added here.
        return RT_METADATA_PRODUCER.produceUserUiComponentInterfaceMetadata(
                component, contextualMetadata, services);
    }
}
