/*
 * Builds the outgoing JMS endpoint node of a route on top of the shared JMS base. One constructor
 * takes remote connection settings and marks the node non-local. The other leaves host, port and
 * credentials null and marks the node local. createForParticipant always goes through the local
 * constructor, and accept sends visitors to their JmsDestination overload.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.UUID;

import org.threeten.bp.Duration;

@SuppressWarnings("WeakerAccess")
@SchemaNode(JmsDestination.class)
public final class JmsDestination extends JmsNode<JmsDestination> implements INodeWithMessageBodyProcessing {

    /**
     * Remote form: passes isLocal false with the given host, port and credentials. A null type
     * becomes QUEUE in the base, which also registers the node in the schema before this
     * constructor returns.
     */
    public JmsDestination(Schema schema,
                          UUID id,
                          String name,
                          String description,
                          @Nullable String metricsUpdate,
                          Collection<UpdatingMetric> updatingMetrics,
                          @Nullable IExpression<String> remoteHost,
                          IExpression<BigDecimal> remotePort,
                          @Nullable IExpression<String> username,
                          @Nullable IExpression<String> password,
                          @Nullable IExpression<String> channelName,
                          @Nullable ChannelType type,
                          IExpression<Duration> recoveryInterval,
                          @Nullable UUID participantId) {
        super(schema,
                id,
                name,
                description,
                metricsUpdate,
                updatingMetrics,
                false,
                remoteHost,
                remotePort,
                username,
                password,
                channelName,
                type,
                recoveryInterval,
                participantId);
    }

    /**
     * Local form: host, port, username and password are fixed to null and isLocal to true, so the
     * connection getters of such a node return null.
     */
    public JmsDestination(Schema schema,
                          UUID id,
                          String name,
                          String description,
                          String onMetricsUpdate,
                          Collection<UpdatingMetric> updatingMetrics,
                          IExpression<String> channelName,
                          ChannelType type,
                          IExpression<Duration> recoveryInterval,
                          @Nullable UUID participantId) {
        super(schema,
                id,
                name,
                description,
                onMetricsUpdate,
                updatingMetrics,
                true,
                null,
                null,
                null,
                null,
                channelName,
                type,
                recoveryInterval,
                participantId);
    }

    @Override
    public EsbNodeKind getNodeKind() {
        return EsbNodeKind.JMS_DESTINATION;
    }

    @Override
    @Nullable
    public <T> T accept(INodeVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Per-participant copy with a fresh random id and an empty description. Because it uses the
     * local constructor, the copy is local with no connection settings even when this node is
     * remote. The same channel name and recovery interval expression objects are handed over, and
     * the participant's id becomes the copy's participantId.
     */
    @Override
    public JmsDestination createForParticipant(Schema schema, Participant participant) {
        return new JmsDestination(
                schema,
                UUID.randomUUID(),
                getNameForParticipant(participant),
                "",
                getMetricsUpdate(),
                this.getMetrics(),
                getChannelName(),
                getChannelType(),
                getRecoveryInterval(),
                participant.getId());
    }

    @Override
    public boolean isSource() {
        return false;
    }

    /**
     * Destinations report INCLUDE, while JmsSource reports SET_SIZE_HEADER.
     */
    @Override
    public MessageBodyProcessing getMessageBodyProcessing() {
        return MessageBodyProcessing.INCLUDE;
    }
}
