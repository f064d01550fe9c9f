package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;

import java.util.Collection;

/**
 * Интерфейс для получения зарегистрированных метаданных событий.
 */
public interface IEventMetadataStorage {
    /**
     * Возвращает метаданные всех зарегистрированных событий, по которым была хоть раз запись событий в журнал,
     * не зависимо от включения и присутствия в кеше (с загрузкой из БД).
     *
     * @return события, зарегистрированные в журнале событий и сохранённые в БД.
     */
    Collection<EventMetadata> getEventsMetadata();

    /**
     * Возвращает метаданные свойств событий, по которым была хоть раз запись событий в журнал (с загрузкой из БД).
     *
     * @return свойства событий, зарегистрированные в журнале событий и сохранённые в БД.
     */
    Collection<EventMetadata.Property> getPropertiesMetadata();

    /**
     * Возвращает список метаданных для автоматически зарегистрированных событий, если, в данный момент, они есть в кеше.
     *
     * @return или null, если в кеше информации нет (чтобы не лезть за ней в БД).
     */
    @Nullable
    Collection<EventMetadata> getEventsMetadataImmediately();

    /**
     * Регистрирует метаданные событий журнала регистрации.
     *
     * @param metadataList - метаданные событий.
     */
    void registerMetadata(Collection<EventMetadata> metadataList);
}
