/*
 * Holds two flags saying whether self-registering users must give a phone number and an email
 * address. Instances are compared, hashed and printed by both flags.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * The class is not final, but equals compares getClass. A subclass instance therefore never equals
 * a base instance, even when the flags match.
 */
public class UsersSelfRegistrationSettings {
    /**
     * Both requirements are off. The short UserList constructor uses this instance as its
     * self-registration default.
     */
    public static final UsersSelfRegistrationSettings DEFAULT = new UsersSelfRegistrationSettings(false, false);

    private final boolean phoneRequired;
    private final boolean emailRequired;

    public UsersSelfRegistrationSettings(boolean isPhoneRequired, boolean isEmailRequired) {
        this.phoneRequired = isPhoneRequired;
        this.emailRequired = isEmailRequired;
    }

    public boolean isPhoneRequired() {
        return phoneRequired;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UsersSelfRegistrationSettings settings = (UsersSelfRegistrationSettings) o;
        return emailRequired == settings.emailRequired && phoneRequired == settings.phoneRequired;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneRequired, emailRequired);
    }

    @Override
    public String toString() {
        return "SelfRegistrationSettings{" +
                "isPhoneRequired=" + phoneRequired +
                ", isEmailRequired=" + emailRequired +
                '}';
    }
}
