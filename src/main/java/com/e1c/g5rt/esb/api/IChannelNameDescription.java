package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.UUID;

/**
 * Naming side of a channel. The participant id and code are resolved through the given provider
 * and may be null, so callers must handle a channel without a participant.
 */
public interface IChannelNameDescription {

    /**
     * Возвращает полное имя канала.
     * <p>
     * Например EsbProducer.Node1
     */
    String getFullChannelName();

    G5ApplicationId getApplicationId();

    /**
     * Возвращает имя канала.
     * <p>
     * Например Node1
     */
    String getChannelName();

    /**
     * Возвращает признак применимости канала к процессу.
     *
     * @param process описание процесса, для которого проверяется применимость канала.
     */
    boolean isAppliedToProcess(IntegrationProcessStartupInfo process);

    /**
     * Возвращает идентификатор участника, указанного в канале.
     *
     * @param propertiesProvider источник свойств участников.
     */
    @Nullable
    UUID getParticipantId(IParticipantPropertiesProvider propertiesProvider);

    /**
     * Возвращает программный код участника, указанного в канале.
     *
     * @param propertiesProvider источник свойств участников.
     */
    @Nullable
    String getParticipantCode(IParticipantPropertiesProvider propertiesProvider);
}
