/*
 * Base class for Kafka nodes such as KafkaDestination, holding the connection and topic settings
 * they share: host, port, security protocol, SASL mechanism, credentials, optional trust store,
 * client id, topic, request timeout and an optional participant id. The constructor gathers the
 * expression-valued settings into a protected set, and getExpressions returns that set. Subclasses
 * may add their own expressions to it after super returns. The constructor then registers the node
 * with its schema through addToSchema. equals and hashCode extend MeasurableNodeBase's comparison
 * with all of these fields.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IMessageList;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.utils.common.ISerializableEnum;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import org.threeten.bp.Duration;

/**
 * Базовый класс для узлов Kafka.
 *
 * @param <T> тип узла, для которого используется класс
 */
public abstract class KafkaNode<T extends KafkaNode<T> & IGroupLinkableNode<T>> extends MeasurableNodeBase
		implements IGroupLinkableNode<T> {

	/**
	 * Property-name constants used by the PropertyGetter annotations of the connection getters.
	 */
	public static final String HOST_PROPERTY = "host";
	public static final String PORT_PROPERTY = "port";
	public static final String SECURITY_PROTOCOL_PROPERTY = "securityProtocol";
	public static final String SASL_MECHANISM_PROPERTY = "saslMechanism";
	public static final String USERNAME_PROPERTY = "username";
	public static final String PASSWORD_PROPERTY = "password";
	public static final String TRUSTED_CERT_STORE_PATH_PROPERTY = "trustedCertificateStorePath";
	public static final String TRUSTED_CERT_STORE_PASSWORD_PROPERTY = "trustedCertificateStorePassword";
	public static final String CLIENT_ID_PROPERTY = "clientId";
	public static final String TOPIC_PROPERTY = "topic";
	public static final String REQUEST_TIMEOUT_PROPERTY = "requestTimeout";

	/**
	 * Fields without Nullable are compared with equals directly in equals, so callers must supply
	 * them non-null.
	 */
	private final IExpression<String> host;
	private final IExpression<BigDecimal> port;
	private final SecurityProtocol securityProtocol;
	private final SaslMechanism saslMechanism;
	private final IExpression<String> username;
	private final IExpression<String> password;
	@Nullable private final IExpression<String> trustedCertificateStorePath;
	@Nullable private final IExpression<String> trustedCertificateStorePassword;
	@Nullable private final IExpression<String> clientId;
	@Nullable private final IExpression<String> topic;
	private final IExpression<Duration> requestTimeout;
	/**
	 * Null for a node not bound to a participant. KafkaDestination.createForParticipant fills it
	 * with the participant's id.
	 */
	@Nullable private final UUID participantId;
	/**
	 * Protected so subclass constructors can append their own expressions. It is the same instance
	 * that getExpressions hands out.
	 */
	protected final Set<IExpression<?>> expressions;

	protected KafkaNode(Schema schema, UUID id, String name, String description,
			@Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
			IExpression<String> host, IExpression<BigDecimal> port,
			SecurityProtocol securityProtocol, SaslMechanism saslMechanism, IExpression<String> username,
			IExpression<String> password, @Nullable IExpression<String> trustedCertificateStorePath,
			@Nullable IExpression<String> trustedCertificateStorePassword,
			@Nullable IExpression<String> clientId,
			@Nullable IExpression<String> topic, IExpression<Duration> requestTimeout,
			@Nullable UUID participantId) {

		// The superclass receives identity, description and metrics. Everything Kafka-specific is
		// stored here.
		super(schema, id, name, description, metricsUpdate, updatingMetrics);

		this.host = host;
		this.port = port;
		this.securityProtocol = securityProtocol;
		this.saslMechanism = saslMechanism;
		this.username = username;
		this.password = password;
		this.trustedCertificateStorePath = trustedCertificateStorePath;
		this.trustedCertificateStorePassword = trustedCertificateStorePassword;
		this.clientId = clientId;
		this.topic = topic;
		this.requestTimeout = requestTimeout;
		this.participantId = participantId;

		// Only expression-typed settings go in. The enum settings and participantId are left out,
		// and optional settings are passed even when null.
		this.expressions = IGroupLinkableNode.expressions(host, port,
				username, password,
				trustedCertificateStorePath, trustedCertificateStorePassword,
				clientId, topic, requestTimeout);

		// Runs last in this constructor, after every base field and the expressions set are
		// assigned, but before any subclass constructor body.
		addToSchema();
	}

	@PropertyGetter(HOST_PROPERTY)
	public IExpression<String> getHost() {
		return host;
	}

	@PropertyGetter(value = PORT_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getPort() {
		return port;
	}

	@PropertyGetter(value = SECURITY_PROTOCOL_PROPERTY, canBeParameterized = false,
			targetType = SecurityProtocol.class)
	public SecurityProtocol getSecurityProtocol() {
		return securityProtocol;
	}

	@PropertyGetter(value = SASL_MECHANISM_PROPERTY, canBeParameterized = false, targetType = SaslMechanism.class)
	public SaslMechanism getSaslMechanism() {
		return saslMechanism;
	}

	@PropertyGetter(USERNAME_PROPERTY)
	public IExpression<String> getUsername() {
		return username;
	}

	@PropertyGetter(PASSWORD_PROPERTY)
	public IExpression<String> getPassword() {
		return password;
	}

	@Nullable
	@PropertyGetter(TRUSTED_CERT_STORE_PATH_PROPERTY)
	public IExpression<String> getTrustedCertificateStorePath() {
		return trustedCertificateStorePath;
	}

	@Nullable
	@PropertyGetter(TRUSTED_CERT_STORE_PASSWORD_PROPERTY)
	public IExpression<String> getTrustedCertificateStorePassword() {
		return trustedCertificateStorePassword;
	}

	@Nullable
	@PropertyGetter(CLIENT_ID_PROPERTY)
	public IExpression<String> getClientId() {
		return clientId;
	}

	@Nullable
	@PropertyGetter(TOPIC_PROPERTY)
	public IExpression<String> getTopic() {
		return topic;
	}

	@PropertyGetter(value = REQUEST_TIMEOUT_PROPERTY, targetType = Duration.class)
	public IExpression<Duration> getRequestTimeout() {
		return requestTimeout;
	}

	@Nullable
	@Override
	public UUID getParticipantId() {
		return participantId;
	}

	@Override
	public Set<IExpression<?>> getExpressions() {
		// Returns the live set, not a copy, so callers see the expressions that subclasses added.
		return expressions;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact classes, so two different KafkaNode subclasses never compare equal even
		// when all base fields match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		KafkaNode<?> kafkaNode = (KafkaNode<?>) o;
		// Required fields call equals directly. Nullable ones, including participantId, use
		// Objects.equals, and enums are compared by identity.
		return host.equals(kafkaNode.host)
				&& port.equals(kafkaNode.port)
				&& securityProtocol == kafkaNode.securityProtocol
				&& saslMechanism == kafkaNode.saslMechanism
				&& username.equals(kafkaNode.username)
				&& password.equals(kafkaNode.password)
				&& Objects.equals(trustedCertificateStorePath, kafkaNode.trustedCertificateStorePath)
				&& Objects.equals(trustedCertificateStorePassword, kafkaNode.trustedCertificateStorePassword)
				&& Objects.equals(clientId, kafkaNode.clientId)
				&& Objects.equals(topic, kafkaNode.topic)
				&& requestTimeout.equals(kafkaNode.requestTimeout)
				&& Objects.equals(participantId, kafkaNode.participantId);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, keeping the two consistent.
		return Objects.hash(super.hashCode(), host, port,
				securityProtocol, saslMechanism, username, password,
				trustedCertificateStorePath, trustedCertificateStorePassword,
				clientId, topic, requestTimeout, participantId);
	}

	/**
	 * Протокол, используемый для подключения к серверу Kafka.
	 */
	public enum SecurityProtocol implements ISerializableEnum, ILocalizableEnum {

		/**
		 * getSerializationName reports the strings "SaslPlainText" and "SaslSsl", and the supplier
		 * provides the display text.
		 */
		SASL_PLAINTEXT("SaslPlainText", IMessageList.Messages::kafkaSecurityProtocolSaslPlainText),
		SASL_SSL("SaslSsl", IMessageList.Messages::kafkaSecurityProtocolSaslSsl);

		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		SecurityProtocol(String serializationName, Supplier<String> localizationSupplier) {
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
	 * Механизм SASL, используемый для аутентификации.
	 */
	public enum SaslMechanism implements ISerializableEnum, ILocalizableEnum {

		/**
		 * Same pattern: a serialized name plus a supplier consulted on each toLocalizedString
		 * call.
		 */
		PLAIN("Plain", IMessageList.Messages::kafkaSaslMechanismPlain),
		SCRAM_SHA_256("ScramSha256", IMessageList.Messages::kafkaSaslMechanismScramSha256),
		SCRAM_SHA_512("ScramSha512", IMessageList.Messages::kafkaSaslMechanismScramSha512);

		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		SaslMechanism(String serializationName, Supplier<String> localizationSupplier) {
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
	 * Способ сериализации данных.
	 */
	public enum SerializationKind implements ISerializableEnum, ILocalizableEnum {

		/**
		 * KafkaDestination uses this for both its key serializer and its value serializer.
		 */
		BYTES("Bytes", IMessageList.Messages::kafkaSerializationKindBytes),
		STRING("String", IMessageList.Messages::kafkaSerializationKindString);

		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		SerializationKind(String serializationName, Supplier<String> localizationSupplier) {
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
