/*
 * Immutable holder that bundles a recalculated process state: private channel descriptions, public
 * channel data, participants, participant changes and schema update results. All five parts are
 * required at construction and are only read back through getters.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;
import java.util.Set;

/**
 * Обновление процесса с перевычисленными данными (приватные каналы, публичные, список участников всех типов).
 */
public final class CalculatedProcessUpdate {
    private final Set<PrivateChannelDescription> privateChannels;
    private final Collection<PublicChannelData> publicChannels;
    private final Set<Participant> participants;
    private final Set<ParticipantChange> participantChanges;
    private final SchemaUpdateResults schemaUpdateResults;

    /**
     * Each argument passes through G5Preconditions.checkArgumentNotNull, so a null part fails
     * construction instead of surfacing later in a getter. Empty collections are accepted.
     */
    public CalculatedProcessUpdate(Set<PrivateChannelDescription> privateChannels,
                                   Collection<PublicChannelData> publicChannels,
                                   Set<Participant> participants,
                                   Set<ParticipantChange> participantChanges,
                                   SchemaUpdateResults schemaUpdateResults) {
        this.privateChannels = G5Preconditions.checkArgumentNotNull(privateChannels);
        this.publicChannels = G5Preconditions.checkArgumentNotNull(publicChannels);
        this.participants = G5Preconditions.checkArgumentNotNull(participants);
        this.participantChanges = G5Preconditions.checkArgumentNotNull(participantChanges);
        this.schemaUpdateResults = G5Preconditions.checkArgumentNotNull(schemaUpdateResults);
    }

    /**
     * The getters return the stored collections themselves, not copies, so every caller works with
     * the same instances.
     */
    public Set<PrivateChannelDescription> getPrivateChannels() {
        return privateChannels;
    }

    public Collection<PublicChannelData> getPublicChannels() {
        return publicChannels;
    }

    public SchemaUpdateResults getSchemaUpdateResults() {
        return schemaUpdateResults;
    }

    public Set<Participant> getParticipants() {
        return participants;
    }

    public Set<ParticipantChange> getParticipantChanges() {
        return participantChanges;
    }
}
