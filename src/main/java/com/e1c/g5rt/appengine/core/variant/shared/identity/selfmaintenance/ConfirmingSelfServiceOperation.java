package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import com.e1c.annotations.Nullable;

import org.threeten.bp.Instant;

/** Self service operation with confirmation (email/SMS) flags. */
public class ConfirmingSelfServiceOperation extends SelfServiceOperation {

	/**
	 * All confirmation state is final, so each later state of an operation needs a new instance.
	 */
	private final boolean canResend;
	private final int remainingRetries;

	@Nullable
	private final OperationConfirmationMethodEnum confirmationMethod;

	@Nullable
	private final Instant nextConfirmationCanSendAt;

	/**
	 * Creates operation with confirmation-related data.
	 *
	 * @param operationId operation identifier
	 * @param step current step
	 * @param message user-facing message
	 * @param previousStepResultSuccess previous step success flag
	 * @param nextConfirmationCanSendAt next time when confirmation can be sent again
	 * @param canResend whether confirmation can be resent
	 * @param remainingRetries remaining retry count
	 * @param confirmationMethod confirmation method, if applicable
	 */
	public ConfirmingSelfServiceOperation(
			String operationId,
			SelfMaintenanceOperationStepEnum step,
			String message,
			boolean previousStepResultSuccess,
			@Nullable Instant nextConfirmationCanSendAt,
			boolean canResend,
			int remainingRetries,
			@Nullable OperationConfirmationMethodEnum confirmationMethod) {
		// The public order puts the send time before canResend, and the private constructor takes
		// canResend first. The types differ, so the two signatures stay distinct and a swapped
		// argument fails to compile.
		this(operationId, step, message, previousStepResultSuccess, canResend, remainingRetries, nextConfirmationCanSendAt, confirmationMethod);
	}

	private ConfirmingSelfServiceOperation(String operationId, SelfMaintenanceOperationStepEnum step, String message, boolean previousStepResultSuccess,
			boolean canResend, int remainingRetries,
			Instant nextConfirmationCanSendAt,
			@Nullable OperationConfirmationMethodEnum confirmationMethod) {
		super(operationId, step, message, previousStepResultSuccess);
		this.canResend = canResend;
		this.remainingRetries = remainingRetries;
		this.nextConfirmationCanSendAt = nextConfirmationCanSendAt;
		this.confirmationMethod = confirmationMethod;
	}

	public boolean canResend() {
		return canResend;
	}

	/**
	 * Stored as passed, with no range check. Zero or a negative count is accepted.
	 */
	public int remainingRetries() {
		return remainingRetries;
	}

	@Nullable
	public Instant nextConfirmationCanSendAt() {
		return nextConfirmationCanSendAt;
	}

	@Nullable
	public OperationConfirmationMethodEnum confirmationMethod() {
		return confirmationMethod;
	}

}
