package com.e1c.g5rt.debugger.server.spi;

import com.e1c.annotations.Nullable;

import java.util.concurrent.TimeUnit;

/**
 * Waits until an application has a debug session.
 */
public interface ISessionWaiter {

	/**
	 * @return the id of the application's session, or null if none was registered in time
	 */
	@Nullable
	String waitForSession(String applicationId, long timeout, TimeUnit timeUnit);
}
