/*
 * Immutable database identifier compared, hashed and printed by its id string, with a shared
 * default instance for single-database use.
 */
package com._1c.dmf.source;

import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Identifier of an SQL database that sources read from.
 */
public final class SqlSourceId implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final SqlSourceId DEFAULT = new SqlSourceId("default");

    /**
     * @return identifier of the only database when a processor works with one database
     */
    public static SqlSourceId defaultId() {
        // Equality is by id, so new SqlSourceId("default") equals this shared instance.
        return DEFAULT;
    }

    private final String id;

    public SqlSourceId(String id) {
        // Only null is rejected; any other string, including the one used by the default, is
        // accepted.
        Preconditions.checkNotNull(id, "id must not be null");
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SqlSourceId && id.equals(((SqlSourceId) o).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "SqlSourceId(" + id + ")";
    }
}
