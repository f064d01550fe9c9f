/*
 * Declares what the debug server needs from the application: a breakpoint check, and notice when a
 * session starts and stops.
 */
package com.e1c.g5rt.debugger.server.spi;

import com.e1c.g5rt.core.debug.BreakpointValidationResult;

/**
 * The application side of its debug sessions: it checks breakpoints and hears when a session
 * starts and stops.
 */
public interface IApplicationDebugProxy {

	/**
	 * Called by SetBreakpointsInterceptor once for each breakpoint, and only SUCCESS lets a
	 * breakpoint through.
	 */
	BreakpointValidationResult validateBreakpoint(String moduleDebugId, int lineNumber);

	void onDebugSessionStart();

	void onDebugSessionStop();
}
