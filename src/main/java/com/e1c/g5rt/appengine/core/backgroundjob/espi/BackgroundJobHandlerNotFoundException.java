/*
 * Unchecked exception that keeps the unresolved handler id both quoted in its message and in a
 * field, so a catch block can read it without parsing text.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Ни одна фабрика обработчиков не знает обработчика фонового задания с таким идентификатором.
 */
public class BackgroundJobHandlerNotFoundException extends RuntimeException {

    private final String handlerId;

    public BackgroundJobHandlerNotFoundException(String handlerId) {
        super("Background job handler '" + handlerId + "' is not found");
        this.handlerId = handlerId;
    }

    public String getHandlerId() {
        return handlerId;
    }
}
