/*
 * Single callback that receives the runtime request being interrupted.
 */
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

public interface IRequestInterruptSubscriber
{
	void onInterrupt(IRuntimeRequest request);
}
