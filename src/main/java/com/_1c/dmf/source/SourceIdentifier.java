/*
 * Immutable name that compares, orders and hashes by its string, used both for source aliases and
 * for columns and convertible to an SqlIdentifier of the same name.
 */
package com._1c.dmf.source;

import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.UUID;

/**
 * Name of a source (alias) or of a column of a source.
 */
public final class SourceIdentifier implements Serializable, Comparable<SourceIdentifier> {
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance returned by rowNumber(); any identifier built from the same name is equal to
     * it.
     */
    private static final SourceIdentifier ROW_NUMBER = new SourceIdentifier("rowNumber");

    private final String name;

    private SourceIdentifier(String name) {
        // Every factory goes through this check, so no identifier holds a null or empty name.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empty");
        this.name = name;
    }

    public static SourceIdentifier sourceName(String name) {
        return new SourceIdentifier(name);
    }

    /**
     * @return a new identifier that differs from every other one
     */
    public static SourceIdentifier randomIdentifier() {
        // A UUID string has 36 characters with four hyphens; removing them leaves 32 hex digits,
        // so the result is an underscore plus 32 characters.
        return new SourceIdentifier("_" + UUID.randomUUID().toString().replace("-", ""));
    }

    /**
     * @return the name of the row number column of a row numerator source
     */
    public static SourceIdentifier rowNumber() {
        return ROW_NUMBER;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the SQL identifier of the same name
     */
    public SqlIdentifier toSqlName() {
        return SqlIdentifier.name(name);
    }

    @Override
    public int compareTo(SourceIdentifier o) {
        // Case-sensitive String ordering, consistent with equals.
        return name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SourceIdentifier && name.equals(((SourceIdentifier) o).name));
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
