package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.util.UUID;

/**
 * Описание публичного канала.
 */
public interface IPublicChannelDescription extends IChannelDescription {

    /**
     * May be null. Implementations must handle a channel that has no participant.
     */
    @Nullable
    Participant getParticipant();

    String getProcessTypeId();

    UUID getChannelNodeId();

    boolean isSource();

    /**
     * Вернет описание канала, на основе данного, но с другим участником.
     *
     * @param participant участник
     * @return обновленное описание канала
     */
    IPublicChannelDescription updateParticipant(Participant participant);
}
