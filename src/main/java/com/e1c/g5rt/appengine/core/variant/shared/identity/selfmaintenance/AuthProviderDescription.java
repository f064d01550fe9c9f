package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;

/**
 * Authentication provider description.
 */
public class AuthProviderDescription {

	/**
	 * The id is stored as given, with no null check. RegistrationSettings and SelfServiceSettings
	 * hold lists of these descriptions.
	 */
	private final String id;
	private final AuthProvider authProvider;

	/**
	 * Creates a new instance.
	 *
	 * @param id           provider id
	 * @param authProvider provider implementation
	 */
	public AuthProviderDescription(String id, AuthProvider authProvider) {
		this.id = id;
		this.authProvider = authProvider;
	}

	/** Returns provider identifier. */
	public String getId() {
		return id;
	}

	/** Returns the authentication provider implementation. */
	public AuthProvider getAuthProvider() {
		return authProvider;
	}
}
