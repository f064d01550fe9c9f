/*
 * Checked exception carrying the IBmLockWaitTimeoutInfo of a timed-out lock wait, from which
 * ITransactionService builds the public BmLockWaitTimeoutException.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitTimeoutInfo;

public class InternalLockWaitTimeoutException extends Exception {

	private final IBmLockWaitTimeoutInfo timeoutInfo;

	public InternalLockWaitTimeoutException(IBmLockWaitTimeoutInfo timeoutInfo) {
		// A null info is rejected by BmAssert before the field is assigned.
		BmAssert.isLegal(timeoutInfo != null, "Argument 'timeoutInfo' may not be null");
		this.timeoutInfo = timeoutInfo;
	}

	public IBmLockWaitTimeoutInfo getTimeoutInfo() {
		return timeoutInfo;
	}

}
