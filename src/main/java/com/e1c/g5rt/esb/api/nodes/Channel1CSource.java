/*
 * Represents an incoming 1C channel node that can redeliver messages. It mirrors the destination
 * counterpart: it registers itself with its schema on construction, binds an optional participant,
 * has no expressions, and is copied per participant for group linking.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

@SchemaNode(Channel1CSource.class)
public final class Channel1CSource extends MeasurableNodeBase
    implements IGroupLinkableNode<Channel1CSource>, IRedeliveringSource {
	
	private final UUID participantId;
	
	public Channel1CSource(Schema schema, UUID id, String name, String description, @Nullable String metricsUpdate,
	                       Collection<UpdatingMetric> updatingMetrics, @Nullable UUID participantId) {
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.participantId = participantId;
		// Registration is called last, once participantId is set.
		addToSchema();
	}
	
	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.CHANNEL_1C_SOURCE;
	}
	
	@Override
	@Nullable
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}
	
	@Override
	@Nullable
	public UUID getParticipantId() {
		return participantId;
	}
	
	@Override
	public Set<IExpression<?>> getExpressions() {
		// Always empty: this node has no expression-valued properties.
		return Collections.emptySet();
	}
	
	@Override
	public Channel1CSource createForParticipant(Schema schema, Participant participant) {
		// A participant copy gets a new random id and the name plus ".." plus the participant
		// code, such as "In..A1". It keeps the metrics settings, has an empty description and is
		// bound to the participant's id.
		return new Channel1CSource(schema, UUID.randomUUID(), getName() + ".." + participant.getCode(), "",
		    getMetricsUpdate(), getMetrics(), participant.getId());
	}
	
	@Override
	public boolean isSource() {
		// Reported as a source, in contrast to Channel1CDestination.
		return true;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		// Base-class equality is checked first, and participantId is then compared null-safely.
		if (!super.equals(o))
			return false;
		Channel1CSource that = (Channel1CSource) o;
		return Objects.equals(participantId, that.participantId);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), participantId);
	}
}
