/*
 * Immutable, serializable wrapper around a non-empty name, created through name(). Equality,
 * hashing, ordering and toString all use the exact string, so case and spelling matter.
 */
package com._1c.dmf.sql;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.Serializable;

/**
 * Имя объекта базы данных: таблицы, колонки, индекса, параметра.
 */
public final class SqlIdentifier implements Serializable, Comparable<SqlIdentifier> {
    private static final long serialVersionUID = 1L;

    private final String name;

    private SqlIdentifier(String name) {
        // A null or empty name throws IllegalArgumentException.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empty");
        this.name = name;
    }

    public static SqlIdentifier name(String name) {
        return new SqlIdentifier(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(SqlIdentifier o) {
        // Plain String ordering by character code, so "B" sorts before "a".
        return name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object o) {
        // Case-sensitive: "Name" and "name" are different identifiers.
        return this == o || (o instanceof SqlIdentifier && name.equals(((SqlIdentifier) o).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
