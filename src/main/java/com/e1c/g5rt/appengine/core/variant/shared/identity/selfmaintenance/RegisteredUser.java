package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import com.e1c.g5rt.appengine.core.variant.shared.identity.IIdentity;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;

import java.util.UUID;

/**
 * Final immutable object describing result of user registration.
 */
public final class RegisteredUser {
	/**
	 * All fields are final and there are no setters. Values are stored as passed, with no null
	 * checks, so any getter returns null if null was passed.
	 */
	private final UUID userRef;
	private final UserId userId;
	private final String presentation;
	private final IIdentity registrationIdentity;

	/**
	 * Creates a new instance.
	 *
	 * @param userRef user reference identifier
	 * @param userId user identifier
	 * @param presentation user presentation
	 * @param registrationIdentity identity used during registration
	 */
	public RegisteredUser(UUID userRef, UserId userId, String presentation, IIdentity registrationIdentity) {
		this.userRef = userRef;
		this.userId = userId;
		this.presentation = presentation;
		this.registrationIdentity = registrationIdentity;
	}

	public UUID getUserRef() {
		return userRef;
	}

	public UserId getUserId() {
		return userId;
	}

	public String getPresentation() {
		return presentation;
	}

	public IIdentity getRegistrationIdentity() {
		return registrationIdentity;
	}
	
}
