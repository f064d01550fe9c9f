/*
 * Concrete source node built on the shared connection settings plus a channel name expression. It
 * reports the RABBITMQ_SOURCE kind, dispatches itself to a visitor and can copy itself for a
 * participant.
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

public final class RabbitMqSource
		extends RabbitMqNode<RabbitMqSource>
		implements IRedeliveringSource {

	public static final String CHANNEL_NAME_PROPERTY = "channelName";

	private final IExpression<String> channelName;

	public RabbitMqSource(Schema schema,
			UUID id,
			String name,
			String description,
			@Nullable String metricsUpdate,
			Collection<UpdatingMetric> updatingMetrics,
			IExpression<String> host,
			IExpression<BigDecimal> port,
			IExpression<String> username,
			@Nullable IExpression<String> password,
			IExpression<Duration> recoveryInterval,
			IExpression<String> virtualHost,
			IExpression<String> channelName,
			@Nullable UUID participantId) {
		super(schema, id, name, description, metricsUpdate, updatingMetrics, host, port, username, password, recoveryInterval,
				virtualHost, participantId);
		this.channelName = channelName;
		// Adds the channel name to the expression set the superclass created, so getExpressions
		// covers all seven expressions.
		this.expressions.addAll(IGroupLinkableNode.expressions(this.channelName));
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
		RabbitMqSource that = (RabbitMqSource) o;
		// Only the channel name is left to compare, since super.equals already checked class,
		// common node data and connection settings.
		return Objects.equal(channelName, that.channelName);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), channelName);
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.RABBITMQ_SOURCE;
	}

	@Nullable
	@Override
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@PropertyGetter(CHANNEL_NAME_PROPERTY)
	public IExpression<String> getChannelName() {
		return channelName;
	}

	/**
	 * Builds a copy with a fresh random id, a participant-specific name, an empty description and
	 * the participant's id. The new node gets the very same expression objects as this node, not
	 * new ones.
	 */
	@Override
	public RabbitMqSource createForParticipant(Schema schema, Participant participant) {
		return new RabbitMqSource(schema,
				UUID.randomUUID(),
				getNameForParticipant(participant),
				"",
				getMetricsUpdate(),
				getMetrics(),
				getHost(),
				getPort(),
				getUsername(),
				getPassword(),
				getRecoveryInterval(),
				getVirtualHost(),
				channelName,
				participant.getId());
	}

	@Override
	public boolean isSource() {
		return true;
	}
}
