/*
 * Debugger client that attaches nothing: every attach call ignores its arguments and returns the
 * shared no-op attached process, whose detach does nothing.
 */
package com.e1c.g5rt.appengine.core.debug.espi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;

/**
 * An object that returns NoOp processes for every attach
 */
public final class NoOpDebuggerClient implements IDebuggerClient {

	/**
	 * Sole instance; the private constructor blocks others.
	 */
	public static final IDebuggerClient INSTANCE = new NoOpDebuggerClient();

	private NoOpDebuggerClient() {
	}

	@Override
	public IAttachedProcess attach(IProcessUnderDebug process, G5ApplicationId applicationId, String targetName) {
		return NoOpAttachedProcess.INSTANCE;
	}

}
