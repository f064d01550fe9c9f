package com.e1c.g5rt.eventlog.clientapi;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Объект, выполняющий чтение событий и их метаданных из произвольного источника.
 */
public interface IParallelImportSourceWithMetadata extends Closeable {

    /**
     * Возвращает уникальный ключ, идентифицирующий входной набор.
     */
    String getKey();

    /**
     * Возвращает итератор по мапам, которые содержат события.
     */
    Iterator<Map<UUID, Object>> getEvents();
}
