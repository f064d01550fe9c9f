/*
 * Contract for a debugged application: validate breakpoints and observe debug session start and
 * stop.
 */
package com.e1c.g5rt.appengine.core.debug.espi;

import com.e1c.g5rt.core.debug.BreakpointValidationResult;

public interface IApplicationUnderDebug {

	BreakpointValidationResult validateBreakpoint(String moduleType, int lineNumber);

	void onDebugSessionStart();

	void onDebugSessionStop();
}
