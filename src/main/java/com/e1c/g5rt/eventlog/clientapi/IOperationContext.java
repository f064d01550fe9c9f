package com.e1c.g5rt.eventlog.clientapi;

import java.util.UUID;

/**
 * Интерфейс контекста выполняющейся операции приложения.
 */
public interface IOperationContext {

    /**
     * Идентификатор операции.
     *
     * @return идентификатор операции.
     */
    UUID id();

}
