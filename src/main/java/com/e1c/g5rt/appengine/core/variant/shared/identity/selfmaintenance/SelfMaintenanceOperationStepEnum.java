/*
 * Lists the steps a self-maintenance operation can report, each tied to a presentation string,
 * with a case-insensitive lookup from that string back to the step.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

/**
 * Self-maintenance operation steps.
 */
public enum SelfMaintenanceOperationStepEnum {

	SMS_CODE_CONFIRMATION("SmsCodeConfirmation"),
	EMAIL_CODE_CONFIRMATION("EmailCodeConfirmation"),
	EMAIL_OR_SMS_CODE_CONFIRMATION("EmailOrSmsCodeConfirmation"),
	RESEND_CONFIRMATION_CODE("ResendConfirmationCode"),
	CONFIRMED("Confirmed"),
	COMPLETED_SUCCESSFULLY("CompletedSuccessfully"),
	COMPLETED_UNSUCCESSFULLY("CompletedUnsuccessfully");

	private final String presentation;

	/**
	 * Returns null rather than throwing when nothing matches, including for a null argument, so
	 * callers must check the result; "confirmed" yields CONFIRMED.
	 */
	public static SelfMaintenanceOperationStepEnum fromPresentation(String presentation) {
		for (SelfMaintenanceOperationStepEnum status : SelfMaintenanceOperationStepEnum.values()) {
			if (status.presentation.equalsIgnoreCase(presentation)) {
				return status;
			}
		}
		return null;
	}

	private SelfMaintenanceOperationStepEnum(String presentation) {
		this.presentation = presentation;
	}

	public String presentation() {
		return presentation;
	}
}
