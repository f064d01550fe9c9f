/*
 * Immutable value pairing a token request id with its description; equality and hashing use both
 * fields, so it can sit in the Set returned by getAccessTokensRequestDescriptions.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import java.util.Objects;

public class AccessTokenRequestDescription {

    public final String id;

    public final String description;

    public AccessTokenRequestDescription(String id, String description) {
        // Both fields must be non-null, which lets equals call id.equals without null checks.
        if (id == null || description == null) throw new IllegalArgumentException();
        this.id = id;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessTokenRequestDescription that = (AccessTokenRequestDescription) o;
        return id.equals(that.id) &&
                description.equals(that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, description);
    }
}
