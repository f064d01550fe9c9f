/*
 * Describes a DBMS node of a schema. It holds an optional connection-string expression, an
 * expression for ignoring database errors, and the names of two event handlers. The two
 * expressions are gathered once into a set that getExpressions returns. createForParticipant
 * copies every setting into a new node with a fresh random id and the participant's id. Equality
 * and hash add the two expressions and two handler names to whatever the base node compares; the
 * participant id and the expression set are left out.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * СУБД
 */
@SchemaNode(SqlNode.class)
public final class SqlNode extends MeasurableNodeBase
	implements IGroupLinkableNode<SqlNode>, INodeWithMessageBodyProcessing
{
	/**
	 * Property keys used by the PropertyGetter annotations on the two expression getters below.
	 */
	private static final String IGNORE_ERROR_PROPERTY = "ignoreError";
	private static final String CONNECTION_STRING_PROPERTY = "connectionString";

	@Nullable
	private final IExpression<String> connectionString;

	private final IExpression<Boolean> ignoreDbErrors;

	@Nullable
	private final String onBeforeConnect;

	private final String onMessageProcessing;

	private final UUID participantId;

	/**
	 * Filled once in the constructor and returned as is by getExpressions, with no copy made per
	 * call.
	 */
	private final Set<IExpression<?>> expressions;

	public SqlNode(Schema schema, UUID id, String name, String description,
		@Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
		@Nullable IExpression<String> connectionString, IExpression<Boolean> ignoreDbErrors,
		@Nullable String onBeforeConnect, String onMessageProcessing, @Nullable UUID participantId)
	{
		super(schema, id, name, description, metricsUpdate, updatingMetrics);

		this.connectionString = connectionString;
		this.ignoreDbErrors = ignoreDbErrors;
		this.onBeforeConnect = onBeforeConnect;
		this.onMessageProcessing = onMessageProcessing;
		this.participantId = participantId;
		// Both expressions go into one set even though connectionString may be null; how a null is
		// handled is up to IGroupLinkableNode.expressions.
		expressions = IGroupLinkableNode.expressions(connectionString, ignoreDbErrors);

		// Called last, so every field is already set when the node is added to the schema.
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
	public SqlNode createForParticipant(Schema schema, Participant participant) {
		return new SqlNode(schema, UUID.randomUUID(), getNameForParticipant(participant),
			getDescription(), getMetricsUpdate(), getMetrics(), getConnectionString(),
			isIgnoreDbError(), getOnBeforeConnect(), getOnMessageProcessing(), participant.getId());
	}

	@Override
	public boolean isSource() {
		// Always false: this node kind is never reported as a source.
		return false;
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.SQL;
	}

	@Override
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public MessageBodyProcessing getMessageBodyProcessing() {
		// Always INCLUDE: the message body is processed by this node.
		return MessageBodyProcessing.INCLUDE;
	}

	/**
	 * Строка соединения
	 *
	 * @return строка соединения
	 */
	@Nullable
	@PropertyGetter(value = CONNECTION_STRING_PROPERTY)
	public IExpression<String> getConnectionString() {
		return connectionString;
	}

	/**
	 * Признак игнорирования ошибок при работе с базой данных
	 *
	 * @return {@code true}, если ошибки при работе с базой данных необходимо игнорировать,
	 * иначе {@code false}
	 */
	@PropertyGetter(value = IGNORE_ERROR_PROPERTY, targetType = Boolean.class)
	public IExpression<Boolean> isIgnoreDbError() {
		return ignoreDbErrors;
	}

	/**
	 * Обработчик события BeforeConnect
	 *
	 * @return Обработчик события BeforeConnect
	 */
	@Nullable
	public String getOnBeforeConnect() {
		return onBeforeConnect;
	}

	/**
	 * Обработчик события OnMessageProcessing
	 *
	 * @return Обработчик события OnMessageProcessing
	 */
	public String getOnMessageProcessing() {
		return onMessageProcessing;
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
		SqlNode sqlNode = (SqlNode) o;
		// participantId and the expression set are not compared, so two nodes differing only in
		// participant still pass this check if the base class agrees.
		return Objects.equals(connectionString, sqlNode.connectionString) && Objects.equals(
			ignoreDbErrors, sqlNode.ignoreDbErrors) && Objects.equals(onBeforeConnect,
			sqlNode.onBeforeConnect) && Objects.equals(onMessageProcessing,
			sqlNode.onMessageProcessing);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, on top of the base hash, so equal nodes hash
		// alike.
		return Objects.hash(super.hashCode(), connectionString, ignoreDbErrors, onBeforeConnect,
			onMessageProcessing);
	}
}
