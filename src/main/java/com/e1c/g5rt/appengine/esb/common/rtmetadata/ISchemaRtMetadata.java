/*
 * Describes one schema: its UUID, its nodes, the routes between them, participant groups, group
 * links, and metric metadata keyed by UUID. getStorableNodesIds derives a subset of the nodes from
 * the element list.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.Set;
import java.util.UUID;

@RtMetadata("ISchemaRtMetadata")
public interface ISchemaRtMetadata extends IRtMetadata {
    @RtMetadataField
    UUID getId();

    @RtMetadataField
    MdList<INodeRtMetadata> getElements();

    @RtMetadataField
    MdList<IRouteRtMetadata> getRoutes();

    @RtMetadataField
    MdList<IParticipantsGroupRtMetadata> getGroups();

    @RtMetadataField
    MdList<IGroupLinkRtMetadata> getLinks();

    @RtMetadataField
    MdMap<UUID, IMetricInfoRtMetadata> getMetrics();

    /**
     * Returns the elements that pass canStoreMessages, collected with G5Collections.toLinkedSet,
     * so equal nodes appear only once. For example, elements [FTP destination, timer, SQL node]
     * yield the FTP destination and the SQL node.
     */
    default Set<INodeRtMetadata> getStorableNodesIds() {
        return getElements().stream8()
                .filter(ISchemaRtMetadata::canStoreMessages)
                .collect(G5Collections.toLinkedSet());
    }

    /**
     * Matches eight types by instanceof, so their subtypes match too. Anything else, such as a
     * plain timer or a Kafka destination, is rejected. A null element gives false rather than an
     * exception.
     */
    private static boolean canStoreMessages(INodeRtMetadata node) {
        return node instanceof IFtpDestinationRtMetadata ||
                node instanceof IFileDestinationRtMetadata ||
                node instanceof IChannel1CDestinationRtMetadata ||
                node instanceof IJmsDestinationRtMetadata ||
                node instanceof IHttpRtMetadata ||
                node instanceof IEsbQueueDestinationRtMetadata ||
                node instanceof ISqlRtMetadata ||
                node instanceof IRabbitMqDestinationRtMetadata;
    }
}
