/*
 * Holds the connection settings shared by RabbitMQ source and destination metadata, each as a data
 * binding: host, port, username, optional password, virtual host and recovery interval. It does
 * not override accept, so only subtypes that override it are dispatched to visitors.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("IRabbitMqNodeRtMetadata")
public interface IRabbitMqNodeRtMetadata extends INodeRtMetadata {

    @RtMetadataField
    IDataBindingRtMetadata getHost();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getPassword();

    @RtMetadataField
    IDataBindingRtMetadata getUsername();

    @RtMetadataField
    IDataBindingRtMetadata getPort();

    @RtMetadataField
    IDataBindingRtMetadata getRecoveryInterval();

    @RtMetadataField
    IDataBindingRtMetadata getVirtualHost();
}
