/*
 * Callback that EventBus invokes once for each event it delivers.
 */
package com.e1c.g5rt.appengine.core.eventbus;

public interface IHandleEvents<TEvent> {

	void handle(TEvent event);

}
