/*
 * Represents an outgoing 1C channel node in a schema. It can be bound to a participant and copied
 * per participant when groups are linked. It registers itself with its schema on construction,
 * carries no expressions, and excludes the message body from processing.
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

@SchemaNode(Channel1CDestination.class)
public final class Channel1CDestination extends MeasurableNodeBase
    implements IGroupLinkableNode<Channel1CDestination>, INodeWithMessageBodyProcessing {
	
	private final UUID participantId;
	
	public Channel1CDestination(Schema schema, UUID id, String name, String description, @Nullable String metricsUpdate,
	                            Collection<UpdatingMetric> updatingMetrics, @Nullable UUID participantId) {
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.participantId = participantId;
		// Registration runs as the final step, after participantId is assigned, so the schema
		// receives a fully initialized node.
		addToSchema();
	}
	
	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.CHANNEL_1C_DESTINATION;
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
		// No configurable properties are expressions, so there is nothing here to evaluate against
		// participant properties.
		return Collections.emptySet();
	}
	
	@Override
	public Channel1CDestination createForParticipant(Schema schema, Participant participant) {
		// Builds a copy for one participant with a fresh random id. For a node named "Out" and
		// participant code "A1", the name is "Out..A1". The description is empty, metrics settings
		// are reused, and the participant's id is bound.
		return new Channel1CDestination(schema, UUID.randomUUID(), getName() + ".." + participant.getCode(), "",
		    getMetricsUpdate(), getMetrics(), participant.getId());
	}
	
	@Override
	public boolean isSource() {
		return false;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		// Field equality is checked in the base class first; only participantId is added here.
		if (!super.equals(o))
			return false;
		Channel1CDestination that = (Channel1CDestination) o;
		return Objects.equals(participantId, that.participantId);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), participantId);
	}
	
	@Override
	public MessageBodyProcessing getMessageBodyProcessing() {
		// Unlike the queue destination, which includes the body, this node marks the message body
		// as excluded.
		return MessageBodyProcessing.EXCLUDE;
	}
}
