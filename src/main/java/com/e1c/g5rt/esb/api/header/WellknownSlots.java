package com.e1c.g5rt.esb.api.header;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Wellknown slots.
 */
public final class WellknownSlots {
    /**
     * Holder of constants only. It cannot be instantiated.
     */
    private WellknownSlots() {
    }

    /**
     * Original sender code.
     */
    public static final String PARTICIPANT_SENDER = "SenderCode";

    /**
     * Original sender ID.
     */
    public static final String PARTICIPANT_SENDER_ID = "SenderId";

    /**
     * Message ID.
     */
    public static final String MESSAGE_ID = "ESB_MESSAGE_ID";

    /**
     * Record ID of the message that is being resent.
     */
    public static final String RESENT_DELIVERED_MESSAGE_RECORD_ID = "ResentDeliveredMessageRecordId";

    /**
     * Recipient codes of the message.
     */
    public static final String PARTICIPANT_RECIPIENTS = "RecipientCode";

    /**
     * Alias of the recipient code slot.
     */
    public static final String RECIPIENT_CODE_ALIAS = "integ_recipient_code";

    /**
     * Message body key for 1C:Enterprise.
     */
    public static final String MESSAGE_BODY_KEY = "integ_message_body_key";

    /**
     * Message body size for 1C:Enterprise.
     */
    public static final String MESSAGE_BODY_SIZE = "integ_message_body_size";

    /**
     * SQL error text slot.
     */
    public static final String SQL_ERROR_TEXT = "DbErrorText";

    //@formatter:off

    /** File: name.*/
    public static final String FILE_NAME            = "File.FileName";
    /** File: absolute path. */
    public static final String FILE_ABSOLUTE_PATH   = "File.FileAbsolutePath";
    /** File: relative path. */
    public static final String FILE_RELATIVE_PATH   = "File.FileRelativePath";
    /** File: parent directory. */
    public static final String FILE_PARENT          = "File.FileParent";
    /** File: size. */
    public static final String FILE_SIZE            = "File.FileSize";
    /** File: last modification timestamp. */
    public static final String FILE_LAST_MODIFIED   = "File.FileModified";

    /** HTTP request URI. */
    public static final String HTTP_URI = "Http.Uri";
    /** HTTP request method. */
    public static final String HTTP_METHOD = "Http.Method";
    /** HTTP request path. */
    public static final String HTTP_PATH = "Http.Path";
    /** HTTP request query parameters. */
    public static final String HTTP_QUERY = "Http.Query";
    /** HTTP response code. */
    public static final String HTTP_RESPONSE_CODE = "Http.ResponseCode";
    /** HTTP response text. */
    public static final String HTTP_RESPONSE_TEXT = "Http.ResponseText";
    /** HTTP request character encoding. */
    public static final String HTTP_CHARACTER_ENCODING = "Http.CharacterEncoding";
    /** HTTP request content type. */
    public static final String HTTP_CONTENT_TYPE = "Http.ContentType";
    /** RabbitMQ routing key. */
    public static final String RABBITMQ_ROUTING_KEY = "RabbitMq.RoutingKey";
    /** Topic that message has been read from Kafka. */
    public static final String KAFKA_TOPIC = "Kafka.Topic";
    /** Partition that message has been read from Kafka. */
    public static final String KAFKA_PARTITION = "Kafka.Partition";
    /** Offset that message has been read from Kafka. */
    public static final String KAFKA_OFFSET = "Kafka.Offset";
    /** Associated key in message. */
    public static final String KAFKA_KEY = "Kafka.Key";
    /** Timestamp from message. */
    public static final String KAFKA_TIMESTAMP = "Kafka.Timestamp";

    //@formatter:on

    /**
     * Read-only slots
     */
    public static final Set<String> READONLY;

    static {
        // Capacity 17 is only a sizing hint: 22 slots are added and the set grows as needed.
        // HashSet silently drops a repeated name. Set.of and Map.of in the constants below instead
        // throw IllegalArgumentException on a duplicate, which fails class initialization.
        Set<String> readOnlySet = new HashSet<>(17);
        readOnlySet.add(FILE_NAME);
        readOnlySet.add(FILE_ABSOLUTE_PATH);
        readOnlySet.add(FILE_RELATIVE_PATH);
        readOnlySet.add(FILE_PARENT);
        readOnlySet.add(FILE_SIZE);
        readOnlySet.add(FILE_LAST_MODIFIED);

        readOnlySet.add(HTTP_URI);
        readOnlySet.add(HTTP_METHOD);
        readOnlySet.add(HTTP_PATH);
        readOnlySet.add(HTTP_QUERY);
        readOnlySet.add(HTTP_RESPONSE_CODE);
        readOnlySet.add(HTTP_RESPONSE_TEXT);
        readOnlySet.add(HTTP_CHARACTER_ENCODING);
        readOnlySet.add(HTTP_CONTENT_TYPE);

        readOnlySet.add(RABBITMQ_ROUTING_KEY);

        // Sender code and sender id are read-only. Recipient codes are not in this set, even
        // though SET contains them.
        readOnlySet.add(PARTICIPANT_SENDER);
        readOnlySet.add(PARTICIPANT_SENDER_ID);

        // ExternalKafka refers to these same constants, so its values follow any change here.
        readOnlySet.add(KAFKA_TOPIC);
        readOnlySet.add(KAFKA_PARTITION);
        readOnlySet.add(KAFKA_OFFSET);
        readOnlySet.add(KAFKA_KEY);
        readOnlySet.add(KAFKA_TIMESTAMP);

        // Callers cannot modify READONLY. It is declared separately from SET and nothing keeps the
        // two in step. SET also holds PARTICIPANT_RECIPIENTS and SQL_ERROR_TEXT, which are not
        // read-only.
        READONLY = Collections.unmodifiableSet(readOnlySet);
    }

    /**
     * Set slots
     */
    public static final Set<String> SET =
        Set.of(
            FILE_NAME,
            FILE_ABSOLUTE_PATH,
            FILE_RELATIVE_PATH,
            FILE_PARENT,
            FILE_SIZE,
            FILE_LAST_MODIFIED,

            HTTP_URI,
            HTTP_METHOD,
            HTTP_PATH,
            HTTP_QUERY,
            HTTP_RESPONSE_CODE,
            HTTP_RESPONSE_TEXT,
            HTTP_CHARACTER_ENCODING,
            HTTP_CONTENT_TYPE,

            PARTICIPANT_SENDER,
            PARTICIPANT_SENDER_ID,
            PARTICIPANT_RECIPIENTS,
            RABBITMQ_ROUTING_KEY,
            SQL_ERROR_TEXT,

            KAFKA_TOPIC,
            KAFKA_PARTITION,
            KAFKA_OFFSET,
            KAFKA_KEY,
            KAFKA_TIMESTAMP
        );

    /**
     * Engine message attribute aliases to metadata descriptors.
     */
    public static final Map<String, String> ALIAS_TO_REAL = Map.of(
        RECIPIENT_CODE_ALIAS, PARTICIPANT_RECIPIENTS
    );

    /**
     * Metadata descriptors to engine message attribute aliases.
     */
    public static final Map<String, String> REAL_TO_ALIAS = Collections.unmodifiableMap(ALIAS_TO_REAL
        .entrySet()
        .stream()
        .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey)));

    /**
     * The set of wellknown External attributes
     */
    public static final Set<String> OPEN_EXTERNAL = Set.of(
            External.RECIPIENT_CODE,
            External.INTEG_RECIPIENT_CODE,
            External.ToAll.SENDER_CODE,
            External.ToAll.INTEG_SENDER_CODE,
            External.ToAll.FILE_NAME,
            External.ToAll.FILE_SIZE,
            External.ToAll.FILE_LAST_MODIFIED);

    /**
     * The set of wellknown 1C:Enterprise attributes
     */
    public static final Set<String> OPEN_1C = Stream.concat(OPEN_EXTERNAL.stream(), Set.of(
        External1C.INTEG_MESSAGE_ID,
        External1C.INTEG_MESSAGE_BODY_KEY,
        External1C.INTEG_MESSAGE_BODY_SIZE
    ).stream()).collect(Collectors.toSet());

    /**
     * The set of wellknown Kafka attributes
     */
    public static final Set<String> OPEN_KAFKA = Stream.concat(OPEN_EXTERNAL.stream(), Set.of(
        "kafka.OVERRIDE_TOPIC",
        "kafka.KEY",
        "kafka.PARTITION_KEY",
        "kafka.OVERRIDE_TIMESTAMP"
    ).stream()).collect(Collectors.toSet());

    /**
     * Translator informative slot
     */
    public static final String TRANSLATOR_IS_MESSAGE_CHANGED_SLOT = "ESB_TRANSLATOR_IS_BODY_CHANGED";

    /**
     * Graph node name.
     */
    public static final String NODE_NAME_SLOT = "ESB_NODE_NAME";

    /**
     * Route name.
     */
    public static final String ROUTE_NAME_SLOT = "ESB_ROUTE_NAME";

    /**
     * Slot to store last passed route element.
     */
    public static final String LAST_PASSED_ELEMENT_SLOT = "ESB_LAST_PASSED_ELEMENT";

    /**
     * Slot to store all message paths in graph
     */
    public static final String PATHS_SLOT = "ESB_PATHS";


    /**
     * JMS message id.
     */
    public static final String JMS_MESSAGE_ID = "JMSMessageID";

    /**
     * JMS expiration value.
     */
    public static final String JMS_EXPIRATION = "JMSExpiration";

    /**
     * Native message id.
     */
    public static final String NATIVE_MESSAGE_ID = "NATIVE_MESSAGE_ID";

    /**
     * Set of any ESB internal engine slots.
     */
    public static final Set<String> ESB_INTERNAL = Set.of(
        MESSAGE_ID,
        TRANSLATOR_IS_MESSAGE_CHANGED_SLOT,
        NODE_NAME_SLOT,
        ROUTE_NAME_SLOT,
        LAST_PASSED_ELEMENT_SLOT,
        PATHS_SLOT,
        JMS_MESSAGE_ID,
        JMS_EXPIRATION,
        NATIVE_MESSAGE_ID
    );

    /**
     * Slots accessible for external transports.
     */
    public static final class External {

        /**
         * All-accessible slots for external transports.
         */
        public static final class ToAll {
            /**
             * Not instantiable. SENDER_CODE is the engine slot name itself. The other constants
             * here are lowercase transport names, distinct from the File.* engine slots. All of
             * them are listed in OPEN_EXTERNAL.
             */
            private ToAll() {
            }

            /**
             * Engine slot is a common external sender code reference.
             */
            public static final String SENDER_CODE = PARTICIPANT_SENDER;

            /**
             * Alias of {@link External.ToAll#SENDER_CODE}.
             */
            public static final String INTEG_SENDER_CODE = "integ_sender_code";

            /**
             * File name.
             */
            public static final String FILE_NAME = "file_name";

            /**
             * File size in bytes.
             */
            public static final String FILE_SIZE = "file_size";

            /**
             * File update timestamp.
             */
            public static final String FILE_LAST_MODIFIED = "file_modified";

        }

        /**
         * Recipient code from external transport to engine resolver.
         */
        public static final String RECIPIENT_CODE = PARTICIPANT_RECIPIENTS;

        /**
         * Recipient code from external transport to engine resolver.
         */
        public static final String INTEG_RECIPIENT_CODE = RECIPIENT_CODE_ALIAS;

        /**
         * Not instantiable. RECIPIENT_CODE and INTEG_RECIPIENT_CODE are the real slot and alias
         * paired in ALIAS_TO_REAL and REAL_TO_ALIAS. Adding a second alias for the same real slot
         * to ALIAS_TO_REAL would make Collectors.toMap in REAL_TO_ALIAS throw
         * IllegalStateException during class initialization.
         */
        private External() {
        }
    }

    /**
     * Slot accessible for 1C:Enterprise.
     */
    public static final class External1C {
        /**
         * Not instantiable. INTEG_MESSAGE_BODY_KEY and INTEG_MESSAGE_BODY_SIZE repeat the string
         * values of the outer MESSAGE_BODY_KEY and MESSAGE_BODY_SIZE as separate literals, so
         * changing one does not change the other.
         */
        private External1C() {
        }

        /**
         * Message ID slot for 1C:Enterprise.
         */
        public static final String INTEG_MESSAGE_ID = "integ_message_id";

        /**
         * Message body key slot for 1C:Enterprise.
         */
        public static final String INTEG_MESSAGE_BODY_KEY = "integ_message_body_key";

        /**
         * Message body size slot for 1C:Enterprise.
         */
        public static final String INTEG_MESSAGE_BODY_SIZE = "integ_message_body_size";
    }

    /**
     * Apache Kafka related wellknown slots.
     *
     * @see #KAFKA_TOPIC
     * @see #KAFKA_PARTITION
     * @see #KAFKA_OFFSET
     * @see #KAFKA_TIMESTAMP
     * @see #KAFKA_KEY
     */
    public static final class ExternalKafka {
        /**
         * Not instantiable. These names are the engine's Kafka.* slots. They differ from the
         * lowercase kafka.* attributes listed in OPEN_KAFKA.
         */
        private ExternalKafka() {
        }

        /** Topic that message has been read from Kafka. */
        public static final String KAFKA_TOPIC = WellknownSlots.KAFKA_TOPIC;

        /** Partition that message has been read from Kafka. */
        public static final String KAFKA_PARTITION = WellknownSlots.KAFKA_PARTITION;

        /** Offset that message has been read from Kafka. */
        public static final String KAFKA_OFFSET = WellknownSlots.KAFKA_OFFSET;

        /** Timestamp from message. */
        public static final String KAFKA_TIMESTAMP = WellknownSlots.KAFKA_TIMESTAMP;

        /** Associated key in message. */
        public static final String KAFKA_KEY = WellknownSlots.KAFKA_KEY;
    }
}
