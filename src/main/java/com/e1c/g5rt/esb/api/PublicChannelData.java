/*
 * Pairs a public channel description with the optional instants of its last connection and last
 * activity. Either instant may be null, and nothing is checked or copied.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import org.threeten.bp.Instant;

public final class PublicChannelData {
    private final IPublicChannelDescription description;
    @Nullable
    private final Instant lastConnection;
    @Nullable
    private final Instant lastActivity;

    public PublicChannelData(final IPublicChannelDescription description,
                             @Nullable final Instant lastConnection,
                             @Nullable final Instant lastActivity) {
        this.description = description;
        this.lastConnection = lastConnection;
        this.lastActivity = lastActivity;
    }

    public IPublicChannelDescription getDescription() {
        return description;
    }

    @Nullable
    public Instant getLastConnection() {
        return lastConnection;
    }

    @Nullable
    public Instant getLastActivity() {
        return lastActivity;
    }
}
