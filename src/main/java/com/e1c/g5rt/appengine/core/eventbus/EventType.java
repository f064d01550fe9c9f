/*
 * Base event type that holds the handler set given at construction and returns that same set
 * object, not a copy, as its handlers.
 */
package com.e1c.g5rt.appengine.core.eventbus;

import java.util.Set;

public abstract class EventType<TEvent> implements IEventType<TEvent> {

    private final Set<IHandleEvents<TEvent>> handlers;

    protected EventType(Set<IHandleEvents<TEvent>> handlers) {
        this.handlers = handlers;
    }

    @Override
    public Iterable<IHandleEvents<TEvent>> getHandlers() {
        return handlers;
    }

}
