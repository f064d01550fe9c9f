package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.identity.Account;

import org.threeten.bp.Instant;

/**
 * Self-registration operation data and progress.
 */
public final class SelfRegistrationOperation extends ConfirmingSelfServiceOperation {

	/**
	 * Every field here is nullable. The constructor contract says registeredUser is set only once
	 * the user exists, and account only once it is available.
	 */
	@Nullable
	private final String otpToken;

	@Nullable
	private final RegisteredUser registeredUser;

	@Nullable
	private final Account account;

	@Nullable
	private final String login;

	@Nullable
	private final String phone;

	@Nullable
	private final String email;
	/**
	 * Creates a new instance.
	 *
	 * @param operationId operation identifier
	 * @param step current operation step
	 * @param message user-facing message
	 * @param prevStepResult previous step result flag
	 * @param canResend whether confirmation can be resent
	 * @param nextConfirmationCanSendAt next time when confirmation can be sent again
	 * @param retries remaining retries for confirmation
	 * @param confirmationMethod confirmation method (SMS/EMAIL), if applicable
	 * @param otpToken OTP token
	 * @param registeredUser registered user data, if already created
	 * @param account created account, if available
	 * @param login login value
	 * @param phone phone value
	 * @param email email value
	 */
	public SelfRegistrationOperation(String operationId, SelfMaintenanceOperationStepEnum step, String message, boolean prevStepResult,
			boolean canResend, Instant nextConfirmationCanSendAt, int retries,
			@Nullable OperationConfirmationMethodEnum confirmationMethod, @Nullable String otpToken, @Nullable RegisteredUser registeredUser,
			@Nullable Account account, @Nullable String login, @Nullable String phone, @Nullable String email) {
		// The parent's public constructor takes the send time before canResend, while this
		// signature lists canResend first. The arguments are reordered here to match the parent.
		// Swapping them back would not compile, since the types differ.
		super(operationId, step, message, prevStepResult, nextConfirmationCanSendAt, canResend, retries, confirmationMethod);
		this.otpToken = otpToken;
		this.registeredUser = registeredUser;
		this.account = account;
		this.login = login;
		this.phone = phone;
		this.email = email;
	}

	@Nullable
	public String getOtpToken() {
		return otpToken;
	}

	@Nullable
	public RegisteredUser getRegisteredUser() {
		return registeredUser;
	}

	@Nullable
	public Account getAccount() {
		return account;
	}

	@Nullable
	public String getLogin() {
		return login;
	}

	@Nullable
	public String getPhone() {
		return phone;
	}

	@Nullable
	public String getEmail() {
		return email;
	}
}
