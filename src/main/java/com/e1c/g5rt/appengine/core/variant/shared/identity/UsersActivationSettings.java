/*
 * Holds two flags saying whether users are activated by email and by phone. Equality, hashing and
 * the text form are built from both flags.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

public final class UsersActivationSettings {
    /**
     * Both flags are false. The short UserList constructor uses this instance, and its final
     * boolean fields let one instance be shared.
     */
    public static final UsersActivationSettings DEFAULT = new UsersActivationSettings(false, false);

    private final boolean activationByEmail;
    private final boolean activationByPhone;

    public UsersActivationSettings(boolean isActivationByEmail, boolean isActivationByPhone) {
        this.activationByEmail = isActivationByEmail;
        this.activationByPhone = isActivationByPhone;
    }

    public boolean getActivationByEmail() {
        return this.activationByEmail;
    }

    public boolean getActivationByPhone() {
        return this.activationByPhone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UsersActivationSettings settings = (UsersActivationSettings) o;
        return this.activationByEmail == settings.activationByEmail
                && this.activationByPhone == settings.activationByPhone;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.activationByEmail, this.activationByPhone);
    }

    @Override
    public String toString() {
        // The text starts with "ActivationSettings" rather than the class name and labels the
        // flags with an "is" prefix.
        return "ActivationSettings{" +
                "isActivationByEmail=" + this.activationByEmail +
                ", isActivationByPhone=" + this.activationByPhone +
                '}';
    }
}
