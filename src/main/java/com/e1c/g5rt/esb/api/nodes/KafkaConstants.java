/*
 * Groups fixed values for Kafka nodes: default settings, SASL protocol and mechanism names with
 * JAAS login module classes and a config template, Kafka client serializer class names, producer
 * acknowledgement and isolation values, and message header names. Numeric defaults are BigDecimal
 * and time spans are threetenbp Duration, the same value types that JmsNode's port and recovery
 * interval expressions use.
 */
package com.e1c.g5rt.esb.api.nodes;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

@SuppressWarnings("WeakerAccess")
public final class KafkaConstants {

    /**
     * Private and empty, so the class serves only its static constants and cannot be instantiated.
     */
    private KafkaConstants() {

    }

    // Default Settings:
    public static final BigDecimal DEFAULT_PORT = BigDecimal.valueOf(9092L);

    public static final Duration DEFAULT_REQUEST_TIMEOUT = Duration.ofSeconds(30L);

    public static final BigDecimal DEFAULT_CONSUMER_COUNT = BigDecimal.valueOf(1L);

    public static final Duration DEFAULT_AUTO_COMMIT_INTERVAL =
            Duration.ofSeconds(5L);

    public static final Duration DEFAULT_SESSION_TIMEOUT =
            Duration.ofSeconds(10L);

    public static final BigDecimal DEFAULT_MAX_FETCH_SIZE =
            BigDecimal.valueOf(52428800L);

    public static final BigDecimal DEFAULT_MAX_PARTITION_FETCH_SIZE =
            BigDecimal.valueOf(1048576L);


    public static final BigDecimal DEFAULT_BUFFER_MEMORY_SIZE =
            BigDecimal.valueOf(33554432L);

    public static final BigDecimal DEFAULT_MAX_REQUEST_SIZE =
            BigDecimal.valueOf(1048576L);

    public static final Duration DEFAULT_MAX_LOCK_TIME = Duration.ofSeconds(60L);


    public static final BigDecimal DEFAULT_BATCH_SIZE = BigDecimal.valueOf(16384L);

    public static final Duration DEFAULT_BATCH_BUILD_LINGER =
            Duration.ofSeconds(0L);


    // SASL
    public static final String SECURITY_PROTOCOL_SASL_PLAINTEXT = "SASL_PLAINTEXT";
    public static final String SECURITY_PROTOCOL_SASL_SSL = "SASL_SSL";

    public static final String SASL_MECHANISM_PLAIN = "PLAIN";
    public static final String SASL_MECHANISM_SCRAM_SHA_256 = "SCRAM-SHA-256";
    public static final String SASL_MECHANISM_SCRAM_SHA_512 = "SCRAM-SHA-512";

    public static final String SASL_JAAS_CONFIG_MODULE_PLAIN =
            "org.apache.kafka.common.security.plain.PlainLoginModule";
    public static final String SASL_JAAS_CONFIG_MODULE_SCRAM =
            "org.apache.kafka.common.security.scram.ScramLoginModule";
    /**
     * Filled with String.format in the order module, username, password. For example,
     * SASL_JAAS_CONFIG_MODULE_PLAIN, "u" and "p" give
     * org.apache.kafka.common.security.plain.PlainLoginModule required username="u" password="p";
     * with the semicolon included.
     */
    public static final String SASL_JAAS_CONFIG_TEMPLATE = "%s required username=\"%s\" password=\"%s\";";

    // Kafka
    public static final String SERIALIZER_BYTES =
            "org.apache.kafka.common.serialization.ByteArraySerializer";
    public static final String SERIALIZER_STRING =
            "org.apache.kafka.common.serialization.StringSerializer";
    public static final String DESERIALIZER_BYTES =
            "org.apache.kafka.common.serialization.ByteArrayDeserializer";
    public static final String DESERIALIZER_STRING =
            "org.apache.kafka.common.serialization.StringDeserializer";

    /**
     * Values in the form taken by the Kafka producer acks setting: all replicas, the leader only,
     * or none.
     */
    public static final String PRODUCER_ACK_ALL = "all";
    public static final String PRODUCER_ACK_LEADER = "1";
    public static final String PRODUCER_ACK_NONE = "0";

    public static final String ISOLATION_LEVEL_READ_COMMITTED = "read_committed";

    /**
     * Prefix joined onto the custom header names below; HEADER_KEY, for instance, comes out as
     * kafka.KEY.
     */
    public static final String HEADER_PREFIX = "kafka.";


    /**
     * Header constant holding the full class name of Kafka's producer RecordMetadata; unlike the
     * custom headers below, it carries no kafka. prefix.
     */
    public static final String HEADER_RECORDMETA =
            "org.apache.kafka.clients.producer.RecordMetadata";



    // Custom params:
    public static final String HEADER_OVERRIDE_TOPIC = HEADER_PREFIX + "OVERRIDE_TOPIC";
    public static final String HEADER_KEY = HEADER_PREFIX + "KEY";
    public static final String HEADER_PARTITION_KEY = HEADER_PREFIX + "PARTITION_KEY";
    public static final String HEADER_OVERRIDE_TIMESTAMP = HEADER_PREFIX + "OVERRIDE_TIMESTAMP";

}
