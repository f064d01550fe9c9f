/*
 * One shared target whose id, agent id and name are all empty strings, so callers can use it
 * without null checks.
 */
package com.e1c.g5rt.debugger.client;

/**
 * Stands for a target that is not known.
 */
final class NullDebugTarget implements IDebugTarget {

	static final NullDebugTarget INSTANCE = new NullDebugTarget();

	private NullDebugTarget() {
	}

	@Override
	public String getId() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public String getAgentId() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public String getName() {
		return ""; //$NON-NLS-1$
	}
}
