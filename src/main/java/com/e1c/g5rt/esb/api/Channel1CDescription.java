/*
 * Describes one public channel node of a process that is bound to a participant, and turns it into
 * a broker destination name through ChannelNameFormatter. Instances never change:
 * updateParticipant yields a new description. Equality looks at the participant only through its
 * id.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.UUID;

/**
 * Публичный канал для валидного не-АПИК участника.
 */
public final class Channel1CDescription implements IPublicChannelDescription {
    private final UUID channelNodeId;
    private final String processTypeId;
    private final boolean isSource;
    private final Participant participant;

    /**
     * A null processTypeId, channelNodeId or participant is rejected with IllegalArgumentException
     * from ArgumentChecker. isSource is a primitive and needs no check.
     */
    public Channel1CDescription(String processTypeId, UUID channelNodeId,
                                boolean isSource, Participant participant) {
        ArgumentChecker.checkNotNull(processTypeId, "processTypeId");
        ArgumentChecker.checkNotNull(channelNodeId, "channelNodeId");
        ArgumentChecker.checkNotNull(participant, "participant");
        this.processTypeId = processTypeId;
        this.channelNodeId = channelNodeId;
        this.isSource = isSource;
        this.participant = participant;
    }

    @Override
    public String getProcessTypeId() {
        return processTypeId;
    }

    @Override
    public Participant getParticipant() {
        return participant;
    }

    @Override
    public UUID getChannelNodeId() {
        return channelNodeId;
    }

    @Override
    public boolean isSource() {
        return isSource;
    }

    /**
     * Produces PUBLIC.<app>.<processTypeId>.<node hex>.<participant hex>, the five-segment form
     * that parseChannelDescription splits apart again.
     */
    @Override
    public String destination(final G5ApplicationId applicationId) {
        final ChannelNameFormatter fmt = new ChannelNameFormatter(applicationId);
        return fmt.makePublicChannelName(getProcessTypeId(), getChannelNodeId(), getParticipant().getId());
    }

    /**
     * Keeps the process type, node and source flag and swaps only the participant. A null
     * newParticipant fails in the constructor.
     */
    @Override
    public IPublicChannelDescription updateParticipant(Participant newParticipant) {
        return new Channel1CDescription(
                getProcessTypeId(),
                getChannelNodeId(),
                isSource(),
                newParticipant
        );
    }

    /**
     * Participants are compared by getId alone, so two descriptions whose participants share an id
     * but differ in other properties are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Channel1CDescription that = (Channel1CDescription) o;

        if (isSource != that.isSource) {
            return false;
        }
        if (!participant.getId().equals(that.participant.getId())) {
            return false;
        }
        if (!channelNodeId.equals(that.channelNodeId)) {
            return false;
        }
        return processTypeId.equals(that.processTypeId);
    }

    /**
     * Combines the same four values that equals compares, with the participant id rather than the
     * whole participant, so equal descriptions get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = participant.getId().hashCode();
        result = 31 * result + channelNodeId.hashCode();
        result = 31 * result + processTypeId.hashCode();
        result = 31 * result + (isSource ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PublicChannelDescription{"
                + "participant=" + participant
                + ", channelNodeId=" + channelNodeId
                + ", processTypeId='" + processTypeId + '\''
                + ", isSource=" + isSource
                + '}';
    }
}
