/*
 * Callbacks around the closing of a runtime request, one before and one after; both default to
 * doing nothing, so an implementer overrides only the hook it needs.
 */
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

public interface IRequestCloseSubscriber
{
	default void beforeRequestClose(IRuntimeRequest request)
	{
		// nop
	}

	default void afterRequestClose(IRuntimeRequest request)
	{
		// nop
	}
}
