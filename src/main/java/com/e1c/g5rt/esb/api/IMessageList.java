/*
 * Supplies Russian display text for the settings, option values, element kind names and metric
 * counters of integration-bus schema elements, grouped by transport: file, FTP, JMS, RabbitMQ,
 * HTTP, SQL, bus queue and Kafka. Each method is bound to its text by an @RuString annotation, and
 * callers reach every entry through the single Messages instance that LocalizableFactory builds
 * from this interface. All methods but one take no arguments and return fixed text;
 * unsupportedExpression alone takes a value to go into its message.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    /**
     * As an interface field, Messages is implicitly public, static and final. It is therefore
     * created once, when the interface is initialized, and shared by all callers, for example
     * IMessageList.Messages.host().
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * These general captions for name, id and description are not tied to one transport, unlike
     * the prefixed or grouped entries that follow.
     */
    @RuString("Имя")
    String name();

    @RuString("Идентификатор")
    String id();

    @RuString("Описание")
    String description();

    /**
     * afterRead and fileExist are settings whose selectable values appear further down as the
     * afterRead* and fileExist* entries.
     */
    @RuString("Исходный файл после чтения")
    String afterRead();

    @RuString("Разрешить пустой файл")
    String allowNullBody();

    @RuString("Маска исключения файлов")
    String antExclude();

    @RuString("Маска включения файлов")
    String antInclude();

    @RuString("Набор символов")
    String charset();

    @RuString("Каталог")
    String directoryName();

    /**
     * Entries ending in ClassName hold element kind names written as one joined word, such as
     * "ФайлНазначение", while property captions are spaced phrases.
     */
    @RuString("ФайлНазначение")
    String fileDestinationClassName();

    @RuString("Существующий файл")
    String fileExist();

    @RuString("Имя после чтения")
    String fileMove();

    @RuString("Обработчик определения имени после чтения")
    String fileMoveHandler();

    @RuString("Имя файла")
    String fileName();

    @RuString("Обработчик определения имени")
    String fileNameHandler();

    @RuString("ФайлИсточник")
    String fileSourceClassName();

    @RuString("Искать в каталоге рекурсивно")
    String recursive();

    @RuString("Использовать только имя файла без пути")
    String useFileNameWithoutPath();

    @RuString("Писать, если есть файл-маркер")
    String writeIfMarker();

    /**
     * The FTP group of settings runs from here through username.
     */
    @RuString("Менять каталог пошагово")
    String changeDirectoryStepwise();

    @RuString("Таймаут подключения")
    String connectTimeout();

    @RuString("Кодировка имен файлов")
    String fileNameEncoding();

    @RuString("Скачивать")
    String download();

    @RuString("FtpНазначение")
    String ftpDestinationClassName();

    @RuString("FtpИсточник")
    String ftpSourceClassName();

    /**
     * The text "Хост" is shared with remoteHost, and "Порт" on port is shared with remotePort, so
     * the text alone does not show which key produced it.
     */
    @RuString("Хост")
    String host();

    @RuString("Попыток подключения")
    String maximumReconnectAttempts();

    @RuString("Пассивный режим")
    String passiveMode();

    @RuString("Пароль")
    String password();

    @RuString("Порт")
    String port();

    @RuString("Задержка повторного подключения")
    String reconnectDelay();

    @RuString("Таймаут")
    String timeout();

    @RuString("Имя пользователя")
    String username();

    @RuString("Обработчик определения получателей")
    String recipientsHandler();

    @RuString("МаршрутизаторПоСодержимому")
    String contentBasedRouterClassName();

    @RuString("Обработчик преобразования")
    String processHandler();

    @RuString("Транслятор")
    String translatorClassName();

    /**
     * The timer settings, period and repeatCount, come just before the timer's kind name.
     */
    @RuString("Период")
    String period();

    @RuString("Число повторов")
    String repeatCount();

    @RuString("Таймер")
    String timerClassName();

    /**
     * Same text as host(); the separate method gives this element kind its own key even though the
     * Russian wording matches.
     */
    @RuString("Хост")
    String remoteHost();

    @RuString("Порт")
    String remotePort();

    /**
     * The JMS group starts here with its recovery interval, destination and source kinds,
     * subscription and client id.
     */
    @RuString("Интервал восстановления")
    String recoveryInterval();

    @RuString("JmsНазначение")
    String jmsDestinationClassName();

    @RuString("JmsИсточник")
    String jmsSourceClassName();

    @RuString("Имя подписки")
    String subscriptionName();

    @RuString("Идентификатор клиента")
    String clientId();

    @RuString("Вид")
    String type();

    @RuString("Локальный")
    String isLocal();

    @RuString("RabbitMqНазначение")
    String rabbitMQDestinationClassName();

    @RuString("RabbitMqИсточник")
    String rabbitMQSourceClassName();

    @RuString("Виртуальный хост")
    String virtualHost();

    @RuString("Имя обмена")
    String exchangeName();

    @RuString("Ключ маршрутизации")
    String routingKey();

    /**
     * This setting has three values, listed next: do not save, save, and compute the choice in a
     * handler.
     */
    @RuString("Сохранять сообщение на стороне брокера")
    String saveMessageOnBrokerSide();

    @RuString("Не сохранять")
    String rabbitMQSaveMessageOnBrokerSideNotSave();

    @RuString("Сохранять")
    String rabbitMQSaveMessageOnBrokerSideSave();

    @RuString("Вычислять в обработчике")
    String rabbitMQSaveMessageOnBrokerSideFromHandler();

    @RuString("Имя канала")
    String channelName();

    @RuString("Канал, хранящий сообщения")
    String isChannel();

    @RuString("Маршрут")
    String routeClassName();

    /**
     * These are the three values for afterRead: delete the file, keep it, or move it.
     */
    @RuString("Удалять")
    String afterReadDelete();

    @RuString("Сохранить")
    String afterReadKeep();

    @RuString("Переместить")
    String afterReadMove();

    /**
     * These are the four values for fileExist: append, raise an error, leave the existing file, or
     * overwrite it.
     */
    @RuString("Дописывать")
    String fileExistAppend();

    @RuString("Выдавать ошибку")
    String fileExistFail();

    @RuString("Оставлять")
    String fileExistIgnore();

    @RuString("Перезаписывать")
    String fileExistOverride();

    /**
     * These are the two channel kinds, topic and queue.
     */
    @RuString("Топик")
    String channelTypeTopic();

    @RuString("Очередь")
    String channelTypeQueue();

    @RuString("Задержка")
    String delayClassName();

    /**
     * The caption states the unit itself, milliseconds, so a delay shown beside it reads as a
     * millisecond count.
     */
    @RuString("Значение (мс)")
    String delayValue();

    @RuString("Метод")
    String httpMethod();

    @RuString("URI")
    String httpUri();

    @RuString("Http")
    String httpClassName();

    @RuString("Игнорировать код ответа")
    String httpIgnoreResponseCode();

    @RuString("Ошибка десериализации параметра")
    String parameterDeserializationError();

    @RuString("Ошибка сериализации параметра")
    String parameterSerializationError();

    @RuString("Канал1СИсточник")
    String channel1CSourceClassName();

    @RuString("Канал1СНазначение")
    String channel1CDestinationClassName();

    @RuString("ПрограммныйИсточник")
    String programmaticSourceClassName();

    @RuString("ГруппаУчастников")
    String participantsGroupClassName();

    @RuString("Связь")
    String linkClassName();

    /**
     * This is the only parameterized entry. Its template holds a {0} placeholder, and the
     * expression argument is the value paired with it.
     */
    @RuString("Неподдерживаемое выражение \"{0}\"")
    String unsupportedExpression(String expression);

    /**
     * The metric captions start here. nodeMessageCounterAfterProcessStart differs from
     * nodeMessageCounter only by counting from the moment the process started.
     */
    @RuString("Обработчик обновления метрик")
    String metricsUpdateHandler();

    @RuString("Счетчик сообщений в узлах")
    String nodeMessageCounter();

    @RuString("Счетчик сообщений в узлах с момента запуска процесса")
    String nodeMessageCounterAfterProcessStart();

    @RuString("Счетчик сообщений в узлах Http")
    String httpNodeMessageCounter();

    @RuString("Счетчик сообщений, измененных в трансляторе")
    String translatorNodeChangedMessageCounter();

    @RuString("Счетчик сообщений в файловых узлах")
    String fileNodeMessageCounter();

    @RuString("Счетчик ошибок в элементах схемы")
    String errorCounter();

    @RuString("Счетчик недоставленных сообщений в узлах схемы")
    String nodeUndeliveredMessageCounter();

    /**
     * The SQL element uses a connection string and an ignore-errors flag.
     */
    @RuString("Строка подключения")
    String connectionString();

    @RuString("Игнорировать ошибки")
    String ignoreErrors();

    @RuString("Sql")
    String sqlClassName();

    /**
     * These name the bus queue source and destination kinds.
     */
    @RuString("ОчередьШиныИсточник")
    String esbQueueSourceClassName();

    @RuString("ОчередьШиныНазначение")
    String esbQueueDestinationClassName();

    @RuString("KafkaИсточник")
    String kafkaSourceClassName();

    @RuString("KafkaНазначение")
    String kafkaDestinationClassName();

    /**
     * The Kafka settings start here. The values offered for several of them follow from
     * kafkaSerializationKindBytes onward.
     */
    @RuString("Протокол безопасности")
    String kafkaSecurityProtocol();

    @RuString("Механизм SASL")
    String kafkaSaslMechanism();

    @RuString("Путь хранилища доверенных сертификатов")
    String kafkaTrustedCertificateStorePath();

    @RuString("Пароль хранилища доверенных сертификатов")
    String kafkaTrustedCertificateStorePassword();

    @RuString("Режим установки смещения")
    String kafkaAutoOffsetReset();

    @RuString("Количество потребителей")
    String kafkaConsumersCount();

    @RuString("Интервал авто-фиксации")
    String kafkaAutoCommitInterval();

    @RuString("Таймаут запроса")
    String kafkaRequestTimeout();

    @RuString("Таймаут сессии")
    String kafkaSessionTimeout();

    @RuString("Максимальный размер выборки")
    String kafkaMaxFetchSize();

    @RuString("Максимальный размер выборки из раздела")
    String kafkaMaxPartitionFetchSize();

    @RuString("Десериализатор значения")
    String kafkaValueDeserializer();

    @RuString("Десериализатор ключа")
    String kafkaKeyDeserializer();

    @RuString("Обработчик выбора топика")
    String kafkaTopicSelectionHandler();

    @RuString("Обработчик выбора раздела")
    String kafkaPartitionSelectionHandler();

    @RuString("Обработчик выбора ключа")
    String kafkaKeySelectionHandler();

    @RuString("Обработчик выбора момента отправки")
    String kafkaSendInstantSelectionHandler();

    @RuString("Режим подтверждения")
    String kafkaAckMode();

    @RuString("Размер буфера памяти")
    String kafkaBufferMemorySize();

    @RuString("Максимальный размер запроса")
    String kafkaMaxRequestSize();

    @RuString("Максимальное время блокировки")
    String kafkaMaxLockTime();

    @RuString("Размер пакета")
    String kafkaBatchSize();

    @RuString("Замедление сборки пакета")
    String kafkaBatchBuildLinger();

    @RuString("Режим сжатия")
    String kafkaCompressionMode();

    @RuString("Сериализатор значения")
    String kafkaValueSerializer();

    @RuString("Сериализатор ключа")
    String kafkaKeySerializer();

    /**
     * The two serialization kinds are bytes and string, matching the key and value serializer and
     * deserializer settings by name.
     */
    @RuString("Байты")
    String kafkaSerializationKindBytes();

    @RuString("Строка")
    String kafkaSerializationKindString();

    /**
     * Protocol, mechanism and codec names here keep their Latin form instead of a Russian
     * translation.
     */
    @RuString("SaslPlainText")
    String kafkaSecurityProtocolSaslPlainText();

    @RuString("SaslSsl")
    String kafkaSecurityProtocolSaslSsl();

    @RuString("Plain")
    String kafkaSaslMechanismPlain();

    @RuString("SCRAM-SHA-256")
    String kafkaSaslMechanismScramSha256();

    @RuString("SCRAM-SHA-512")
    String kafkaSaslMechanismScramSha512();

    /**
     * The offset reset values are earliest ("Ранний"), latest ("Последний") and none.
     */
    @RuString("Ранний")
    String kafkaAutoOffsetResetEarliest();

    @RuString("Последний")
    String kafkaAutoOffsetResetLatest();

    /**
     * "Отсутствует" is the text of three entries: kafkaAutoOffsetResetNone, kafkaAckModeNone and
     * kafkaCompressionModeNone. A match on text cannot tell them apart, so code must pick the
     * option by its method.
     */
    @RuString("Отсутствует")
    String kafkaAutoOffsetResetNone();

    /**
     * The acknowledgement values are all replicas ("Все"), leader only ("Лидер") and none.
     */
    @RuString("Все")
    String kafkaAckModeAll();

    @RuString("Лидер")
    String kafkaAckModeLeader();

    @RuString("Отсутствует")
    String kafkaAckModeNone();

    @RuString("Отсутствует")
    String kafkaCompressionModeNone();

    /**
     * The compression values other than none are GZip, Snappy, Lz4 and Zstd, shown under their
     * codec names.
     */
    @RuString("GZip")
    String kafkaCompressionModeGZip();

    @RuString("Snappy")
    String kafkaCompressionModeSnappy();

    @RuString("Lz4")
    String kafkaCompressionModeLz4();

    @RuString("Zstd")
    String kafkaCompressionModeZstd();

}
