package com.e1c.g5rt.eventlog.clientapi;

/**
 * Интерфейс контекста с событием начала выполняемой операции.
 */
public interface IOperationContextWithStartedEvent extends IOperationContext {

    /**
     * Возвращает событие начала операции.
     */
    IEvent getStartEvent();

}
