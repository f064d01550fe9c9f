/*
 * Keeps the engine's lifecycle state, starting at INITIAL, which callers read or replace with any
 * non-null state; no order of transitions is enforced here.
 */
package com._1c.g5.v8.bm.core.internal.lifecycle;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.PlatformState;

/**
 * Holder of engine state.
 *
 */
public final class PlatformStateHolder implements IPlatformStateHolder {

	/**
	 * Volatile, so a state set on one thread is seen by readers on other threads without locking.
	 */
	private volatile PlatformState platformState = PlatformState.INITIAL;

	/** {@inheritDoc} */
	@Override
	public PlatformState getPlatformState() {
		return platformState;
	}

	/** {@inheritDoc} */
	@Override
	public void setPlatformState(PlatformState platformState) {
		BmAssert.isLegal(platformState != null,
				"Argument 'platformState' may not be null"); //$NON-NLS-1$
		this.platformState = platformState;
	}

}
