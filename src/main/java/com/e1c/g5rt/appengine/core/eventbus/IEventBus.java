/*
 * Request-scoped contract for delivering one event to the handlers registered for its type.
 */
package com.e1c.g5rt.appengine.core.eventbus;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IEventBus {

	<TEvent> void sendEvent(TEvent event);

}
