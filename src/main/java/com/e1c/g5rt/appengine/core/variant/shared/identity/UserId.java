/*
 * Identifies a user by a pair of UUIDs: the user's own id and the id of the user list that holds
 * the user. Both parts must be non-null. Equality, hashing and the "id/listId" text form all use
 * the whole pair, so the same user id in two lists gives two different UserIds.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;
import java.util.UUID;

public final class UserId {
    public static UserId random() {
        return new UserId(UUID.randomUUID(), UUID.randomUUID());
    }

    /**
     * Keeps the given user id but pairs it with a freshly drawn random list id.
     */
    public static UserId inRandomList(UUID id) {
        return new UserId(id, UUID.randomUUID());
    }

    public final UUID id;
    public final UUID userListId;

    public UserId(UUID id, UUID userListId) {
        // A missing half is rejected with an IllegalArgumentException that has no message.
        if (id == null || userListId == null) {
            throw new IllegalArgumentException();
        }
        this.id = id;
        this.userListId = userListId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserId userId = (UserId) o;
        return Objects.equals(id, userId.id) &&
                Objects.equals(userListId, userId.userListId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userListId);
    }

    @Override
    public String toString() {
        return id + "/" + userListId;
    }
}
