/*
 * Bundles what a process start needs: the startup record, private and public channels,
 * participants, delivery registration flag, repeat limit, undelivered-message expiry and schema
 * update results. The shorter constructor delegates with an empty update result obtained for the
 * same startup record. The public channel data is wrapped read-only, and its descriptions are
 * extracted once into a separate set, so both views come from the same input.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.threeten.bp.Duration;

public final class ProcessStartInfo {

    private final IntegrationProcessStartupInfo dto;
    private final Set<IPublicChannelDescription> publicChannels;
    private final Collection<PublicChannelData> publicChannelsData;
    private final Set<PrivateChannelDescription> privateChannels;
    private final Set<Participant> participants;
    private final boolean isRegisterDelivery;
    @Nullable
    private final Integer repeatDeliveryMaxCount;
    private final Duration undeliveredMessagesExpirationTimeout;
    private final SchemaUpdateResults updateResults;

    public ProcessStartInfo(final IntegrationProcessStartupInfo dto,
                            final Set<PrivateChannelDescription> privateChannels,
                            final Collection<PublicChannelData> publicChannels,
                            final Set<Participant> participants,
                            final boolean isRegisterDelivery,
                            @Nullable final Integer repeatDeliveryMaxCount,
                            final Duration undeliveredMessagesExpirationTimeout) {
        this(dto, privateChannels, publicChannels, participants, isRegisterDelivery, repeatDeliveryMaxCount,
                undeliveredMessagesExpirationTimeout, SchemaUpdateResults.getEmptyResult(dto));
    }


    public ProcessStartInfo(final IntegrationProcessStartupInfo dto,
                            final Set<PrivateChannelDescription> privateChannels,
                            final Collection<PublicChannelData> publicChannels,
                            final Set<Participant> participants,
                            final boolean isRegisterDelivery,
                            @Nullable final Integer repeatDeliveryMaxCount,
                            final Duration undeliveredMessagesExpirationTimeout,
                            final SchemaUpdateResults updateResults) {
        this.dto = dto;
        // unmodifiableCollection wraps rather than copies, so later changes to the caller's
        // collection still show through this view.
        this.publicChannelsData = Collections.unmodifiableCollection(publicChannels);
        // Computed once at construction, so unlike the wrapped data above it does not follow later
        // changes to the caller's collection. Equal descriptions collapse into one entry.
        this.publicChannels = publicChannelsData.stream().map(PublicChannelData::getDescription).collect(Collectors.toSet());
        // This is also a read-only wrapper over the caller's set rather than a copy.
        this.privateChannels = Collections.unmodifiableSet(privateChannels);
        // Participants are stored as given, neither copied nor wrapped.
        this.participants = participants;

        this.isRegisterDelivery = isRegisterDelivery;
        // A null limit becomes Integer.MAX_VALUE, so the stored value, and what the getter
        // returns, is never null.
        this.repeatDeliveryMaxCount = repeatDeliveryMaxCount != null ? repeatDeliveryMaxCount : Integer.MAX_VALUE;
        this.undeliveredMessagesExpirationTimeout = undeliveredMessagesExpirationTimeout;
        this.updateResults = updateResults;
    }

    public IntegrationProcessStartupInfo getDto() {
        return dto;
    }

    public Set<IPublicChannelDescription> getPublicChannels() {
        return publicChannels;
    }

    public Collection<PublicChannelData> getPublicChannelsData() {
        return publicChannelsData;
    }

    public Set<PrivateChannelDescription> getPrivateChannels() {
        return privateChannels;
    }

    public Set<Participant> getParticipants() {
        return participants;
    }

    public boolean isRegisterDelivery() {
        return isRegisterDelivery;
    }

    @Nullable
    public Integer getRepeatDeliveryMaxCount() {
        return repeatDeliveryMaxCount;
    }

    public Duration getUndeliveredMessagesExpirationTimeout() {
        return undeliveredMessagesExpirationTimeout;
    }

    public SchemaUpdateResults getSchemaUpdateResults() {
        return updateResults;
    }
}
