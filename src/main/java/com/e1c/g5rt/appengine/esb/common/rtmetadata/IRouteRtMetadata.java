/*
 * Describes a measurable route in a schema. It has an optional id, optional from and to nodes, an
 * optional channel name and a flag read by getIsChannel.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

import java.util.UUID;

@RtMetadata("IRouteRtMetadata")
public interface IRouteRtMetadata extends IMeasurableRtMetadata {
    @Nullable
    @RtMetadataField
    UUID getId();

    /**
     * From and to are both nullable, so a route may name only one end or neither.
     */
    @Nullable
    @RtMetadataField
    INodeRtMetadata getFrom();


    @Nullable
    @RtMetadataField
    INodeRtMetadata getTo();

    @Nullable
    @RtMetadataField
    String getChannelName();

    @Nullable
    @RtMetadataField
    boolean getIsChannel();
}
