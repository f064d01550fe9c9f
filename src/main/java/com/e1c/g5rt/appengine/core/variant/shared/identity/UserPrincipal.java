/*
 * Represents a user as a principal. It pairs a UserId with display text and an identity object and
 * exposes them through the IPrincipal methods. Two principals are equal exactly when their UserIds
 * are equal, whatever their presentation or identity.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

public final class UserPrincipal implements IPrincipal {

    private final UserId userId;
    private final String presentation;
    private final IIdentity identity;
    private final String idForLogs;

    public UserPrincipal(UserId userId, String presentation, IIdentity identity) {
        this.userId = userId;
        this.presentation = presentation;
        this.identity = identity;
        // Built once in the constructor in the same id/listId form as UserId.toString. A null
        // userId therefore fails here with a NullPointerException rather than later.
        idForLogs = userId.id + "/" + userId.userListId;
    }

    public UserId getUserId() {
        return userId;
    }

    @Override
    public String presentation() {
        return presentation;
    }

    @Override
    public IIdentity identity() {
        return identity;
    }

    @Override
    public String toString() {
        return "UserPrincipal{"
            + "userId=" + userId
            + ", presentation='" + presentation + '\''
            + ", identity=" + identity
            + '}';
    }

    @Override
    public String idPresentationForLogs() {
        return idForLogs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserPrincipal that = (UserPrincipal) o;
        return Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }
}
