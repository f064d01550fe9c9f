/*
 * An immutable pair of a caller target's id and the debug state text an agent reported for it,
 * with a toString for logging.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.core.debug.IRemoteCallerInfo;

/**
 * The debug target that called another one, as a debug agent reports it.
 */
final class RemoteCallerInfo implements IRemoteCallerInfo {

	private final String id;
	private final String debugState;

	RemoteCallerInfo(String id, String debugState) {
		this.id = id;
		this.debugState = debugState;
	}

	@Override
	public String id() {
		return id;
	}

	@Override
	public String debugState() {
		return debugState;
	}

	@Override
	public String toString() {
		// Example: id t1 with state running prints as RemoteCallerInfo{id=t1, debugState=running}.
		return "RemoteCallerInfo{id=" + id + ", debugState=" + debugState + '}'; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
