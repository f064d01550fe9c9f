/*
 * Describes the runtime metadata for a Kafka node that sends messages. It adds to the shared Kafka
 * connection settings: four optional handler names, an acknowledgement mode, a compression mode,
 * serializer kinds, and batching and size limits held as data bindings. Visitors reach it through
 * accept.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.KafkaDestination;
import com.e1c.g5rt.esb.api.nodes.KafkaNode;

@RtMetadata("IKafkaDestinationRtMetadata")
public interface IKafkaDestinationRtMetadata extends IKafkaNodeRtMetadata {
    /**
     * Each of the four handler getters may return null, which means no handler name is set.
     */
    @Nullable
    @RtMetadataField
    String getTopicSelectionHandler();

    @Nullable
    @RtMetadataField
    String getPartitionSelectionHandler();

    @Nullable
    @RtMetadataField
    String getKeySelectionHandler();

    @Nullable
    @RtMetadataField
    String getSendInstantSelectionHandler();

    @RtMetadataField
    KafkaDestination.AcknowledgementMode getAckMode();

    @RtMetadataField
    IDataBindingRtMetadata getBufferMemorySize();

    @RtMetadataField
    IDataBindingRtMetadata getMaxRequestSize();

    @RtMetadataField
    IDataBindingRtMetadata getMaxLockTime();

    @RtMetadataField
    IDataBindingRtMetadata getBatchSize();

    @RtMetadataField
    IDataBindingRtMetadata getBatchBuildingLinger();

    @RtMetadataField
    KafkaDestination.CompressionMode getCompressionMode();

    @RtMetadataField
    KafkaNode.SerializationKind getValueSerializer();

    @RtMetadataField
    KafkaNode.SerializationKind getKeySerializer();

    /**
     * Overrides the empty default from INodeRtMetadata so that visitors see this node. Passing
     * this selects the Kafka destination overload of visit at compile time.
     */
    @Override
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
