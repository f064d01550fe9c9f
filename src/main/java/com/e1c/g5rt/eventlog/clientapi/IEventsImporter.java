package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nonnull;

import java.util.Collection;

/**
 * Интерфейс объекта, позволяющего выполнять импорт событий журнала регистрации.
 */
public interface IEventsImporter extends AutoCloseable {

    /**
     * Записывает метаданные событий, присутствующие во входном наборе данных.
     * Следует вызывать в самом начале, чтобы после вызова @{@link #importData} пакета метаданные событий
     * использовались в код импорта (например, конвертации пакета с двойственным типом событий в соответствии с их метаданными).
     *
     * @param metadata - метаданные событий.
     */
    void importMetadata(Collection<EventMetadata> metadata);

    /**
     * Записывает данные о событиях во внутреннее хранилище выполняемого импорта.
     *
     * @param eventPage - страница с событиями для импорта
     */
    void importData(@Nonnull EventImportPage eventPage);

    /**
     * Narrows AutoCloseable.close to throw no checked exception, so try-with-resources needs no
     * catch.
     */
    @Override
    void close();
}
