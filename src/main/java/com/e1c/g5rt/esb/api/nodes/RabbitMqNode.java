/*
 * Base for node kinds configured by connection settings (host, port, username, optional password,
 * recovery interval and virtual host), each held as an expression rather than a literal value. The
 * constructor passes common node data to MeasurableNodeBase and collects the six expressions into
 * a shared set, which subclasses extend with their own. It then calls addToSchema. PropertyGetter
 * annotations expose each expression under a string key. Equality adds these settings and the
 * optional participant id on top of the superclass comparison.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;

/**
 * The self-referencing type parameter lets IGroupLinkableNode methods be typed with the concrete
 * subclass, as RabbitMqSource does by passing itself.
 */
public abstract class RabbitMqNode<T extends RabbitMqNode<T> & IGroupLinkableNode<T>>
		extends MeasurableNodeBase
		implements IGroupLinkableNode<T> {

	public static final String HOST_PROPERTY = "host";
	public static final String PORT_PROPERTY = "port";
	public static final String RECOVERY_INTERVAL_PROPERTY = "recoveryInterval";
	public static final String PASSWORD_PROPERTY = "password";
	public static final String USERNAME_PROPERTY = "username";
	public static final String VIRTUAL_HOST_PROPERTY = "virtualHostName";

	private final IExpression<String> password;
	private final IExpression<String> host;
	private final IExpression<String> username;
	private final IExpression<Duration> recoveryInterval;
	private final IExpression<BigDecimal> port;
	private final IExpression<String> virtualHost;
	/**
	 * Null when the node is not tied to a participant.
	 */
	@Nullable
	private final UUID participantId;
	/**
	 * Protected and filled once here so that subclass constructors can add their own expressions
	 * after super returns.
	 */
	protected final Set<IExpression<?>> expressions;

	protected RabbitMqNode(Schema schema,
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
			@Nullable UUID participantId) {
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.password = password;
		this.host = host;
		this.username = username;
		this.recoveryInterval = recoveryInterval;
		this.port = port;
		this.virtualHost = virtualHost;
		this.participantId = participantId;
		this.expressions = IGroupLinkableNode.expressions(password, host, username, recoveryInterval, port, virtualHost);

		// Runs last in this constructor, after every field of this class is assigned; subclass
		// fields are assigned only after it returns.
		addToSchema();
	}

	@PropertyGetter(HOST_PROPERTY)
	public IExpression<String> getHost() {
		return host;
	}

	@Nullable
	@PropertyGetter(PASSWORD_PROPERTY)
	public IExpression<String> getPassword() {
		return password;
	}

	@PropertyGetter(USERNAME_PROPERTY)
	public IExpression<String> getUsername() {
		return username;
	}

	/**
	 * The port is stored as a BigDecimal expression, while the annotation declares int as its
	 * target type.
	 */
	@PropertyGetter(value = PORT_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getPort() {
		return port;
	}

	@PropertyGetter(value = RECOVERY_INTERVAL_PROPERTY, targetType = Duration.class)
	public IExpression<Duration> getRecoveryInterval() {
		return recoveryInterval;
	}

	@PropertyGetter(VIRTUAL_HOST_PROPERTY)
	public IExpression<String> getVirtualHost() {
		return virtualHost;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class comparison keeps nodes of different subclasses unequal even when their
		// settings are identical.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		RabbitMqNode<?> that = (RabbitMqNode<?>) o;
		return Objects.equal(port, that.port) &&
				Objects.equal(password, that.password) &&
				Objects.equal(host, that.host) &&
				Objects.equal(username, that.username) &&
				Objects.equal(recoveryInterval, that.recoveryInterval) &&
				Objects.equal(virtualHost, that.virtualHost) &&
				Objects.equal(participantId, that.participantId);
	}

	@Override
	public int hashCode() {
		// Hashes the superclass hash plus the same fields that equals compares, so equal nodes
		// give equal hash codes.
		return Objects.hashCode(
				super.hashCode(), password, host, username, recoveryInterval, port, virtualHost, participantId);
	}

	@Override
	@Nullable
	public UUID getParticipantId() {
		return participantId;
	}

	/**
	 * Returns the live set, not a copy, so it includes what subclass constructors added.
	 */
	@Override
	public Set<IExpression<?>> getExpressions() {
		return expressions;
	}
}
