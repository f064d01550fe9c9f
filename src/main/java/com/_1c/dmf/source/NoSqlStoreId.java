/*
 * Immutable, serializable wrapper of a non-null store id string that compares, hashes and prints
 * by that string.
 */
package com._1c.dmf.source;

import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Identifier of a NoSQL store that sources read from.
 */
public final class NoSqlStoreId implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;

    public NoSqlStoreId(String id) {
        Preconditions.checkNotNull(id, "id must not be null");
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        return this == o || (o instanceof NoSqlStoreId && id.equals(((NoSqlStoreId) o).id));
    }

    @Override
    public int hashCode() {
        // Same hash as the wrapped string, matching equals.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "NoSqlStoreId(" + id + ")";
    }
}
