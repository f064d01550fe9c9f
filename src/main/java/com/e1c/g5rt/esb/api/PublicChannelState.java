/*
 * Holds a public channel's state for an optional participant code. It keeps parallel lists of
 * delivered values and counts, last connection and activity instants, a connected-now flag, and an
 * optional external destination, username and password. Only the two lists are required, and the
 * constructor trims them to a common length so they can be read index by index.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;

public final class PublicChannelState {

    @Nullable
    private final String participantCode;
    private final List<Long> delivered;
    private final List<Long> counts;
    @Nullable
    private final Instant lastConnection;
    @Nullable
    private final Instant lastActivity;
    private final boolean isConnectedNow;
    @Nullable
    private final String externalDestination;
    @Nullable
    private final String externalUsername;
    @Nullable
    private final String externalPassword;

    public PublicChannelState(@Nullable final String participantCode, final List<Long> delivered,
                              final List<Long> counts, @Nullable final Instant lastConnection,
                              @Nullable final Instant lastActivity, boolean isConnectedNow,
                              @Nullable final String externalDestination,
                              @Nullable final String externalUsername, @Nullable final String externalPassword) {
        ArgumentChecker.checkNotNull(delivered, "delivered");
        ArgumentChecker.checkNotNull(counts, "counts");

        this.participantCode = participantCode;
        this.lastConnection = lastConnection;
        this.lastActivity = lastActivity;
        this.isConnectedNow = isConnectedNow;
        this.externalDestination = externalDestination;
        this.externalUsername = externalUsername;
        this.externalPassword = externalPassword;

        // Both lists are cut to the shorter length. With three delivered values and five counts,
        // each ends up holding three and the two extra counts are dropped.
        int minSize = Math.min(delivered.size(), counts.size());
        if (minSize == 0) {
            // If either list is empty, both become empty.
            this.delivered = Collections.emptyList();
            this.counts = Collections.emptyList();
        } else {
            // List.copyOf makes an unmodifiable copy and throws on a null element, so neither list
            // may hold null within the kept range.
            this.delivered = List.copyOf(delivered.subList(0, minSize));
            this.counts = List.copyOf(counts.subList(0, minSize));
        }
    }

    @Nullable
    public String getParticipantCode() {
        return participantCode;
    }

    public List<Long> getCounts() {
        return counts;
    }

    public List<Long> getDelivered() {
        return delivered;
    }

    @Nullable
    public Instant getLastConnection() {
        return lastConnection;
    }

    @Nullable
    public Instant getLastActivity() {
        return lastActivity;
    }

    public boolean isConnectedNow() {
        return isConnectedNow;
    }

    @Nullable
    public String getExternalDestination() {
        return externalDestination;
    }

    @Nullable
    public String getExternalUsername() {
        return externalUsername;
    }

    @Nullable
    public String getExternalPassword() {
        return externalPassword;
    }
}
