/*
 * Immutable, serializable sort and paging settings for a NoSQL query. The property name is
 * required, while skip and limit are boxed integers that may be null. Equality compares all five
 * fields, and the hash also mixes in the runtime class.
 */
package com._1c.dmf.nosql;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Objects;

/**
 * Sort order of a NoSQL store query: property, direction, case sensitivity of strings and the rows to skip and take.
 */
public final class OrderOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String property;
    private final boolean ascending;
    private final boolean caseSensitive;
    private final Integer skip;
    private final Integer limit;

    public OrderOptions(String property, boolean ascending, boolean caseSensitive, @Nullable Integer skip, @Nullable Integer limit) {
        Preconditions.checkNotNull(property, "property must not be null");
        this.property = property;
        this.ascending = ascending;
        this.caseSensitive = caseSensitive;
        this.skip = skip;
        this.limit = limit;
    }

    public String getProperty() {
        return property;
    }

    public boolean isAscending() {
        return ascending;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public @Nullable Integer getSkip() {
        return skip;
    }

    public @Nullable Integer getLimit() {
        return limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderOptions that = (OrderOptions) o;
        // Objects.equals autoboxes the boolean fields and compares their values; skip and limit
        // may be null, so they need the null-safe comparison.
        return Objects.equals(property, that.property) && Objects.equals(ascending, that.ascending) && Objects.equals(caseSensitive, that.caseSensitive) && Objects.equals(skip, that.skip) && Objects.equals(limit, that.limit);
    }

    @Override
    public int hashCode() {
        // Class does not override hashCode, so the getClass term uses identity hashing and the
        // resulting values can differ between JVM runs, though equal instances still match within
        // a run.
        return Objects.hash(getClass(), property, ascending, caseSensitive, skip, limit);
    }

    @Override
    public String toString() {
        // A null skip or limit prints as null, for example orderOptions(name, true, false, null,
        // 10).
        return "orderOptions(" + property + ", " + ascending + ", " + caseSensitive + ", " + skip + ", " + limit + ")";
    }
}
