package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import java.util.List;
import java.util.UUID;

/**
 * Registration configuration settings.
 */
public class RegistrationSettings {

	/**
	 * Local account registration and the provider list are separate settings: registration can be
	 * disabled while authProviders still lists providers.
	 */
	private final boolean isLocalAccountRegistrationEnabled;
	private final UUID userListId;
	private final List<AuthProviderDescription> authProviders;
	private final List<OperationConfirmationMethodEnum> confirmationMethods;

	/**
	 * Creates a new instance.
	 *
	 * @param authProviders enabled authentication providers
	 * @param confirmationMethods allowed confirmation methods (SMS, EMAIL)
	 * @param isLocalAccountRegistrationEnabled whether local account registration is enabled
	 * @param userListId user list identifier used during registration
	 */
	public RegistrationSettings(List<AuthProviderDescription> authProviders, List<OperationConfirmationMethodEnum> confirmationMethods,
			boolean isLocalAccountRegistrationEnabled, UUID userListId) {
		// Both lists are kept as passed and are not copied. Later changes made by the caller show
		// through the getters, which return the same list objects.
		this.authProviders = authProviders;
		this.confirmationMethods = confirmationMethods;
		this.isLocalAccountRegistrationEnabled = isLocalAccountRegistrationEnabled;
		this.userListId = userListId;
	}

    public List<AuthProviderDescription> getAuthProviders() {
        return authProviders;
    }

    public List<OperationConfirmationMethodEnum> getConfirmationMethods() {
        return confirmationMethods;
    }

    public boolean isLocalAccountRegistrationEnabled() {
        return isLocalAccountRegistrationEnabled;
    }

    public UUID getUserListId() {
        return userListId;
    }

}
