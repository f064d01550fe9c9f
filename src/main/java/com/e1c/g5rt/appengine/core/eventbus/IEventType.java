/*
 * Describes an event type by the handlers that receive its events.
 */
package com.e1c.g5rt.appengine.core.eventbus;

public interface IEventType<TEvent> {

    Iterable<IHandleEvents<TEvent>> getHandlers();

}
