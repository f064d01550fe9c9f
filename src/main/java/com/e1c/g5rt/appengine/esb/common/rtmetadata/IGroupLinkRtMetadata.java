/*
 * Links a node to a participants group in a given direction and carries an id for the link; all
 * four fields are nullable.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.esb.api.nodes.GroupLink;

import java.util.UUID;

@RtMetadata(value = "IGroupLinkRtMetadata")
public interface IGroupLinkRtMetadata
    extends IRtMetadata {

    @Nullable
    @RtMetadataField
    UUID getId();

    @Nullable
    @RtMetadataField
    GroupLink.LinkDirection getDirection();

    /**
     * Both ends are metadata objects rather than ids, so a link ties a node directly to its group.
     */
    @Nullable
    @RtMetadataField
    INodeRtMetadata getNode();

    @Nullable
    @RtMetadataField
    IParticipantsGroupRtMetadata getGroup();
}
