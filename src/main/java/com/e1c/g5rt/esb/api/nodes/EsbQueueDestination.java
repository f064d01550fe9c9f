/*
 * Represents the receiving end of an ESB queue. Credentials, participant binding and registration
 * come from the shared queue base class. This class fixes the node kind, reports itself as a
 * non-source, and keeps the message body included.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.Collection;
import java.util.UUID;

/**
 * Узел "Очередь ЕСБ - Получатель"
 */
@SchemaNode(EsbQueueDestination.class)
public final class EsbQueueDestination extends EsbQueueNode<EsbQueueDestination>
		implements INodeWithMessageBodyProcessing {

	public EsbQueueDestination(Schema schema, UUID id, String name, String description,
			@Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
			IExpression<String> username, IExpression<String> password, @Nullable UUID participantId) {
		// All state is held by the base class, whose constructor also registers the node with the
		// schema.
		super(schema, id, name, description, metricsUpdate, updatingMetrics, username, password, participantId);
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.ESB_QUEUE_DESTINATION;
	}

	@Override
	@Nullable
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public EsbQueueDestination createForParticipant(Schema schema, Participant participant) {
		// The copy reuses the same username and password expression objects, takes a fresh random
		// id and an empty description, and binds the participant's id.
		return new EsbQueueDestination(schema, UUID.randomUUID(), getNameForParticipant(participant), "",
				getMetricsUpdate(), getMetrics(), getUsername(), getPassword(), participant.getId());
	}

	@Override
	public boolean isSource() {
		return false;
	}

	@Override
	public MessageBodyProcessing getMessageBodyProcessing() {
		// Includes the message body, unlike the queue source, which only sets a size header.
		return MessageBodyProcessing.INCLUDE;
	}

}
