/*
 * Holds one user's description: identity, display name, linked accounts, login, phone and email
 * with their confirmed flags, per-provider auth data, an optional ESIA account, second-factor
 * settings and trusted devices. The full constructor rejects null for the required fields, and the
 * shorter constructors feed it defaults. Each with-method returns a new instance with one field
 * replaced, so the fields are never reassigned. A new phone or email also clears its confirmed
 * flag. equals and hashCode cover every field except secondFactorAuthentication.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.identity.Account;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserTrustedDevice;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class UserDescription {
    /**
     * User ID
     */
    public final UserId id;
    /**
     * Name used to identify the user.
     */
    public final String presentation;
    public final Set<Account> accounts;
    public final String login;
    public final String phone;
    public final String email;
    public final boolean phoneConfirmed;
    public final boolean emailConfirmed;
    /**
     * Keyed by provider; must be non-null but may be empty, as the short constructors pass an
     * empty map.
     */
    public final Map<AuthProvider, Object> authData;
    /**
     * The only field documented as nullable; the short constructors leave it null.
     */
    @Nullable
    public final EsiaAccount esiaAccount;
    /**
     * Not null-checked by the constructor and left out of equals and hashCode, so two descriptions
     * that differ only here compare equal.
     */
    public final SecondFactorAuthentication secondFactorAuthentication;
    public final Set<UserTrustedDevice> trustedDevices;

    public UserDescription(
            UserId id,
            String presentation,
            Set<Account> accounts,
            String login,
            String phone,
            String email,
            boolean phoneConfirmed,
            boolean emailConfirmed,
            EsiaAccount esiaAccount,
            Map<AuthProvider, Object> authData,
            SecondFactorAuthentication secondFactorAuthentication,
            Set<UserTrustedDevice> trustedDevices
    ) {
        this.secondFactorAuthentication = secondFactorAuthentication;

        // Empty strings pass this check: the short constructors pass "" for phone and email.
        // esiaAccount and secondFactorAuthentication are deliberately not in this list.
        if (id == null || presentation == null || accounts == null || login == null || phone == null || email == null
                || authData == null || trustedDevices == null) {
            // Thrown without a message, so callers cannot tell from the exception which argument
            // was null.
            throw new IllegalArgumentException();
        }

        this.id = id;
        this.presentation = presentation;
        this.accounts = accounts;
        this.login = login;
        this.phone = phone;
        this.email = email;
        this.phoneConfirmed = phoneConfirmed;
        this.emailConfirmed = emailConfirmed;
        this.esiaAccount = esiaAccount;
        this.authData = authData;
        this.trustedDevices = trustedDevices;
    }

    /**
     * Builds a user in the given user list with a fresh random id, no accounts, empty unconfirmed
     * phone and email, no ESIA account, empty auth data, a default second-factor object and no
     * trusted devices.
     */
    public UserDescription(UUID userListId, String presentation, String login) {
        this(
                rndUserId(userListId),
                presentation,
                Collections.<Account>emptySet(),
                login,
                "",
                "",
                false,
                false,
                null,
                Collections.<AuthProvider, Object>emptyMap(),
                new SecondFactorAuthentication(),
                Collections.<UserTrustedDevice>emptySet()
        );
    }

    /**
     * Same as the three-argument form with an empty login.
     */
    public UserDescription(UUID userListId, String presentation) {
        this(userListId, presentation, "");
    }

    public UserDescription withPresentation(String presentation) {
        return new UserDescription(id, presentation, accounts, login, phone, email, phoneConfirmed, emailConfirmed, esiaAccount, authData, secondFactorAuthentication, trustedDevices);
    }

    public UserDescription withAccounts(Set<Account> accounts) {
        return new UserDescription(id, presentation, accounts, login, phone, email, phoneConfirmed, emailConfirmed, esiaAccount, authData, secondFactorAuthentication, trustedDevices);
    }

    public UserDescription withLogin(String login) {
        return new UserDescription(id, presentation, accounts, login, phone, email, phoneConfirmed, emailConfirmed, esiaAccount, authData, secondFactorAuthentication, trustedDevices);
    }

    public UserDescription withPhone(String phone) {
        // phoneConfirmed is forced to false even when the same number is passed, so a confirmed
        // phone becomes unconfirmed.
        return new UserDescription(id, presentation, accounts, login, phone, email, false, emailConfirmed, esiaAccount, authData, secondFactorAuthentication, trustedDevices);
    }

    public UserDescription withEmail(String email) {
        // emailConfirmed is reset to false in the same way, whatever the new value.
        return new UserDescription(id, presentation, accounts, login, phone, email, phoneConfirmed, false, esiaAccount, authData, secondFactorAuthentication, trustedDevices);
    }

    public UserDescription withEsiaAccount(EsiaAccount esiaAccount) {
        return new UserDescription(id, presentation, accounts, login, phone, email, phoneConfirmed, emailConfirmed, esiaAccount, authData, secondFactorAuthentication, trustedDevices);
    }

    public UserDescription withSecondFactorAuthentication(SecondFactorAuthentication sfa) {
        return new UserDescription(id, presentation, accounts, login, phone, email, phoneConfirmed, emailConfirmed, esiaAccount, authData, sfa, trustedDevices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserDescription that = (UserDescription) o;
        // esiaAccount may be null, so it goes through Objects.equals; the other references are
        // non-null by the constructor check.
        return phoneConfirmed == that.phoneConfirmed &&
                emailConfirmed == that.emailConfirmed &&
                id.equals(that.id) &&
                presentation.equals(that.presentation) &&
                accounts.equals(that.accounts) &&
                login.equals(that.login) &&
                phone.equals(that.phone) &&
                email.equals(that.email) &&
                Objects.equals(authData, that.authData) &&
                Objects.equals(esiaAccount, that.esiaAccount) &&
                trustedDevices.equals(that.trustedDevices);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(id, presentation, accounts, login, phone, email, phoneConfirmed, emailConfirmed, authData, esiaAccount, trustedDevices);
    }

    private static UserId rndUserId(UUID userListId) {
        // Each call draws a new random UUID, so two descriptions built by the short constructors
        // with the same arguments are never equal.
        return new UserId(UUID.randomUUID(), userListId);
    }
}
