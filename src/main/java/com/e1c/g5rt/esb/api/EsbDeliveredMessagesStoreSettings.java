package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.esb.api.nodes.INode;
import com.google.common.base.Preconditions;

import org.threeten.bp.Duration;

/**
 * Settings of delivered messages storing
 */
public final class EsbDeliveredMessagesStoreSettings {

    /**
     * If {@link #DEFAULT_STORE_DURATION} timeout is used, no messages will be saved
     */
    public static final Duration DEFAULT_STORE_DURATION = Duration.ZERO;

    /**
     * @return True if timeout duration allows messages to be saved,
     * false otherwise
     */
    public static boolean isCorrectExpirationTimeout(final Duration expirationTimeout) {
        // Valid only at exactly zero, which disables storing, or at least one hour: 30 minutes or
        // a negative duration fail, 1 hour passes.
        return expirationTimeout.equals(Duration.ZERO)
                || expirationTimeout.compareTo(MIN_STORE_DURATION) >= 0;
    }

    private static final Duration MIN_STORE_DURATION = Duration.ofHours(1);

    private final Duration expirationTimeout;

    /**
     * @param node an esb node to check
     * @return true if node can save incoming messages, false otherwise
     */
    public static boolean canStoreMessages(final INode node) {
        // Only the listed destination kinds store messages; every other kind, including any added
        // later, gives false.
        switch (node.getNodeKind()) {
            case JMS_DESTINATION:
            case FILE_DESTINATION:
            case FTP_DESTINATION:
            case HTTP:
            case CHANNEL_1C_DESTINATION:
            case ESB_QUEUE_DESTINATION:
            case SQL:
            case RABBITMQ_DESTINATION:
            case KAFKA_DESTINATION:
                return true;
            default:
                return false;
        }

    }

    /**
     * @param expirationTimeout Timeout duration (see {@link #DEFAULT_STORE_DURATION},
     *                          {@link #MIN_STORE_DURATION})
     */
    public EsbDeliveredMessagesStoreSettings(Duration expirationTimeout) {
        // Invalid durations throw IllegalArgumentException; a null one throws NullPointerException
        // from equals.
        Preconditions.checkArgument(isCorrectExpirationTimeout(expirationTimeout),
                "Duration is incorrect: " + expirationTimeout);
        this.expirationTimeout = expirationTimeout;
    }

    public Duration getExpirationTimeout() {
        return expirationTimeout;
    }

}
