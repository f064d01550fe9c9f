package com.e1c.g5rt.eventlog.clientapi;

import java.util.Collection;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Интерфейс получения метаданных о типах событий.
 */
public interface IEventMetadataProvider {

    /**
     * Возвращает список метаданных, которые могут быть зарегистрированы в журнале событий.
     *
     * @return список метаданных.
     */
    Collection<EventMetadata> metadata();

    /**
     * Возвращает композитный поставщик метаданных, объединяющий метаданные всех поставщиков.
     *
     * @param metaDataProviders поставщики метаданных.
     */
    static IEventMetadataProvider compose(Collection<IEventMetadataProvider> metaDataProviders) {
        // Providers are queried anew on each metadata() call. Nothing is deduplicated, so metadata
        // returned by two providers appears twice.
        return () -> StreamSupport.stream(metaDataProviders)
                .flatMap(p -> StreamSupport.stream(p.metadata()))
                .collect(Collectors.toList());
    }
}
