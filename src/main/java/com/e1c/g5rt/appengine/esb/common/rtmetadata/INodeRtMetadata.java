/*
 * Base runtime metadata for each node in a schema: a UUID, a name and a description, plus the
 * metrics inherited from IMeasurableRtMetadata.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

import java.util.UUID;

@RtMetadata("INodeRtMetadata")
public interface INodeRtMetadata extends IMeasurableRtMetadata {
    @RtMetadataField
    UUID getId();

    @RtMetadataField
    String getName();

    @RtMetadataField
    String getDescription();

    /**
     * Does nothing by default, so a node type that does not override it is never passed to the
     * visitor.
     */
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
    }
}
