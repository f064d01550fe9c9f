package com.e1c.g5rt.eventlog.clientapi;

import java.io.Closeable;
import java.util.Map;
import java.util.UUID;

/**
 * Класс используется для записи событий напрямую в хранилище событий.
 */
public interface IEventWriter extends Closeable {

    /**
     * Записывает событие после этапа преобразования метаданных.
     *
     * @param eventInfo данные события.
     */
    void writeAfterMetadata(Map<UUID, Object> eventInfo);

    /**
     * Записывает событие перед этапом преобразования метаданных.
     *
     * @param eventInfo данные события.
     */
    void writeBeforeMetadata(Map<String, Object> eventInfo);
}
