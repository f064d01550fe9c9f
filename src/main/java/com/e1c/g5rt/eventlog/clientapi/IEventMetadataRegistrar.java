package com.e1c.g5rt.eventlog.clientapi;

import java.util.Collection;

/**
 * Интерфейс для регистрации метаданных событий кодом.
 */
public interface IEventMetadataRegistrar {

    /**
     * Регистрирует метаданные событий журнала регистрации.
     *
     * @param metadata - метаданные событий.
     */
    void registerMetadata(Collection<EventMetadata> metadata);
}
