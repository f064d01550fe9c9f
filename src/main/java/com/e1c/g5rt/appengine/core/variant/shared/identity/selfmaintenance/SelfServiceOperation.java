/*
 * Holds the immutable base state of a self-service operation: its identifier, the step it has
 * reached, a user-facing message and whether the previous step succeeded.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

/** Self service operation result. */
public class SelfServiceOperation {

	private final String operationId;
	private final SelfMaintenanceOperationStepEnum step;
	private final String message;
	private final boolean previousStepResultSuccess;

	/**
	 * Stores the arguments as given with no null checks, so a step from an unmatched
	 * fromPresentation lookup arrives here as null.
	 */
	public SelfServiceOperation(String operationId, SelfMaintenanceOperationStepEnum step, String message, boolean previousStepResultSuccess) {
		this.operationId = operationId;
		this.step = step;
		this.message = message;
		this.previousStepResultSuccess = previousStepResultSuccess;
	}

	public boolean isPreviousStepResultSuccess() {
		return previousStepResultSuccess;
	}

	/** User-facing message. */
	public String message() {
		return message;
	}

	/** Current operation step. */
	public SelfMaintenanceOperationStepEnum step() {
		return step;
	}

	/** Operation identifier. */
	public String id() {
		return operationId;
	}

}
