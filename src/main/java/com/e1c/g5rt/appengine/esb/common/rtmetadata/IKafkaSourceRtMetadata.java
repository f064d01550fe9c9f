/*
 * Describes a Kafka node that receives messages. On top of the shared Kafka settings it adds the
 * offset reset policy, consumer count, commit interval, session timeout, two fetch size limits and
 * the deserializer kinds.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.KafkaNode;
import com.e1c.g5rt.esb.api.nodes.KafkaSource;

@RtMetadata("IKafkaSourceRtMetadata")
public interface IKafkaSourceRtMetadata extends IKafkaNodeRtMetadata {
    @RtMetadataField
    KafkaSource.AutoOffsetReset getAutoOffsetReset();

    @RtMetadataField
    IDataBindingRtMetadata getConsumersCount();

    @RtMetadataField
    IDataBindingRtMetadata getAutoCommitInterval();

    @RtMetadataField
    IDataBindingRtMetadata getSessionTimeout();

    @RtMetadataField
    IDataBindingRtMetadata getMaxFetchSize();

    @RtMetadataField
    IDataBindingRtMetadata getMaxPartitionFetchSize();

    @RtMetadataField
    KafkaNode.SerializationKind getValueDeserializer();

    @RtMetadataField
    KafkaNode.SerializationKind getKeyDeserializer();

    /**
     * Dispatches to the Kafka source overload of visit, replacing the no-op inherited from
     * INodeRtMetadata.
     */
    @Override
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
