/*
 * Describes a user list and its settings: name, self-registration, account service settings,
 * password policy, message privacy flag, SMS and SMTP gateways, and activation and
 * self-registration options. All fields are final. Each with method copies every field into a new
 * UserList with one group of values replaced. It goes through the full constructor, so that
 * constructor's null checks run again. The short constructor fills in defaults. Equality compares
 * every field, while hashCode uses only the id, so equal lists always share a hash.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class UserList {

    public final UUID id;
    public final String name;
    public final boolean selfRegistrationEnabled;
    /**
     * A HashSet copy of the set given to the constructor, so later changes to the caller's set do
     * not reach this list.
     */
    public final Set<AccountsServiceSettings> accountServicesSettings;
    public final PasswordPolicy passwordPolicy;
    public final boolean passwordPolicyEnabled;
    public final boolean includePersonalDataInMessages;
    /**
     * Unlike the settings set, both gateway lists are kept by reference, so they share changes
     * with whoever passed them. Every with method hands the same list objects on to the new
     * instance.
     */
    public final List<SmsGateway> smsGateways;
    public final List<SmtpGateway> smtpGateways;
    public final UsersActivationSettings activationSettings;
    public final UsersSelfRegistrationSettings selfRegistrationSettings;

    /**
     * Builds a list with defaults: self-registration off, password policy flag off but a default
     * policy object present, personal data in messages included, no account service settings, new
     * empty mutable gateway lists, and the DEFAULT activation and self-registration settings.
     */
    public UserList(UUID id, String name) {
        this(id, name, false, Collections.emptySet(), PasswordPolicy.createDefault(),
            false, true, new ArrayList<>(), new ArrayList<>(), UsersActivationSettings.DEFAULT,
            UsersSelfRegistrationSettings.DEFAULT);
    }

    public UserList(
        UUID id,
        String name,
        boolean selfRegistrationEnabled,
        Set<AccountsServiceSettings> accountServicesSettings,
        PasswordPolicy passwordPolicy,
        boolean passwordPolicyEnabled,
        boolean includePersonalDataInMessages,
        List<SmsGateway> smsGateways, List<SmtpGateway> smtpGateways,
        UsersActivationSettings activationSettings,
        UsersSelfRegistrationSettings selfRegistrationSettings) {
        this.passwordPolicyEnabled = passwordPolicyEnabled;
        // Any null reference argument throws an IllegalArgumentException with no message; the
        // three boolean flags need no check.
        if (id == null
            || name == null
            || accountServicesSettings == null
            || passwordPolicy == null
            || smsGateways == null
            || smtpGateways == null
            || activationSettings == null
            || selfRegistrationSettings == null) {
            throw new IllegalArgumentException();
        }
        this.id = id;
        this.name = name;
        this.selfRegistrationEnabled = selfRegistrationEnabled;
        this.accountServicesSettings = new HashSet<>(accountServicesSettings);
        this.passwordPolicy = passwordPolicy;
        this.includePersonalDataInMessages = includePersonalDataInMessages;
        this.smtpGateways = smtpGateways;
        this.smsGateways = smsGateways;
        this.activationSettings = activationSettings;
        this.selfRegistrationSettings = selfRegistrationSettings;
    }

    /**
     * The name is not checked here but by the constructor, so withName(null) throws
     * IllegalArgumentException.
     */
    public UserList withName(String name) {
        return new UserList(
            id, name,
            selfRegistrationEnabled,
            accountServicesSettings,
            passwordPolicy,
            passwordPolicyEnabled,
            includePersonalDataInMessages,
            smsGateways, smtpGateways,
            activationSettings,
            selfRegistrationSettings
        );
    }

    /**
     * A null settings argument keeps the current self-registration settings, so callers can toggle
     * only the flag. For example, withSelfRegistration(true, null) on a list built by the short
     * constructor gives enabled = true with both required flags still false.
     */
    public UserList withSelfRegistration(boolean enabled,
                                         @Nullable UsersSelfRegistrationSettings selfRegistrationSettings) {
        if (selfRegistrationSettings == null) {
            selfRegistrationSettings = this.selfRegistrationSettings;
        }
        return new UserList(
            id, name,
            enabled,
            accountServicesSettings,
            passwordPolicy,
            passwordPolicyEnabled,
            includePersonalDataInMessages,
            smsGateways, smtpGateways,
            activationSettings,
            selfRegistrationSettings
        );
    }

    /**
     * Unlike withSelfRegistration and withPasswordPolicy, a null here is not replaced by the
     * current value. It reaches the constructor and throws IllegalArgumentException. A non-null
     * set is copied there into a new HashSet.
     */
    public UserList withAccountServicesSettings(Set<AccountsServiceSettings> accountServicesSettings) {
        return new UserList(
            id, name,
            selfRegistrationEnabled,
            accountServicesSettings,
            passwordPolicy,
            passwordPolicyEnabled,
            includePersonalDataInMessages,
            smsGateways, smtpGateways,
            activationSettings,
            selfRegistrationSettings
        );
    }

    /**
     * A null policy keeps the current one, so the enabled flag can be switched on its own.
     */
    public UserList withPasswordPolicy(boolean passwordPolicyEnabled, @Nullable PasswordPolicy passwordPolicy) {
        if (passwordPolicy == null) {
            passwordPolicy = this.passwordPolicy;
        }
        return new UserList(
            id, name,
            selfRegistrationEnabled,
            accountServicesSettings,
            passwordPolicy,
            passwordPolicyEnabled,
            includePersonalDataInMessages,
            smsGateways, smtpGateways,
            activationSettings,
            selfRegistrationSettings
        );
    }

    public UserList withPersonalDataInMessages(boolean includePersonalDataInMessages) {
        return new UserList(
            id, name,
            selfRegistrationEnabled,
            accountServicesSettings,
            passwordPolicy,
            passwordPolicyEnabled,
            includePersonalDataInMessages,
            smsGateways, smtpGateways,
            activationSettings,
            selfRegistrationSettings
        );
    }

    /**
     * A null argument is not defaulted and fails the constructor's null check.
     */
    public UserList withActivationSettings(UsersActivationSettings activationSettings) {
        return new UserList(
            id, name,
            selfRegistrationEnabled,
            accountServicesSettings,
            passwordPolicy,
            passwordPolicyEnabled,
            includePersonalDataInMessages,
            smsGateways, smtpGateways,
            activationSettings,
            selfRegistrationSettings
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserList userList = (UserList) o;
        // The gateway lists must match element by element in order through List.equals. The
        // account services set matches on content regardless of order.
        return selfRegistrationEnabled == userList.selfRegistrationEnabled
            && passwordPolicyEnabled == userList.passwordPolicyEnabled
            && Objects.equals(id, userList.id)
            && Objects.equals(name, userList.name)
            && Objects.equals(accountServicesSettings, userList.accountServicesSettings)
            && Objects.equals(passwordPolicy, userList.passwordPolicy)
            && includePersonalDataInMessages == userList.includePersonalDataInMessages
            && smtpGateways.equals(userList.smtpGateways)
            && smsGateways.equals(userList.smsGateways)
            && Objects.equals(activationSettings, userList.activationSettings)
            && Objects.equals(selfRegistrationSettings, userList.selfRegistrationSettings);
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, and the constructor guarantees it is non-null. Lists that differ
        // in other fields share a bucket, but the hash stays consistent with equals because equal
        // lists always have equal ids.
        return id.hashCode();
    }
}
