/*
 * Immutable record of a bus message that could not be delivered: its id, error text, time, reason,
 * parameters, body stream and the path it travelled. The node id, node name and participant code
 * are not stored as fields. They are read from the last entry of the movement history, which is
 * why the constructor rejects an empty history.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.xbsl.PathNode;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Instant;

public final class EsbUndeliveredMessage {
    private final String id;
    private final String errorText;
    private final Instant instant;
    private final EsbDeliveryErrorReason reason;
    private final Map<String, Object> parameters;
    /**
     * Ordered path of the message; its last entry supplies getNodeId, getNodeName and
     * getParticipantCode.
     */
    private final List<PathNode> movementHistory;
    private final InputStream body;

    public EsbUndeliveredMessage(final String id, final String errorText, final Instant instant,
                                 final EsbDeliveryErrorReason reason, final Map<String, Object> parameters,
                                 final List<PathNode> movementHistory, final InputStream body) {
        // Guava's checkArgument throws IllegalArgumentException for an empty list, so a newly
        // built message has a last history entry for the node getters; a null list fails here with
        // NullPointerException from isEmpty.
        Preconditions.checkArgument(!movementHistory.isEmpty(), "Movement history is empty");
        this.id = id;
        this.errorText = errorText;
        this.instant = instant;
        this.reason = reason;
        this.parameters = parameters;
        // The list is stored as given, not copied, so the node getters read whatever the list's
        // last element is when they are called.
        this.movementHistory = movementHistory;
        this.body = body;
    }

    public String getId() {
        return id;
    }

    public String getErrorText() {
        return errorText;
    }

    public UUID getNodeId() {
        // E.g. for a history A, B, C this returns the node id of C.
        return Iterables.getLast(movementHistory).getNodeId();
    }

    public String getNodeName() {
        return Iterables.getLast(movementHistory).getNodeName();
    }

    @Nullable
    public String getParticipantCode() {
        // May be null, taken from the last path node like the other node getters.
        return Iterables.getLast(movementHistory).getParticipantCode();
    }

    public Instant getInstant() {
        return instant;
    }

    public EsbDeliveryErrorReason getReason() {
        return reason;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public List<PathNode> getMovementHistory() {
        return movementHistory;
    }

    public InputStream getBody() {
        return body;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final EsbUndeliveredMessage that = (EsbUndeliveredMessage) o;
        // Compares all seven fields, including the body stream, with Guava's null-tolerant
        // Objects.equal.
        return Objects.equal(id, that.id) &&
                Objects.equal(errorText, that.errorText) &&
                Objects.equal(instant, that.instant) &&
                Objects.equal(reason, that.reason) &&
                Objects.equal(parameters, that.parameters) &&
                Objects.equal(movementHistory, that.movementHistory) &&
                Objects.equal(body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, errorText, instant, reason, parameters, movementHistory, body);
    }

    @Override
    public String toString() {
        // The body stream is left out of the text.
        return "EsbUndeliveredMessage{" +
                "id='" + id + '\'' +
                ", errorText='" + errorText + '\'' +
                ", instant=" + instant +
                ", reason=" + reason +
                ", parameters=" + parameters +
                ", movementHistory=" + movementHistory +
                '}';
    }
}
