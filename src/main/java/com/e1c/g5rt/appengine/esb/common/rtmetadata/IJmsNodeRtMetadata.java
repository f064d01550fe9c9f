/*
 * Shared runtime metadata for JMS source and destination nodes: channel type, channel name, host,
 * port, credentials and recovery interval.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.JmsNode;

@RtMetadata(value = "IJmsNodeRtMetadata")
public interface IJmsNodeRtMetadata
    extends INodeRtMetadata {

    /**
     * Channel type is a plain enum, not a data binding, and it is not marked nullable.
     */
    @RtMetadataField
    JmsNode.ChannelType getChannelType();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getChannelName();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getHost();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getPassword();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getUsername();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getPort();

    /**
     * The recovery interval is a binding that, unlike host, port and credentials, is not marked
     * nullable.
     */
    @RtMetadataField
    IDataBindingRtMetadata getRecoveryInterval();
}
