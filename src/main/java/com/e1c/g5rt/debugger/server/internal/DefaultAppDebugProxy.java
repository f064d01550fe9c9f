/*
 * Singleton application debug proxy that does nothing: it accepts every breakpoint as valid and
 * ignores session start and stop events. The private constructor leaves INSTANCE as the only
 * object.
 */
package com.e1c.g5rt.debugger.server.internal;

import com.e1c.g5rt.core.debug.BreakpointValidationResult;
import com.e1c.g5rt.debugger.server.spi.IApplicationDebugProxy;

public final class DefaultAppDebugProxy implements IApplicationDebugProxy {

	public final static IApplicationDebugProxy INSTANCE = new DefaultAppDebugProxy();

	private DefaultAppDebugProxy() {
	}

	@Override
	public BreakpointValidationResult validateBreakpoint(String moduleDebugId, int lineNumber) {
		// NOOP
		return BreakpointValidationResult.SUCCESS;
	}

	@Override
	public void onDebugSessionStart() {
		// NOOP
	}

	@Override
	public void onDebugSessionStop() {
		// NOOP
	}

}
