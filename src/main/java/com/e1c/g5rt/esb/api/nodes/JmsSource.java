/*
 * Builds the incoming JMS endpoint node of a route, adding subscription name and client id
 * expressions to the shared JMS base. Like the destination, it has a remote constructor and a
 * local one without host, port or credentials, and per-participant copies use the local one.
 * Because it implements IRedeliveringSource, INode.hasRedeliveringSourceInPath returns true for it
 * when it has no incoming routes. The same holds for any node whose incoming routes lead back to
 * it.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.UUID;

import org.threeten.bp.Duration;

@SuppressWarnings("WeakerAccess")
@SchemaNode(JmsSource.class)
public final class JmsSource extends JmsNode<JmsSource> implements INodeWithMessageBodyProcessing, IRedeliveringSource {
    public static final String SUBSCRIPTION_NAME_PROPERTY = "subscriptionName";
    public static final String CLIENT_ID_PROPERTY = "clientId";

    private final IExpression<String> subscriptionName;
    private final IExpression<String> clientId;

    /**
     * Remote form: passes isLocal false plus the connection settings; subscriptionName and
     * clientId may be null.
     */
    public JmsSource(Schema schema,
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
                     @Nullable
                     IExpression<String> subscriptionName,
                     @Nullable
                     IExpression<String> clientId,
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
        // Assigned only after super returns, so the base constructor's addToSchema call ran while
        // these were still unset.
        this.subscriptionName = subscriptionName;
        this.clientId = clientId;
        // Appends the two source-only expressions to the base's set; without this, getExpressions
        // would list only the six JMS base expressions.
        this.expressions.addAll(IGroupLinkableNode.expressions(this.subscriptionName, this.clientId));
    }

    /**
     * Local form: the base receives isLocal true and null host, port, username and password, while
     * subscription name and client id are kept as given.
     */
    public JmsSource(Schema schema,
                     UUID id,
                     String name,
                     String description,
                     String metricsUpdate,
                     Collection<UpdatingMetric> updatingMetrics,
                     IExpression<String> channelName,
                     ChannelType type,
                     IExpression<Duration> recoveryInterval,
                     IExpression<String> subscriptionName,
                     IExpression<String> clientId,
                     @Nullable UUID participantId) {
        super(schema,
                id,
                name,
                description,
                metricsUpdate,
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
        this.subscriptionName = subscriptionName;
        this.clientId = clientId;
        this.expressions.addAll(IGroupLinkableNode.expressions(this.subscriptionName, this.clientId));
    }

    @Override
    public EsbNodeKind getNodeKind() {
        return EsbNodeKind.JMS_SOURCE;
    }

    @Override
    @Nullable
    public <T> T accept(INodeVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        JmsSource jmsSource = (JmsSource) o;
        // Adds the two source-only fields to the base comparison; hashCode below mixes in the same
        // two, so equal sources hash alike.
        return Objects.equal(subscriptionName, jmsSource.subscriptionName)
                && Objects.equal(clientId, jmsSource.clientId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(),
                subscriptionName,
                clientId);
    }

    @Nullable
    @PropertyGetter(SUBSCRIPTION_NAME_PROPERTY)
    public IExpression<String> getSubscriptionName() {
        return subscriptionName;
    }

    @Nullable
    @PropertyGetter(CLIENT_ID_PROPERTY)
    public IExpression<String> getClientId() {
        return clientId;
    }

    /**
     * Copy for a participant through the local constructor, with a fresh random id, an empty
     * description and the participant's id. It reuses the same expression objects for channel,
     * recovery interval, subscription and client id. Any host, port or credentials of a remote
     * original are not carried over.
     */
    @Override
    public JmsSource createForParticipant(Schema schema, Participant participant) {
        return new JmsSource(schema,
                UUID.randomUUID(),
                getNameForParticipant(participant),
                "",
                getMetricsUpdate(),
                this.getMetrics(),
                this.getChannelName(),
                this.getChannelType(),
                this.getRecoveryInterval(),
                this.getSubscriptionName(),
                this.getClientId(),
                participant.getId());
    }

    /**
     * Sources return true here, while JmsDestination returns false.
     */
    @Override
    public boolean isSource() {
        return true;
    }

    /**
     * SET_SIZE_HEADER here, versus INCLUDE on JmsDestination.
     */
    @Override
    public MessageBodyProcessing getMessageBodyProcessing() {
        return MessageBodyProcessing.SET_SIZE_HEADER;
    }
}
