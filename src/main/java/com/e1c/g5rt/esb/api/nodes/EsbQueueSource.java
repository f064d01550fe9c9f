/*
 * Represents the sending end of an ESB queue, able to redeliver messages. Credentials, participant
 * binding and schema registration come from the shared queue base class. This class fixes the node
 * kind, marks itself as a source, and sets a size header instead of including the body.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.Collection;
import java.util.UUID;

/**
 * Узел "Очередь ЕСБ - Источник"
 */
@SchemaNode(EsbQueueSource.class)
public final class EsbQueueSource extends EsbQueueNode<EsbQueueSource>
		implements INodeWithMessageBodyProcessing, IRedeliveringSource, INodeWithMessageBodyTypeBytes {

	public EsbQueueSource(Schema schema, UUID id, String name, String description,
			@Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
			IExpression<String> username, IExpression<String> password, @Nullable UUID participantId) {
		// Adds no fields of its own; the base constructor stores the state and registers the node.
		super(schema, id, name, description, metricsUpdate, updatingMetrics, username, password, participantId);
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.ESB_QUEUE_SOURCE;
	}

	@Override
	@Nullable
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public EsbQueueSource createForParticipant(Schema schema, Participant participant) {
		// Built like the destination copy: a new random id, an empty description, shared
		// credential expressions and the participant's id.
		return new EsbQueueSource(schema, UUID.randomUUID(), getNameForParticipant(participant), "",
				getMetricsUpdate(), getMetrics(), getUsername(), getPassword(), participant.getId());
	}

	@Override
	public boolean isSource() {
		// Reported as a source, in contrast to EsbQueueDestination.
		return true;
	}

	@Override
	public MessageBodyProcessing getMessageBodyProcessing() {
		// Asks only for a size header to be set, rather than the body being included or excluded.
		return MessageBodyProcessing.SET_SIZE_HEADER;
	}
}
