/*
 * Holds an outgoing message after delivery: its id, the delivery instant, the node, an optional
 * participant, its parameters, the body stream and an optional id of the original message record.
 * Fields are set once in the constructor and read through getters. equals and hashCode cover all
 * seven fields.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * ESB delivered outcoming message
 */
public final class EsbDeliveredMessage {

    private final String id;
    private final Instant instant;
    private final UUID nodeId;
    @Nullable
    private final UUID participantId;
    private final Map<String, Object> parameters;
    private final InputStream body;
    @Nullable
    private final UUID originalMessageRecordId;

    /**
     * No argument is checked here. Only participantId and originalMessageRecordId are marked
     * nullable, and the parameters map is stored as given.
     */
    public EsbDeliveredMessage(String id,
                               Instant instant,
                               UUID nodeId,
                               @Nullable UUID participantId,
                               Map<String, Object> parameters,
                               InputStream body,
                               @Nullable UUID originalMessageRecordId) {
        this.id = id;
        this.instant = instant;
        this.nodeId = nodeId;
        this.participantId = participantId;
        this.parameters = parameters;
        this.body = body;
        this.originalMessageRecordId = originalMessageRecordId;
    }

    public String getId() {
        return id;
    }

    public Instant getInstant() {
        return instant;
    }

    public UUID getNodeId() {
        return nodeId;
    }

    @Nullable
    public UUID getParticipantId() {
        return participantId;
    }

    /**
     * Returns a fresh HashMap copy on each call, so changes made by the caller do not reach the
     * stored map. The parameter values themselves are shared.
     */
    public Map<String, Object> getParameters() {
        return new HashMap<>(parameters);
    }

    /**
     * The same stream object is returned every time, so bytes that one reader consumes are gone
     * for the next reader.
     */
    public InputStream getBody() {
        return body;
    }

    @Nullable
    public UUID getOriginalMessageRecordId() {
        return originalMessageRecordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsbDeliveredMessage that = (EsbDeliveredMessage) o;
        // The body is compared through its own equals. InputStream does not override equals, so
        // such streams match only when they are the same object.
        return Objects.equals(id, that.id)
                && Objects.equals(instant, that.instant)
                && Objects.equals(nodeId, that.nodeId)
                && Objects.equals(participantId, that.participantId)
                && Objects.equals(parameters, that.parameters)
                && Objects.equals(body, that.body)
                && Objects.equals(originalMessageRecordId, that.originalMessageRecordId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, instant, nodeId, participantId, parameters, body, originalMessageRecordId);
    }

}
