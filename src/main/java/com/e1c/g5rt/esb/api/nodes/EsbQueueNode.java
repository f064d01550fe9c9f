/*
 * Shared base class for ESB queue nodes. It holds username and password expressions and an
 * optional participant id. Its constructor collects the credentials into the expression set and
 * registers the node with the schema. Subclasses supply the node kind, direction and
 * per-participant copy; the recursive type parameter lets createForParticipant return the concrete
 * subclass.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Базовый класс для работы с ESB очередью
 */
@SchemaNode(EsbQueueNode.class)
public abstract class EsbQueueNode<T extends EsbQueueNode<T> & IGroupLinkableNode<T>> extends MeasurableNodeBase
		implements IGroupLinkableNode<T> {

	/**
	 * Property keys that bind getUsername and getPassword through the PropertyGetter annotation.
	 */
	public static final String USERNAME_PROPERTY = "username";
	public static final String PASSWORD_PROPERTY = "password";

	@PropertyGetter(USERNAME_PROPERTY)
	public IExpression<String> getUsername() {
		return username;
	}

	@PropertyGetter(PASSWORD_PROPERTY)
	public IExpression<String> getPassword() {
		return password;
	}

	protected final IExpression<String> username;
	protected final IExpression<String> password;

	@Nullable
	private final UUID participantId;
	/**
	 * Built once in the constructor from the two credential expressions and returned as is by
	 * getExpressions.
	 */
	protected final Set<IExpression<?>> expressions;

	protected EsbQueueNode(Schema schema, UUID id, String name, String description, @Nullable String metricsUpdate,
			Collection<UpdatingMetric> updatingMetrics, IExpression<String> username, IExpression<String> password,
			@Nullable UUID participantId) {
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.username = username;
		this.password = password;
		this.participantId = participantId;
		// The credentials are collected so that callers of getExpressions can evaluate them.
		this.expressions = IGroupLinkableNode.expressions(password, username);
		// Runs during the base constructor, before any subclass constructor body; the subclasses
		// shown add no fields, so the node is complete here.
		addToSchema();
	}

	@Override
	@Nullable
	public UUID getParticipantId() {
		return participantId;
	}

	@Override
	public Set<IExpression<?>> getExpressions() {
		return expressions;
	}

	@Override
	public String toString() {
		// Prints only the id, name and participantId; credentials are left out of the output.
		return "EsbQueueNode{" +
				"id=" + getId() +
				", name=" + getName() +
				", participantId=" + participantId +
				'}';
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
		EsbQueueNode<?> that = (EsbQueueNode<?>) o;
		// Id and name are compared again on top of the base-class check, followed by
		// participantId. The getClass test stops a queue source from equaling a destination.
		return Objects.equals(getId(), that.getId()) &&
				Objects.equals(getName(), that.getName()) &&
				Objects.equals(participantId, that.participantId);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal nodes have equal hashes.
		return Objects.hash(super.hashCode(), getId(), getName(), participantId);
	}
}
