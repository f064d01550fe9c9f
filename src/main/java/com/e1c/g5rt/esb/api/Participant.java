/*
 * Holds one process participant: its UUID, optional code, user id, set of group UUIDs and
 * UUID-keyed property values. The constructor checks the required arguments and copies the groups
 * and properties into new HashSet and HashMap instances. As a result, duplicate group ids collapse
 * and the caller's collections can change afterwards without effect. Equality and hashing cover
 * all five fields, and a null code is handled explicitly.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Participant {
    @Nullable
    private final String code;
    private final UserId userId;
    private final UUID id;
    private final Set<UUID> groups;
    private final Map<UUID, Object> properties;

    public Participant(final UUID id,
                       @Nullable final String code,
                       final UserId userId,
                       final Collection<UUID> groups,
                       final Map<UUID, Object> properties) {
        ArgumentChecker.checkNotNull(id, "id");
        ArgumentChecker.checkNotNull(userId, "userId");
        ArgumentChecker.checkNotNull(groups, "groups");
        ArgumentChecker.checkNotNull(properties, "properties");
        this.id = id;
        this.code = code;
        this.userId = userId;
        // The copy detaches from the caller's collection. getGroups and getProperties then return
        // these internal mutable copies, so edits made through them change this participant's
        // equality and hash.
        this.groups = new HashSet<>(groups);
        this.properties = new HashMap<>(properties);
    }

    @Nullable
    public String getCode() {
        return this.code;
    }

    public UUID getId() {
        return id;
    }

    public UserId getUserId() {
        return userId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Participant that = (Participant)o;
        if (!Objects.equals(this.code, that.code)) {
            return false;
        }
        if (!userId.equals(that.userId)) {
            return false;
        }
        if (!id.equals(that.id)) {
            return false;
        }
        return groups.equals(that.groups) && Objects.equals(this.properties, that.properties);
    }

    @Override
    public int hashCode() {
        // A null code contributes 0, which matches Objects.equals treating two null codes as
        // equal.
        int result = (code == null) ? 0 : code.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + groups.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    public Set<UUID> getGroups() {
        return groups;
    }

    public Map<UUID, Object> getProperties() {
        return properties;
    }

    /**
     * Lists the id, the code and the comma-joined groups, leaving out the user id and properties.
     * A null code prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "Participant{" + "id=" + id + ", code='" + (code == null ? "null" : code) + '\'' + ", groups=[" +
               groups.stream().map(i -> i.toString()).collect(Collectors.joining(",")) + "]" + '}';
    }

}
