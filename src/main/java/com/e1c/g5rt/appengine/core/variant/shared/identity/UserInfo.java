/*
 * Holds a snapshot of one user's account: its UserId, display text, a reference UUID, admin, login
 * and token-access flags, and a map of named claims. It is a plain value holder. The constructor
 * checks nothing, so any reference field may be null. Equality and hashing cover every field.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class UserInfo {

    public final UserId userId;
    public final boolean isAdmin;
    public final boolean loginForbidden;
    public final boolean wasSuccessfulLogin;
    public final boolean enableAccessByToken;
    public final String presentation;
    public final UUID userRef;

    /**
     * Stored as the reference passed in. Later changes made through the caller's map show up here
     * and in equals and hashCode.
     */
    public final Map<String, String> claims;

    public UserInfo(
        UserId userId,
        String presentation,
        UUID userRef,
        boolean isAdmin,
        boolean loginForbidden,
        boolean wasSuccessfulLogin,
        boolean enableAccessByToken,
        Map<String, String> claims) {
        this.userId = userId;
        this.presentation = presentation;
        this.userRef = userRef;
        this.isAdmin = isAdmin;
        this.loginForbidden = loginForbidden;
        this.wasSuccessfulLogin = wasSuccessfulLogin;
        this.enableAccessByToken = enableAccessByToken;
        this.claims = claims;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserInfo userInfo = (UserInfo) o;
        // enableAccessByToken is a boolean, so Objects.equals boxes both sides and compares them
        // by value, which gives the same result as ==.
        return isAdmin == userInfo.isAdmin &&
            wasSuccessfulLogin == userInfo.wasSuccessfulLogin &&
            loginForbidden == userInfo.loginForbidden &&
            Objects.equals(userId, userInfo.userId) &&
            Objects.equals(presentation, userInfo.presentation) &&
            Objects.equals(userRef, userInfo.userRef) &&
            Objects.equals(enableAccessByToken, userInfo.enableAccessByToken) &&
            Objects.equals(claims, userInfo.claims);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, isAdmin, loginForbidden, wasSuccessfulLogin, presentation, userRef,
            enableAccessByToken,
            claims);
    }

    @Override
    public String toString() {
        // The presentation is printed between single quotes, so an empty or space-padded value
        // stays visible; a null presentation prints as 'null'.
        return "UserInfo{"
            + "userId=" + userId
            + ", isAdmin=" + isAdmin
            + ", loginForbidden=" + loginForbidden
            + ", wasSuccessfulLogin=" + wasSuccessfulLogin
            + ", presentation='" + presentation
            + '\''
            + ", userRef=" + userRef
            + ", enableAccessByToken=" + enableAccessByToken
            + ", claims=" + claims
            + '}';
    }
}
