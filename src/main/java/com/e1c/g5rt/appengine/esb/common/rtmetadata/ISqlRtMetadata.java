/*
 * Describes an SQL node. It has two optional strings tied to the before-connect and
 * message-processing steps, plus optional connection string and ignore-errors bindings.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("ISqlRtMetadata")
public interface ISqlRtMetadata extends INodeRtMetadata {
    @Nullable
    @RtMetadataField
    String getOnBeforeConnect();

    @Nullable
    @RtMetadataField
    String getOnMessageProcessing();

    @RtMetadataField
    @Nullable
    IDataBindingRtMetadata getConnectionString();

    @RtMetadataField
    @Nullable
    IDataBindingRtMetadata getIgnoreErrors();

    /**
     * Dispatches to the SQL overload. ISchemaRtMetadata treats SQL nodes as able to store
     * messages.
     */
    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
