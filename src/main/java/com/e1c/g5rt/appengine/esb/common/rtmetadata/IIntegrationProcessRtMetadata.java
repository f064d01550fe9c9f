/*
 * Runtime metadata for an integration process: its description, schema, parameters, participants
 * catalog, process type, and the qualified names of the views that hold participants, groups,
 * channels, queue channels, metrics and delivered or undelivered messages. It also holds two
 * picture resources, each with its binary reference and its raw content. Static helpers derive the
 * metadata path and the per-process table names from a process type. Each view-path helper passes
 * only the type's unique id to the matching table class, so the name depends on that id alone.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.esb.common.IIntegrationProcessBaseRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.esb.common.EsbDeliveredMessagesTable;
import com.e1c.g5rt.appengine.esb.common.EsbFileSourceKeysTable;
import com.e1c.g5rt.appengine.esb.common.EsbParticipantChannelsTable;
import com.e1c.g5rt.appengine.esb.common.EsbParticipantGroupsTable;
import com.e1c.g5rt.appengine.esb.common.EsbParticipantsTable;
import com.e1c.g5rt.appengine.esb.common.EsbQueueChannelsParticipantsTable;
import com.e1c.g5rt.appengine.esb.common.EsbQueueChannelsTable;
import com.e1c.g5rt.appengine.esb.common.EsbUndeliveredMessagesParametersTable;
import com.e1c.g5rt.appengine.esb.common.EsbUndeliveredMessagesTable;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

@RtMetadata(value = "IntegrationProcess")
public interface IIntegrationProcessRtMetadata
        extends IIntegrationProcessBaseRtMetadata {

    /**
     * These are the standard MIME type strings for SVG images and JSON documents; interface fields
     * are implicitly public, static and final.
     */
    String PICTURE_CONTENT_TYPE = "image/svg+xml";
    String LAYOUT_CONTENT_TYPE = "application/json";


    /**
     * Builds the process path as a child of the shared integration-process root, named by the
     * type's full qualified name in default form, so each process type gets its own path.
     */
    static RtMetadataPath path(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return IIntegrationProcessBaseRtMetadata.root()
                .createChildPath(processType.getQNames().getFullNameInDefault());
    }

    /**
     * This helper and the ones below differ only in which table class receives
     * processType.getUniqueId(); the type's names never reach them.
     */
    static String participantsViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbParticipantsTable.getName(processType.getUniqueId());
    }

    static String participantGroupsViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbParticipantGroupsTable.getName(processType.getUniqueId());
    }

    static String participantChannelsViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbParticipantChannelsTable.getName(processType.getUniqueId());
    }

    static String undeliveredMessagesViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbUndeliveredMessagesTable.getName(processType.getUniqueId());
    }

    static String undeliveredMessagesParametersViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbUndeliveredMessagesParametersTable.getName(processType.getUniqueId());
    }

    static String deliveredMessagesViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbDeliveredMessagesTable.getName(processType.getUniqueId());
    }

    static String fileSourceKeysViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbFileSourceKeysTable.getName(processType.getUniqueId());
    }

    static String esbQueueChannelsViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbQueueChannelsTable.getName(processType.getUniqueId());
    }

    static String esbQueueChannelsParticipantsViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return EsbQueueChannelsParticipantsTable.getName(processType.getUniqueId());
    }

    @RtMetadataField
    String description();

    @RtMetadataField
    ISchemaRtMetadata schema();

    /**
     * Parameters are keyed by string, and this map is not marked nullable.
     */
    @RtMetadataField
    MdMap<String, IParameterRtMetadata> getParameters();

    @RtMetadataField
    @Nullable
    CatalogObjectG5ProjectType participantsCatalog();

    @RtMetadataField
    @Nullable
    QName participantsCatalogViewName();

    /**
     * Its type is the one the static helpers take, so path(processType()) gives this process's own
     * metadata path.
     */
    @RtMetadataField
    IntegrationProcessTypes.ProcessG5ProjectType processType();

    /**
     * Each view name marked nullable may be absent for a process, so check it before building
     * queries.
     */
    @RtMetadataField
    @Nullable
    QName participantsView();

    @RtMetadataField
    @Nullable
    QName participantGroupsView();

    @RtMetadataField
    @Nullable
    QName participantChannelsView();

    @RtMetadataField
    @Nullable
    QName esbQueueChannelsView();

    @RtMetadataField
    @Nullable
    QName esbQueueChannelsParticipantsView();
    
    /**
     * Metrics views are keyed by UUID rather than held as one name, so a process can have several,
     * and the map itself is not marked nullable.
     */
    @RtMetadataField
    MdMap<UUID, QName> metricsViews();
    
    @RtMetadataField
    @Nullable
    QName undeliveredMessagesView();

    @RtMetadataField
    @Nullable
    QName undeliveredMessagesParametersView();

    @RtMetadataField
    @Nullable
    QName deliveredMessagesView();

    @RtMetadataField
    @Nullable
    QName fileSourceKeysView();

    @RtMetadataField
    @Nullable
    QName processCountersView();

    @RtMetadataField
    @Nullable
    CatalogObjectG5ProjectType participantsCatalogItemType();

    /**
     * Each picture comes as a pair: a binary object reference, then its raw ByteString content on
     * the next field.
     */
    @RtMetadataField
    G5BinaryObjectRef pictureSvg();

    @RtMetadataField
    ByteString pictureSvgContent();

    /**
     * The same reference-and-content pairing, this time for the picture areas JSON.
     */
    @RtMetadataField
    G5BinaryObjectRef pictureAreasJson();

    @RtMetadataField
    ByteString pictureAreasJsonContent();
}
