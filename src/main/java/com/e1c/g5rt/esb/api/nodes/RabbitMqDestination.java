package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IMessageList;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.UUID;
import java.util.function.Supplier;

import org.threeten.bp.Duration;

/**
 * Описание назначения RabbitMQ.
 *
 */
public final class RabbitMqDestination extends RabbitMqNode<RabbitMqDestination> implements INodeWithMessageBodyProcessing
{
	// имена свойств

	public static final String EXCHANGE_NAME_PROPERTY = "exchangeName";

	public static final String ROUTING_KEY_PROPERTY = "routingKey";

	public static final String SAVE_MESSAGE_ON_BROKER_SIDE_PROPERTY = "saveMessageOnBrokerSide";

	private final IExpression<String> exchangeName;

	/**
	 * Может быть переопределён обработчиком {@link #routingKeySelectionHandler}.
	 */
	private final IExpression<String> routingKey;

	/**
	 * Если равен {@link SaveMessageOnBrokerSide#FROM_HANDLER}, то задаётся обработчиком
	 * {@link #saveMessageOnBrokerSideSelectionHandler}.
	 */
	private final SaveMessageOnBrokerSide saveMessageOnBrokerSide;

	@Nullable
	private final String saveMessageOnBrokerSideSelectionHandler;

	@Nullable
	private final String routingKeySelectionHandler;

	/**
	 * Создаёт новый экземпляр конфигурации назначения RabbitMQ.
	 *
	 * @param schema                             Связанная схема. Не может быть {@code null}.
	 * @param id                                 Ключ конфигурации. Не может быть {@code null}.
	 * @param name                               Наименование конфигурации. Не может быть {@code null}.
	 * @param description                        Описание конфигурации. Не может быть {@code null}.
	 * @param metricsUpdate                      Наименование процедуры обработчика перед обновлением метрик.
	 * @param updatingMetrics                    Коллекция обновляемых метрик.
	 * @param host                               Адрес хоста.
	 * @param port                               Порт.
	 * @param username                           Имя пользователя.
	 * @param password                           Пароль пользователя.
	 * @param recoveryInterval                   Интервал переподключения.
	 * @param virtualHost                        Виртуальный хост.
	 * @param exchangeName                       Имя обменника.
	 * @param routingKey                         Ключ маршрутизации.
	 * @param saveMessageOnBrokerSide            Сохранить сообщение на стороне брокера. Если {@code null}, используется
	 *                                           {@link SaveMessageOnBrokerSide#DO_NOT_SAVE_MESSAGE}.
	 * @param saveMessageOnBrokerSideSelectionHandler Процедура-обработчик установки свойства {@link #saveMessageOnBrokerSide}.
	 * @param routingKeySelectionHandler         Процедура-обработчик установки свойства {@link #routingKey}.
	 * @param participantId                      Идентификатор участника узла.
	 */
	public RabbitMqDestination(Schema schema, UUID id, String name,
	                           String description,
	                           @Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
	                           IExpression<String> host, IExpression<BigDecimal> port,
	                           IExpression<String> username, IExpression<String> password,
	                           IExpression<Duration> recoveryInterval, IExpression<String> virtualHost,
	                           IExpression<String> exchangeName, IExpression<String> routingKey,
	                           @Nullable SaveMessageOnBrokerSide saveMessageOnBrokerSide,
	                           @Nullable String saveMessageOnBrokerSideSelectionHandler,
	                           @Nullable String routingKeySelectionHandler, @Nullable UUID participantId)
	{
		super(schema, id, name, description, metricsUpdate, updatingMetrics, host, port, username, password,
				recoveryInterval, virtualHost, participantId);
		this.exchangeName = exchangeName;
		this.routingKey = routingKey;
		// A null argument becomes DO_NOT_SAVE_MESSAGE, so the stored value and
		// getSaveMessageOnBrokerSide are never null.
		this.saveMessageOnBrokerSide = saveMessageOnBrokerSide != null ? saveMessageOnBrokerSide : SaveMessageOnBrokerSide.DO_NOT_SAVE_MESSAGE;
		this.saveMessageOnBrokerSideSelectionHandler = saveMessageOnBrokerSideSelectionHandler;
		this.routingKeySelectionHandler = routingKeySelectionHandler;
		// Only the exchange name and the routing key are registered as expressions. The two
		// handler fields are procedure names and are not added.
		expressions.addAll(IGroupLinkableNode.expressions(exchangeName, routingKey));
	}

	/**
	 * Возвращает имя обменника.
	 */
	@PropertyGetter(EXCHANGE_NAME_PROPERTY)
	public IExpression<String> getExchangeName()
	{
		return exchangeName;
	}

	/**
	 * Возвращает ключ маршрутизации. Может быть переопределён обработчиком {@link #getRoutingKeySelectionHandler()}.
	 */
	@Nullable
	@PropertyGetter(ROUTING_KEY_PROPERTY)
	public IExpression<String> getRoutingKey()
	{
		// The routing key is returned as it was stored, and the getter is marked nullable.
		return routingKey;
	}

	/**
	 * Возвращает сохранение сообщения на стороне брокера.
	 */
	@PropertyGetter(SAVE_MESSAGE_ON_BROKER_SIDE_PROPERTY)
	public SaveMessageOnBrokerSide getSaveMessageOnBrokerSide()
	{
		return saveMessageOnBrokerSide;
	}

	/**
	 * Возвращает имя процедуры-обработчика, задающей сохранение сообщения на стороне брокера.
	 */
	public String getSaveMessageOnBrokerSideSelectionHandler()
	{
		// This returns null when no handler name was given to the constructor.
		return saveMessageOnBrokerSideSelectionHandler;
	}

	/**
	 * Возвращает имя процедуры-обработчика, задающей ключ маршрутизации.
	 */
	@Nullable
	public String getRoutingKeySelectionHandler()
	{
		// This returns null when no routing key handler was given.
		return routingKeySelectionHandler;
	}

	@Override
	public EsbNodeKind getNodeKind()
	{
		return EsbNodeKind.RABBITMQ_DESTINATION;
	}

	@Nullable
	@Override
	public <T> T accept(final INodeVisitor<T> visitor)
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
		RabbitMqDestination that = (RabbitMqDestination) o;
		// Every field is compared with the null-tolerant Objects.equal, so nullable handler names
		// and the routing key do not break the comparison.
		return Objects.equal(exchangeName, that.exchangeName) &&
				Objects.equal(routingKey, that.routingKey) &&
				Objects.equal(saveMessageOnBrokerSide, that.saveMessageOnBrokerSide) &&
				Objects.equal(saveMessageOnBrokerSideSelectionHandler, that.saveMessageOnBrokerSideSelectionHandler) &&
				Objects.equal(routingKeySelectionHandler, that.routingKeySelectionHandler);
	}

	@Override
	public int hashCode()
	{
		// The hash covers the same fields as equals, together with the base hash.
		return Objects.hashCode(super.hashCode(), exchangeName, routingKey, saveMessageOnBrokerSide,
				saveMessageOnBrokerSideSelectionHandler, routingKeySelectionHandler);
	}

	@Override
	public RabbitMqDestination createForParticipant(final Schema schema, final Participant participant)
	{
		// The fields are passed straight through. saveMessageOnBrokerSide is already non-null, so
		// the copy keeps this node's mode instead of falling back to the default. The copy gets a
		// new random id, an empty description and the participant's id.
		return new RabbitMqDestination(schema,
				UUID.randomUUID(),
				getNameForParticipant(participant),
				"",
				getMetricsUpdate(), getMetrics(),
				getHost(), getPort(),
				getUsername(), getPassword(),
				getRecoveryInterval(), getVirtualHost(),
				exchangeName, routingKey,
				saveMessageOnBrokerSide, saveMessageOnBrokerSideSelectionHandler, routingKeySelectionHandler,
				participant.getId());
	}

	@Override
	public boolean isSource()
	{
		// A destination is never a message source, unlike KafkaSource, which returns true here.
		return false;
	}

	@Override
	public MessageBodyProcessing getMessageBodyProcessing()
	{
		// A RabbitMQ destination always sends the full message body.
		return MessageBodyProcessing.INCLUDE;
	}

	/**
	 * Возможные варианты сохранения сообщения на стороне брокера.
	 */
	public enum SaveMessageOnBrokerSide implements ISerializableEnum, ILocalizableEnum
	{
		/**
		 * Не сохранять на стороне брокера.
		 */
		DO_NOT_SAVE_MESSAGE("DoNotSaveMessage", IMessageList.Messages::rabbitMQSaveMessageOnBrokerSideNotSave),

		/**
		 * Сохранять на стороне брокера.
		 */
		SAVE_MESSAGE("SaveMessage", IMessageList.Messages::rabbitMQSaveMessageOnBrokerSideSave),

		/**
		 * Задано обработчиком.
		 */
		FROM_HANDLER("FromHandler", IMessageList.Messages::rabbitMQSaveMessageOnBrokerSideFromHandler);

		/**
		 * The serialization names use a form that differs from the constant names, for example
		 * "DoNotSaveMessage" for DO_NOT_SAVE_MESSAGE.
		 */
		private final String serializationName;
		private final Supplier<String> localizationSupplier;

		SaveMessageOnBrokerSide(final String serializationName, final Supplier<String> localizationSupplier)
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
			// The localized text is looked up on every call through the supplier.
			return localizationSupplier.get();
		}
	}
}
