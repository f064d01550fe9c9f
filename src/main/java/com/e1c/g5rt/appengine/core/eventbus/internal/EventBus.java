/*
 * Delivers each event synchronously to the handlers of its event type, looked up by the event's
 * exact runtime class. The map of event types is injected lazily and is first resolved on the
 * first send.
 */
package com.e1c.g5rt.appengine.core.eventbus.internal;

import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.eventbus.IEventType;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.utils.common.G5Preconditions;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

@RequestScope
public final class EventBus implements IEventBus {

	/**
	 * Lazy defers building the event type map until the first sendEvent call.
	 */
	private final Lazy<Map<Class<?>, IEventType<?>>> eventTypeMap;

	@Inject
	public EventBus(Lazy<Map<Class<?>, IEventType<?>>> eventTypeMap) {
		this.eventTypeMap = eventTypeMap;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <TEvent> void sendEvent(TEvent event) {
		G5Preconditions.checkArgumentNotNull(event);

		// The lookup uses the exact class, so subclasses do not match: if A is registered and a
		// subclass B instance is sent, no entry is found and UnknownEventTypeException is thrown.
		IEventType<TEvent> eventType = (IEventType<TEvent>) eventTypeMap.get().get(event.getClass());

		if (eventType == null) {
			throw new UnknownEventTypeException("Unknown event type: " + event.getClass().getCanonicalName());
		}

		// Handlers run in the set's iteration order. An exception from one handler propagates and
		// the remaining handlers are skipped.
		for (IHandleEvents<TEvent> eventHandler : eventType.getHandlers()) {
			eventHandler.handle(event);
		}

	}

}
