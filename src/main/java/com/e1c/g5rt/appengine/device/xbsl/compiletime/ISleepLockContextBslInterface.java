/*
 * The contract for closing a sleep-lock context; the runtime passes the receiver and the current
 * process.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ISleepLockContextBslInterface<TSleepLockContext>
{
	void close(TSleepLockContext sleepLockContext, IBslProcess bslProcess);
}
