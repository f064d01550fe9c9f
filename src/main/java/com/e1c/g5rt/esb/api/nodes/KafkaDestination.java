/*
 * Describes a Kafka destination node of an ESB schema. Its constructor passes the connection
 * settings to KafkaNode and keeps producer-side settings: selection handler names, acknowledgement
 * mode, buffer, request and batch sizes, lock and linger durations, compression and key/value
 * serializers. The expression-valued settings are added to the inherited expressions set, so
 * getExpressions reports the base expressions together with these. PropertyGetter-annotated
 * getters expose each setting under the property-name constants, and handler names come back
 * trimmed. createForParticipant copies the node for one participant, and equals and hashCode
 * extend the base comparison with every destination field.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IMessageList;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.e1c.g5rt.utils.common.ISerializableEnum;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

import org.threeten.bp.Duration;

@SchemaNode(KafkaDestination.class)
public final class KafkaDestination extends KafkaNode<KafkaDestination> implements INodeWithMessageBodyProcessing {

	/**
	 * Property-name constants used as the keys of the PropertyGetter annotations below, so
	 * renaming a constant's string changes the name under which that property is exposed.
	 */
	public static final String TOPIC_SELECTION_PROPERTY = "topicSelectionHandler";
	public static final String PARTITION_SELECTION_PROPERTY = "partitionSelectionHandler";
	public static final String KEY_SELECTION_PROPERTY = "keySelectionHandler";
	public static final String SEND_INSTANT_SELECTION_PROPERTY = "sendInstantSelectionHandler";
	public static final String ACK_MODE_PROPERTY = "acknowledgementMode";
	public static final String BUFFER_MEMORY_SIZE_PROPERTY = "bufferMemorySize";
	public static final String MAX_REQUEST_SIZE_PROPERTY = "maximumRequestSize";
	public static final String MAX_LOCK_TIME_PROPERTY = "maximumLockTime";
	public static final String BATCH_SIZE_PROPERTY = "batchSize";
	public static final String BATCH_BUILD_LINGER_PROPERTY = "batchBuildingLinger";
	public static final String COMPRESSION_PROPERTY = "compression";
	public static final String VALUE_SERIALIZER_PROPERTY = "valueSerializer";
	public static final String KEY_SERIALIZER_PROPERTY = "keySerializer";

	/**
	 * Handler names are stored exactly as given. Only the getters trim them, so equals and
	 * hashCode see the untrimmed form: " h" and "h" make unequal nodes even though both getters
	 * return "h".
	 */
	@Nullable private final String topicSelectionHandler;
	@Nullable private final String partitionSelectionHandler;
	@Nullable private final String keySelectionHandler;
	@Nullable private final String sendInstantSelectionHandler;
	private final AcknowledgementMode ackMode;
	/**
	 * These settings are held as expressions of BigDecimal or Duration. Their getters declare int
	 * or Duration as the target type, and the constructor registers all five in the expressions
	 * set.
	 */
	private final IExpression<BigDecimal> bufferMemorySize;
	private final IExpression<BigDecimal> maxRequestSize;
	private final IExpression<Duration> maxLockTime;
	private final IExpression<BigDecimal> batchSize;
	private final IExpression<Duration> batchBuildingLinger;
	private final CompressionMode compressionMode;
	private final SerializationKind valueSerializer;
	private final SerializationKind keySerializer;

	public KafkaDestination(Schema schema, UUID id, String name, String description,
			String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
			IExpression<String> host, IExpression<BigDecimal> port, SecurityProtocol securityProtocol,
			SaslMechanism saslMechanism, IExpression<String> username, IExpression<String> password,
			@Nullable IExpression<String> trustedCertificateStorePath,
			@Nullable IExpression<String> trustedCertificateStorePassword, @Nullable IExpression<String> clientId,
			@Nullable IExpression<String> topic, @Nullable UUID participantId,
			@Nullable String topicSelectionHandler, @Nullable String partitionSelectionHandler,
			@Nullable String keySelectionHandler, @Nullable String sendInstantSelectionHandler,
			AcknowledgementMode ackMode,
			IExpression<BigDecimal> bufferMemorySize, IExpression<Duration> requestTimeout,
			IExpression<BigDecimal> maxRequestSize, IExpression<Duration> maxLockTime,
			IExpression<BigDecimal> batchSize, IExpression<Duration> batchBuildingLinger,
			CompressionMode compressionMode, SerializationKind valueSerializer, SerializationKind keySerializer) {

		// The base constructor stores the connection settings, builds the expressions set and
		// calls addToSchema before any field below is assigned. Code reached from addToSchema
		// therefore sees these destination fields still unset.
		super(schema, id, name, description, metricsUpdate, updatingMetrics, host, port, securityProtocol, saslMechanism,
				username, password, trustedCertificateStorePath, trustedCertificateStorePassword, clientId, topic,
				requestTimeout, participantId);

		this.topicSelectionHandler = topicSelectionHandler;
		this.partitionSelectionHandler = partitionSelectionHandler;
		this.keySelectionHandler = keySelectionHandler;
		this.sendInstantSelectionHandler = sendInstantSelectionHandler;
		this.ackMode = ackMode;
		this.bufferMemorySize = bufferMemorySize;
		this.maxRequestSize = maxRequestSize;
		this.maxLockTime = maxLockTime;
		this.batchSize = batchSize;
		this.batchBuildingLinger = batchBuildingLinger;
		this.compressionMode = compressionMode;
		this.valueSerializer = valueSerializer;
		this.keySerializer = keySerializer;

		// Appends the five producer expressions to the set built by the base constructor. After
		// this, getExpressions returns both groups, and the base set must accept additions for
		// this call to succeed.
		expressions.addAll(IGroupLinkableNode.expressions(bufferMemorySize, maxRequestSize, maxLockTime, batchSize,
				batchBuildingLinger));
	}

	@Nullable
	@PropertyGetter(value = TOPIC_SELECTION_PROPERTY, canBeParameterized = false)
	public String getTopicSelectionHandler() {
		// Trims surrounding whitespace. Null stays null, so an unset handler is reported as null
		// rather than as a blank string.
		return trimNotNull(topicSelectionHandler);
	}

	@Nullable
	@PropertyGetter(value = PARTITION_SELECTION_PROPERTY, canBeParameterized = false)
	public String getPartitionSelectionHandler() {
		return trimNotNull(partitionSelectionHandler);
	}

	@Nullable
	@PropertyGetter(value = KEY_SELECTION_PROPERTY, canBeParameterized = false)
	public String getKeySelectionHandler() {
		return trimNotNull(keySelectionHandler);
	}

	@Nullable
	@PropertyGetter(value = SEND_INSTANT_SELECTION_PROPERTY, canBeParameterized = false)
	public String getSendInstantSelectionHandler() {
		return trimNotNull(sendInstantSelectionHandler);
	}

	/**
	 * Enum settings are returned as fixed values, not expressions, and their annotations mark them
	 * as not parameterizable.
	 */
	@PropertyGetter(value = ACK_MODE_PROPERTY, canBeParameterized = false, targetType = AcknowledgementMode.class)
	public AcknowledgementMode getAckMode() {
		return ackMode;
	}

	/**
	 * The value is a BigDecimal expression while the property declares int as its target type. The
	 * same pairing applies to maxRequestSize and batchSize.
	 */
	@PropertyGetter(value = BUFFER_MEMORY_SIZE_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getBufferMemorySize() {
		return bufferMemorySize;
	}

	@PropertyGetter(value = MAX_REQUEST_SIZE_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getMaxRequestSize() {
		return maxRequestSize;
	}

	@PropertyGetter(value = MAX_LOCK_TIME_PROPERTY, targetType = Duration.class)
	public IExpression<Duration> getMaxLockTime() {
		return maxLockTime;
	}

	@PropertyGetter(value = BATCH_SIZE_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getBatchSize() {
		return batchSize;
	}

	@PropertyGetter(value = BATCH_BUILD_LINGER_PROPERTY, targetType = Duration.class)
	public IExpression<Duration> getBatchBuildingLinger() {
		return batchBuildingLinger;
	}

	@PropertyGetter(value = COMPRESSION_PROPERTY, canBeParameterized = false, targetType = CompressionMode.class)
	public CompressionMode getCompressionMode() {
		return compressionMode;
	}

	@PropertyGetter(value = VALUE_SERIALIZER_PROPERTY, canBeParameterized = false, targetType = SerializationKind.class)
	public SerializationKind getValueSerializer() {
		return valueSerializer;
	}

	@PropertyGetter(value = KEY_SERIALIZER_PROPERTY, canBeParameterized = false, targetType = SerializationKind.class)
	public SerializationKind getKeySerializer() {
		return keySerializer;
	}

	@Override
	public KafkaDestination createForParticipant(Schema schema, Participant participant) {
		// Builds a new node bound to the participant. It gets a fresh random id, the
		// participant-specific name, an empty description and participant.getId() as
		// participantId. Every other setting is passed through its getter, so the copy shares the
		// same expression and metrics objects, and its handler names are the trimmed forms.
		return new KafkaDestination(schema, UUID.randomUUID(), getNameForParticipant(participant), "",
				getMetricsUpdate(), getMetrics(),
				getHost(), getPort(), getSecurityProtocol(), getSaslMechanism(),
				getUsername(), getPassword(), getTrustedCertificateStorePath(), getTrustedCertificateStorePassword(),
				getClientId(), getTopic(), participant.getId(),
				getTopicSelectionHandler(), getPartitionSelectionHandler(),
				getKeySelectionHandler(), getSendInstantSelectionHandler(),
				getAckMode(),
				getBufferMemorySize(), getRequestTimeout(),
				getMaxRequestSize(), getMaxLockTime(),
				getBatchSize(), getBatchBuildingLinger(),
				getCompressionMode(), getValueSerializer(), getKeySerializer());
	}

	@Override
	public boolean isSource() {
		// Always false, so schema code never treats a destination as a source.
		return false;
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.KAFKA_DESTINATION;
	}

	@Override
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public MessageBodyProcessing getMessageBodyProcessing() {
		// Always INCLUDE: a destination node processes message bodies.
		return MessageBodyProcessing.INCLUDE;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// KafkaNode.equals compares the connection settings first, and only then are the
		// destination fields checked.
		if (!super.equals(o)) {
			return false;
		}
		KafkaDestination that = (KafkaDestination) o;
		// Nullable handler names use Objects.equals. The other expression fields call equals
		// directly, so they are expected to be non-null, and enums are compared by identity.
		return Objects.equals(topicSelectionHandler, that.topicSelectionHandler)
				&& Objects.equals(partitionSelectionHandler, that.partitionSelectionHandler)
				&& Objects.equals(keySelectionHandler, that.keySelectionHandler)
				&& Objects.equals(sendInstantSelectionHandler, that.sendInstantSelectionHandler)
				&& ackMode == that.ackMode
				&& bufferMemorySize.equals(that.bufferMemorySize)
				&& maxRequestSize.equals(that.maxRequestSize)
				&& maxLockTime.equals(that.maxLockTime)
				&& batchSize.equals(that.batchSize)
				&& batchBuildingLinger.equals(that.batchBuildingLinger)
				&& compressionMode == that.compressionMode
				&& valueSerializer == that.valueSerializer
				&& keySerializer == that.keySerializer;
	}

	@Override
	public int hashCode() {
		// Hashes every field that equals compares, plus the base hash, which keeps hashCode
		// consistent with equals.
		return Objects.hash(super.hashCode(),
				topicSelectionHandler, partitionSelectionHandler, keySelectionHandler, sendInstantSelectionHandler,
				ackMode, bufferMemorySize, maxRequestSize, maxLockTime, batchSize, batchBuildingLinger, compressionMode,
				valueSerializer, keySerializer);
	}

	/**
	 * Null-tolerant trim shared by the four handler getters.
	 */
	private String trimNotNull(String str) {
		return str == null ? null : str.trim();
	}

	/**
	 * Each constant carries its serialized name and a supplier of its display text.
	 * toLocalizedString calls the supplier on every use, so the text follows the current message
	 * source instead of being fixed when the enum is loaded.
	 */
	public enum AcknowledgementMode implements ISerializableEnum, ILocalizableEnum {

		ALL("All", IMessageList.Messages::kafkaAckModeAll),
		LEADER("Leader", IMessageList.Messages::kafkaAckModeLeader),
		NONE("None", IMessageList.Messages::kafkaAckModeNone);

		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		AcknowledgementMode(String serializationName, Supplier<String> localizationSupplier) {
			this.serializationName = serializationName;
			this.localizationSupplier = localizationSupplier;
		}

		@Override
		public String getSerializationName() {
			return serializationName;
		}

		@Override
		public String toLocalizedString() {
			return localizationSupplier.get();
		}
	}

	/**
	 * Same pattern as AcknowledgementMode. Changing a string such as "GZip" changes what
	 * getSerializationName reports, while renaming the Java constant does not.
	 */
	public enum CompressionMode implements ISerializableEnum, ILocalizableEnum {

		NONE("None", IMessageList.Messages::kafkaCompressionModeNone),
		GZIP("GZip", IMessageList.Messages::kafkaCompressionModeGZip),
		SNAPPY("Snappy", IMessageList.Messages::kafkaCompressionModeSnappy),
		LZ4("Lz4", IMessageList.Messages::kafkaCompressionModeLz4),
		ZSTD("Zstd", IMessageList.Messages::kafkaCompressionModeZstd);

		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		CompressionMode(String serializationName, Supplier<String> localizationSupplier) {
			this.serializationName = serializationName;
			this.localizationSupplier = localizationSupplier;
		}

		@Override
		public String getSerializationName() {
			return serializationName;
		}

		@Override
		public String toLocalizedString() {
			return localizationSupplier.get();
		}
	}
}
