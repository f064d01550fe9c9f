/*
 * Pairs a participant id and optional code with a UUID-keyed property map. The properties are
 * copied on construction, so the caller's map can change afterwards without effect. Equality and
 * hashing use the id, code and properties, and two null codes count as equal.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class ParticipantProperties {
    private final UUID id;
    @Nullable
    private final String code;
    private final Map<UUID, Object> properties;

    public ParticipantProperties(final UUID id,
                                 @Nullable final String code,
                                 final Map<UUID, Object> properties) {
        ArgumentChecker.checkNotNull(id, "id");
        ArgumentChecker.checkNotNull(properties, "properties");
        this.id = id;
        this.code = code;
        // This copy is what getProperties returns, so edits made through the getter alter this
        // object's equality and hash.
        this.properties = new HashMap<>(properties);
    }

    public UUID getId() {
        return id;
    }

    @Nullable
    public String getCode() {
        return code;
    }

    public Map<UUID, Object> getProperties() {
        return properties;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ParticipantProperties that = (ParticipantProperties)o;
        if (!Objects.equals(code, that.code)) {
            return false;
        }
        if (!id.equals(that.id)) {
            return false;
        }
        return Objects.equals(properties, that.properties);
    }

    @Override
    public int hashCode() {
        int result = (code == null) ? 0 : code.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    /**
     * Unlike Participant's text form, this one includes the properties map.
     */
    @Override
    public String toString() {
        return "ParticipantProperties{" + "id=" + id + ", code='" + (code == null ? "null" : code) + '\'' +
               ", properties=" + properties + '}';
    }

}
