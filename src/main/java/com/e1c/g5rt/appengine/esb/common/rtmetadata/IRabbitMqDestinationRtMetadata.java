/*
 * Describes a RabbitMQ node that sends messages, on top of the shared RabbitMQ connection
 * settings. It adds an exchange name, an optional routing key, a broker-side save mode and two
 * optional selection strings.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.RabbitMqDestination;

@RtMetadata("IRabbitMqDestinationRtMetadata")
public interface IRabbitMqDestinationRtMetadata extends IRabbitMqNodeRtMetadata {
    @RtMetadataField
    IDataBindingRtMetadata getExchangeName();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getRoutingKey();

    @RtMetadataField
    RabbitMqDestination.SaveMessageOnBrokerSide getSaveMessageOnBrokerSide();

    @Nullable
    @RtMetadataField
    String getSaveMessageOnBrokerSideSelection();

    @Nullable
    @RtMetadataField
    String getOnRoutingKeySelection();

    /**
     * Dispatches to the RabbitMQ destination overload. ISchemaRtMetadata counts this node type as
     * able to store messages.
     */
    @Override
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
