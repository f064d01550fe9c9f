/*
 * Serializable, final value wrapper around a non-null id string; two instances are equal exactly
 * when their strings are equal, and the hash is the string's hash.
 */
package com._1c.dmf.source;

import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Identifier of a connection to custom (non-SQL) source data.
 */
public final class CustomSourceId implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;

    public CustomSourceId(String id) {
        Preconditions.checkNotNull(id, "id must not be null");
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so instanceof here is as strict as a class comparison.
        return this == o || (o instanceof CustomSourceId && id.equals(((CustomSourceId) o).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CustomSourceId(" + id + ")";
    }
}
