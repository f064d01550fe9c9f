package com.e1c.g5rt.eventlog.clientapi;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;

/**
 * Объект, выполняющий чтение событий без метаданных из произвольного источника.
 */
public interface IParallelImportSourceWithoutMetadata extends Closeable {

    /**
     * Возвращает уникальный ключ, идентифицирующий входной набор.
     */
    String getKey();

    /**
     * Возвращает итератор по мапам, которые содержат события.
     */
    Iterator<Map<String, Object>> getEvents();
}
