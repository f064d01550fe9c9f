/*
 * Describes a RabbitMQ node that receives messages from a named channel, read as a data binding.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("IRabbitMqSourceRtMetadata")
public interface IRabbitMqSourceRtMetadata extends IRabbitMqNodeRtMetadata {

    @RtMetadataField
    IDataBindingRtMetadata getChannelName();

    /**
     * Sends this node to the RabbitMQ source overload of the visitor.
     */
    @Override
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
