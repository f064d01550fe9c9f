/*
 * Identifies a resource by a namespace plus a local id. Two ids are equal, hashed and ordered by
 * namespace first and then by local id. serializeToString renders one as the namespace string,
 * "#", and then the local id.
 */
package com.e1c.g5rt.appengine.core.mdd.common.resources;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Objects;

public final class ResourceId implements Comparable<ResourceId> {

    private final Namespace namespace;
    private final String localId;

    /**
     * Neither argument is checked here. hashCode accepts a null localId, but hashCode, compareTo
     * and serializeToString all need a non-null namespace, and compareTo also needs a non-null
     * localId.
     */
    public ResourceId(Namespace namespace,
                      String localId) {
        this.namespace = namespace;
        this.localId = localId;
    }

    public String getLocalId() {
        return localId;
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public String serializeToString() {
        // For example, namespace string "a.b" with localId "logo" gives "a.b#logo".
        return this.namespace.asString() + "#" + this.localId;
    }

    @Override
    public String toString() {
        return serializeToString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceId that = (ResourceId) o;
        return Objects.equals(namespace, that.namespace) &&
                Objects.equals(localId, that.localId);
    }

    @Override
    public int hashCode() {
        int result = namespace.hashCode();
        result = 31 * result + (localId != null ? localId.hashCode() : 0);
        return result;
    }

    @Override
    public int compareTo(@Nonnull ResourceId o) {
        // Local ids are compared only when the namespaces are equal, so every id in one namespace
        // sorts together, ordered by localId.
        int cmp = this.namespace.compareTo(o.namespace);
        if (cmp != 0) {
            return cmp;
        }
        return this.localId.compareTo(o.localId);
    }
}
