/*
 * Enumerates the kinds of bus process nodes, each with an English and a Russian name. Only the
 * English name is used for serialization: getSerializationName and serialize return it, and
 * deserialize matches on it, so the two round-trip. Static helpers group kinds into 1C channels,
 * bus-queue channels and public channels (the union of those two).
 */
package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.g5rt.utils.common.ISerializableEnum;

import java.util.Arrays;

public enum EsbNodeKind implements ISerializableEnum {
    /**
     * Each constant takes its English name first and its Russian name second, both from Names, so
     * the strings stay usable as compile-time constants elsewhere.
     */
    FILE_SOURCE(
            Names.FILE_SOURCE_EN,
            Names.FILE_SOURCE_RU
    ), FILE_DESTINATION(
            Names.FILE_DESTINATION_EN,
            Names.FILE_DESTINATION_RU
    ), TIMER(
            Names.TIMER_EN,
            Names.TIMER_RU
    ), JMS_SOURCE(
            Names.JMS_SOURCE_EN,
            Names.JMS_SOURCE_RU
    ), JMS_DESTINATION(
            Names.JMS_DESTINATION_EN,
            Names.JMS_DESTINATION_RU
    ), FTP_SOURCE(
            Names.FTP_SOURCE_EN,
            Names.FTP_SOURCE_RU
    ), FTP_DESTINATION(
            Names.FTP_DESTINATION_EN,
            Names.FTP_DESTINATION_RU
    ), TRANSLATOR(
            Names.TRANSLATOR_EN,
            Names.TRANSLATOR_RU
    ), CONTENT_BASED_ROUTER(
            Names.CONTENT_BASED_ROUTER_EN,
            Names.CONTENT_BASED_ROUTER_RU
    ), CHANNEL_1C_SOURCE(
            Names.CHANNEL_1C_SOURCE_EN,
            Names.CHANNEL_1C_SOURCE_RU
    ), CHANNEL_1C_DESTINATION(
            Names.CHANNEL_1C_DESTINATION_EN,
            Names.CHANNEL_1C_DESTINATION_RU
    ), PARTICIPANTS_GROUP(
            Names.PARTICIPANTS_GROUP_EN,
            Names.PARTICIPANTS_GROUP_RU
    ), HTTP(
            Names.HTTP_EN,
            Names.HTTP_RU
    ), PROGRAMMATIC_SOURCE(
            Names.PROGRAMMATIC_SOURCE_EN,
            Names.PROGRAMMATIC_SOURCE_RU
    ), RABBITMQ_SOURCE(
            Names.RABBITMQ_SOURCE_EN,
            Names.RABBITMQ_SOURCE_RU
    ), RABBITMQ_DESTINATION(
            Names.RABBITMQ_DESTINATION_EN,
            Names.RABBITMQ_DESTINATION_RU
    ), SQL(
            Names.SQL_EN,
            Names.SQL_RU
    ), ESB_QUEUE_SOURCE(
            Names.ESB_QUEUE_SOURCE_EN,
            Names.ESB_QUEUE_SOURCE_RU
    ), ESB_QUEUE_DESTINATION(
            Names.ESB_QUEUE_DESTINATION_EN,
            Names.ESB_QUEUE_DESTINATION_RU
    ), KAFKA_SOURCE(
            Names.KAFKA_SOURCE_EN,
            Names.KAFKA_SOURCE_RU
    ), KAFKA_DESTINATION(
            Names.KAFKA_DESTINATION_EN,
            Names.KAFKA_DESTINATION_RU
    );

    /**
     * Holds the names as public static final String literals, which lets them appear where
     * constant expressions are required, such as annotation values or switch labels. For HTTP and
     * SQL both languages share the same spelling.
     */
    public static final class Names {
        /**
         * Private so the holder class is never instantiated.
         */
        private Names() {
            // Нельзя инстанцировать
        }

        public static final String FILE_SOURCE_EN = "FileSource";
        public static final String FILE_SOURCE_RU = "ФайлИсточник";
        public static final String FILE_DESTINATION_EN = "FileDestination";
        public static final String FILE_DESTINATION_RU = "ФайлНазначение";
        public static final String TIMER_EN = "Timer";
        public static final String TIMER_RU = "Таймер";
        public static final String JMS_SOURCE_EN = "JmsSource";
        public static final String JMS_SOURCE_RU = "JmsИсточник";
        public static final String JMS_DESTINATION_EN = "JmsDestination";
        public static final String JMS_DESTINATION_RU = "JmsНазначение";
        public static final String FTP_SOURCE_EN = "FtpSource";
        public static final String FTP_SOURCE_RU = "FtpИсточник";
        public static final String FTP_DESTINATION_EN = "FtpDestination";
        public static final String FTP_DESTINATION_RU = "FtpНазначение";
        public static final String TRANSLATOR_EN = "Translator";
        public static final String TRANSLATOR_RU = "Транслятор";
        public static final String CONTENT_BASED_ROUTER_EN = "ContentBasedRouter";
        public static final String CONTENT_BASED_ROUTER_RU = "МаршрутизаторПоСодержимому";
        public static final String CHANNEL_1C_SOURCE_EN = "Channel1CSource";
        public static final String CHANNEL_1C_SOURCE_RU = "Канал1СИсточник";
        public static final String CHANNEL_1C_DESTINATION_EN = "Channel1CDestination";
        public static final String CHANNEL_1C_DESTINATION_RU = "Канал1СНазначение";
        public static final String PARTICIPANTS_GROUP_EN = "ParticipantsGroup";
        public static final String PARTICIPANTS_GROUP_RU = "ГруппаУчастников";
        public static final String HTTP_EN = "Http";
        public static final String HTTP_RU = "Http";
        public static final String PROGRAMMATIC_SOURCE_EN = "ProgrammaticSource";
        public static final String PROGRAMMATIC_SOURCE_RU = "ПрограммныйИсточник";
        public static final String RABBITMQ_SOURCE_EN = "RabbitMqSource";
        public static final String RABBITMQ_SOURCE_RU = "RabbitMqИсточник";
        public static final String RABBITMQ_DESTINATION_EN = "RabbitMqDestination";
        public static final String RABBITMQ_DESTINATION_RU = "RabbitMqНазначение";
        public static final String SQL_EN = "Sql";
        public static final String SQL_RU = "Sql";
        public static final String ESB_QUEUE_SOURCE_EN = "EsbQueueSource";
        public static final String ESB_QUEUE_SOURCE_RU = "ОчередьШиныИсточник";
        public static final String ESB_QUEUE_DESTINATION_EN = "EsbQueueDestination";
        public static final String ESB_QUEUE_DESTINATION_RU = "ОчередьШиныНазначение";
        public static final String KAFKA_SOURCE_EN = "KafkaSource";
        public static final String KAFKA_SOURCE_RU = "KafkaИсточник";
        public static final String KAFKA_DESTINATION_EN = "KafkaDestination";
        public static final String KAFKA_DESTINATION_RU = "KafkaНазначение";
    }

    /**
     * Scans values() linearly and compares only against enName. For example, "KafkaSource" yields
     * KAFKA_SOURCE, while the Russian "KafkaИсточник" finds no match and throws
     * IllegalArgumentException. A null argument also throws that exception, because
     * enName.equals(null) is false for every constant. The English names are distinct, so findAny
     * can return at most one candidate.
     */
    public static EsbNodeKind deserialize(String serialized) {
        return  Arrays.stream(EsbNodeKind.values())
                .filter(esbNodeKind -> esbNodeKind.enName.equals(serialized))
                .findAny()
                .orElseThrow(() -> new IllegalArgumentException("Can not deserialize: " + serialized));
    }

    /**
     * True for both directions of the 1C channel. Any other kind, or null, gives false.
     */
    public static boolean isChannel1C(EsbNodeKind nodeKind) {
        return nodeKind == CHANNEL_1C_SOURCE || nodeKind == CHANNEL_1C_DESTINATION;
    }

    /**
     * True for both the source and the destination bus-queue kinds.
     */
    public static boolean isChannelEsbQueue(EsbNodeKind nodeKind) {
        return nodeKind == ESB_QUEUE_SOURCE || nodeKind == ESB_QUEUE_DESTINATION;
    }

    /**
     * A kind is public exactly when it is a 1C channel or a bus-queue channel. All other kinds,
     * including null, are not public.
     */
    public static boolean isPublicChannel(EsbNodeKind nodeKind) {
        return isChannel1C(nodeKind) || isChannelEsbQueue(nodeKind);
    }

    /**
     * Serialized form of the constant. It is also the only name that deserialize accepts.
     */
    private final String enName;
    /**
     * Exposed only through getRuName. It takes no part in serialization.
     */
    private final String ruName;

    EsbNodeKind(String enName, String ruName) {
        this.enName = enName;
        this.ruName = ruName;
    }

    @Override
    public String getSerializationName() {
        return enName;
    }

    public String serialize() {
        return getSerializationName();
    }

    public String getEnName() {
        return enName;
    }

    public String getRuName() {
        return ruName;
    }
}
