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

/**
 * Описание источника Kafka.
 *
 */
@SchemaNode(KafkaSource.class)
public final class KafkaSource extends KafkaNode<KafkaSource> implements INodeWithMessageBodyProcessing,
		IRedeliveringSource
{
	// имена свойств

	public static final String AUTO_OFFSET_RESET_PROPERTY = "autoOffsetReset";

	public static final String CONSUMER_COUNT_PROPERTY = "consumerCount";

	public static final String AUTO_COMMIT_INTERVAL_PROPERTY = "autoCommitInterval";

	public static final String SESSION_TIMEOUT_PROPERTY = "sessionTimeout";

	public static final String MAX_FETCH_SIZE_PROPERTY = "maximumFetchSize";

	public static final String MAX_PARTITION_FETCH_SIZE_PROPERTY = "maximumPartitionFetchSize";

	public static final String VALUE_DESERIALIZER_PROPERTY = "valueDeserializer";

	public static final String KEY_DESERIALIZER_PROPERTY = "keyDeserializer";

	private final AutoOffsetReset autoOffsetReset;

	private final IExpression<BigDecimal> consumersCount;

	private final IExpression<Duration> autoCommitInterval;

	private final IExpression<Duration> sessionTimeout;

	private final IExpression<BigDecimal> maxFetchSize;

	private final IExpression<BigDecimal> maxPartitionFetchSize;

	private final SerializationKind valueDeserializer;

	private final SerializationKind keyDeserializer;

	/**
	 * Создаёт новый экземпляр конфигурации источника Kafka-сообщений.
	 *
	 * @param schema                            Связанная схема. Не может быть {@code null}.
	 * @param id                                Ключ конфигурации. Не может быть {@code null}.
	 * @param name                              Наименование конфигурации. Не может быть {@code null}.
	 * @param description                       Описание конфигурации. Не может быть {@code null}.
	 * @param metricsUpdate                     Наименование процедуры обработчика перед обновлением метрик.
	 * @param updatingMetrics                   Коллекция обновляемых метрик.
	 * @param host                              Адрес брокера.
	 * @param port                              Порт брокера.
	 * @param securityProtocol                  Протокол проверки подлинности.
	 * @param saslMechanism                     Механизм SASL.
	 * @param username                          Имя пользователя.
	 * @param password                          Пароль пользователя.
	 * @param trustedCertificateStorePath       Путь к хранилищу доверенных сертификатов.
	 * @param trustedCertificateStorePassword   Пароль хранилища доверенных сертификатов.
	 * @param clientId                          Идентификатор клиента.
	 * @param topic                             Топик.
	 * @param participantId                     Идентификатор участника.
	 * @param autoOffsetReset                   Режим удаления устаревших смещений.
	 * @param consumersCount                    Число потребителей.
	 * @param autoCommitInterval                Интервал автофиксации.
	 * @param requestTimeout                    Таймаут ожидания ответа.
	 * @param sessionTimeout                    Таймаут сессии.
	 * @param maxFetchSize                      Максимальный объём получения.
	 * @param maxPartitionFetchSize             Максимальный размер получения разделов.
	 * @param valueDeserializer                 Вид сериализации значения.
	 * @param keyDeserializer                   Вид сериализации ключа.
	 */
	public KafkaSource(Schema schema, UUID id, String name, String description,
	                   String metricsUpdate,
	                   Collection<UpdatingMetric> updatingMetrics, IExpression<String> host,
	                   IExpression<BigDecimal> port,
	                   SecurityProtocol securityProtocol, SaslMechanism saslMechanism,
	                   IExpression<String> username, IExpression<String> password,
	                   @Nullable IExpression<String> trustedCertificateStorePath,
	                   @Nullable IExpression<String> trustedCertificateStorePassword,
	                   @Nullable IExpression<String> clientId, IExpression<String> topic,
	                   @Nullable UUID participantId,
	                   AutoOffsetReset autoOffsetReset, IExpression<BigDecimal> consumersCount,
	                   IExpression<Duration> autoCommitInterval,
	                   IExpression<Duration> requestTimeout, IExpression<Duration> sessionTimeout,
	                   IExpression<BigDecimal> maxFetchSize,
	                   IExpression<BigDecimal> maxPartitionFetchSize,
	                   SerializationKind valueDeserializer, SerializationKind keyDeserializer)
	{
		// The base class receives requestTimeout and participantId in a different order than this
		// constructor takes them, so the two argument lists cannot be matched by position.
		super(schema, id, name, description, metricsUpdate, updatingMetrics, host, port, securityProtocol,
				saslMechanism, username, password, trustedCertificateStorePath, trustedCertificateStorePassword,
				clientId, topic, requestTimeout, participantId);
		this.autoOffsetReset = autoOffsetReset;
		this.consumersCount = consumersCount;
		this.autoCommitInterval = autoCommitInterval;
		this.sessionTimeout = sessionTimeout;
		this.maxFetchSize = maxFetchSize;
		this.maxPartitionFetchSize = maxPartitionFetchSize;
		this.valueDeserializer = valueDeserializer;
		this.keyDeserializer = keyDeserializer;
		// Only the expression-valued settings of this class go into the inherited expressions
		// collection. AutoOffsetReset and the two SerializationKind values are fixed enums, not
		// expressions. A new IExpression field has to be added here as well.
		expressions.addAll(IGroupLinkableNode.expressions(this.consumersCount, this.autoCommitInterval,
				this.sessionTimeout, this.maxFetchSize, this.maxPartitionFetchSize));
	}

	/**
	 * Возвращает режим удаления устаревших смещений.
	 */
	@PropertyGetter(value = AUTO_OFFSET_RESET_PROPERTY, canBeParameterized = false, targetType = AutoOffsetReset.class)
	public AutoOffsetReset getAutoOffsetReset()
	{
		// The offset reset mode is a plain enum, which is why its property is declared with
		// canBeParameterized = false.
		return autoOffsetReset;
	}

	/**
	 * Возвращает число потребителей данных.
	 */
	@PropertyGetter(value = CONSUMER_COUNT_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getConsumersCount()
	{
		// The count is held as a BigDecimal expression, but the property is declared with target
		// type int.
		return consumersCount;
	}

	/**
	 * Возвращает интервал автофиксации.
	 */
	@PropertyGetter(value = AUTO_COMMIT_INTERVAL_PROPERTY, targetType = Duration.class)
	public IExpression<Duration> getAutoCommitInterval()
	{
		return autoCommitInterval;
	}

	/**
	 * Возвращает таймаут сессии.
	 */
	@PropertyGetter(value = SESSION_TIMEOUT_PROPERTY, targetType = Duration.class)
	public IExpression<Duration> getSessionTimeout()
	{
		return sessionTimeout;
	}

	/**
	 * Возвращает максимальный суммарный объём получения.
	 */
	@PropertyGetter(value = MAX_FETCH_SIZE_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getMaxFetchSize()
	{
		// Same rule as the consumer count: the value is a BigDecimal expression exposed with
		// target type int.
		return maxFetchSize;
	}

	/**
	 * Возвращает максимальный объём получения для одного раздела.
	 */
	@PropertyGetter(value = MAX_PARTITION_FETCH_SIZE_PROPERTY, targetType = int.class)
	public IExpression<BigDecimal> getMaxPartitionFetchSize()
	{
		return maxPartitionFetchSize;
	}

	/**
	 * Возвращает вид десериализатора значения сообщения.
	 */
	@PropertyGetter(value = VALUE_DESERIALIZER_PROPERTY, canBeParameterized = false, targetType = SerializationKind.class)
	public SerializationKind getValueDeserializer()
	{
		return valueDeserializer;
	}

	/**
	 * Возвращает вид десериализатора ключа сообщения.
	 */
	@PropertyGetter(value = KEY_DESERIALIZER_PROPERTY, canBeParameterized = false, targetType = SerializationKind.class)
	public SerializationKind getKeyDeserializer()
	{
		return keyDeserializer;
	}

	@Override
	public KafkaSource createForParticipant(final Schema schema, final Participant participant)
	{
		// The copy gets a fresh random id, a participant-specific name, an empty description and
		// the participant's id. This class's own expressions are passed on as the same instances,
		// not rebuilt.
		return new KafkaSource(schema,
				UUID.randomUUID(), getNameForParticipant(participant), "",
				getMetricsUpdate(), getMetrics(),
				getHost(), getPort(),
				getSecurityProtocol(), getSaslMechanism(), getUsername(), getPassword(),
				getTrustedCertificateStorePath(), getTrustedCertificateStorePassword(), getClientId(), getTopic(),
				participant.getId(),
				getAutoOffsetReset(), getConsumersCount(), getAutoCommitInterval(), getRequestTimeout(),
				getSessionTimeout(), getMaxFetchSize(), getMaxPartitionFetchSize(),
				getValueDeserializer(), getKeyDeserializer());
	}

	@Override
	public boolean isSource()
	{
		return true;
	}

	@Override
	public EsbNodeKind getNodeKind()
	{
		return EsbNodeKind.KAFKA_SOURCE;
	}

	@Override
	public <T> T accept(INodeVisitor<T> visitor)
	{
		return visitor.visit(this);
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		if (!super.equals(o))
		{
			return false;
		}
		KafkaSource that = (KafkaSource) o;
		// The enum fields are compared by identity and the expressions with equals, after the base
		// class has matched its own fields. Any field added here must also go into hashCode.
		return autoOffsetReset == that.autoOffsetReset &&
				consumersCount.equals(that.consumersCount) &&
				autoCommitInterval.equals(that.autoCommitInterval) &&
				sessionTimeout.equals(that.sessionTimeout) &&
				maxFetchSize.equals(that.maxFetchSize) &&
				maxPartitionFetchSize.equals(that.maxPartitionFetchSize) &&
				valueDeserializer == that.valueDeserializer && keyDeserializer == that.keyDeserializer;
	}

	@Override
	public int hashCode()
	{
		// This hashes the same fields that equals compares, so two equal sources always get the
		// same hash.
		return Objects.hash(super.hashCode(), autoOffsetReset, consumersCount, autoCommitInterval, sessionTimeout,
				maxFetchSize, maxPartitionFetchSize, valueDeserializer, keyDeserializer);
	}

	@Override
	public MessageBodyProcessing getMessageBodyProcessing()
	{
		// A Kafka source always reports SET_SIZE_HEADER, whatever it is configured with.
		return MessageBodyProcessing.SET_SIZE_HEADER;
	}

	/**
	 * Режим удаления устаревших смещений.
	 */
	public enum AutoOffsetReset implements ISerializableEnum, ILocalizableEnum
	{
		/**
		 * Использовать самое раннее смещение.
		 */
		EARLIEST("Earliest", IMessageList.Messages::kafkaAutoOffsetResetEarliest),
		/**
		 * Использовать самое позднее смещение.
		 */
		LATEST("Latest", IMessageList.Messages::kafkaAutoOffsetResetLatest),
		/**
		 * The serialization names use mixed case and differ from the constant names, for example
		 * "None" for NONE.
		 */
		NONE("None", IMessageList.Messages::kafkaAutoOffsetResetNone);

		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		AutoOffsetReset(final String serializationName, final Supplier<String> localizationSupplier)
		{
			this.serializationName = serializationName;
			this.localizationSupplier = localizationSupplier;
		}

		@Override
		public String getSerializationName()
		{
			return serializationName;
		}

		@Override
		public String toLocalizedString()
		{
			// The supplier is called on every request, so the text comes from the message list at
			// call time and not at enum initialization.
			return localizationSupplier.get();
		}
	}
}
