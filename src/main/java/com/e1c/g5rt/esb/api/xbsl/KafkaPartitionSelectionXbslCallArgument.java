/*
 * Call argument for choosing the Kafka partition of an outgoing message. It carries the message,
 * the common call fields and an optional participant.
 */
package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

public final class KafkaPartitionSelectionXbslCallArgument extends AbstractXbslCallArgumentWithMessage {
    /**
     * Forwards every parameter unchanged to the base class, including a null participant id.
     */
    public KafkaPartitionSelectionXbslCallArgument(
            String processTypeId,
            String methodName, UUID currentNodeId, MessageDto message,
            @Nullable UUID participantId, IParticipantPropertiesProvider participantPropertiesProvider
    ) {
        super(processTypeId, methodName, currentNodeId, message, participantId, participantPropertiesProvider);
    }
    @Override
    public <T extends XbslCallArgument, R> R accept(IXbslArgumentVisitor visitor) {
        return visitor.visit(this);
    }
}
