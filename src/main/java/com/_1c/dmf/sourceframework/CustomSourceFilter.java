/*
 * Pairs column names with the values rows must have, and is built only through customSourceFilter.
 * That factory copies both inputs, so later edits to the caller's list or array do not leak in.
 * Both lists are read-only and line up by index.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Filter passed to a custom source connection: the rows wanted have these values in these columns.
 */
public final class CustomSourceFilter {
    private final ImmutableList<SourceIdentifier> columnNames;
    private final List<Object> values;

    private CustomSourceFilter(ImmutableList<SourceIdentifier> columnNames, List<Object> values) {
        // Lengths that differ, for example two columns and three values, throw
        // IllegalArgumentException.
        Preconditions.checkArgument(columnNames.size() == values.size(), "each column must have one value");
        this.columnNames = columnNames;
        this.values = values;
    }

    public static CustomSourceFilter customSourceFilter(List<SourceIdentifier> columnNames, Object[] values) {
        // ImmutableList.copyOf throws on a null column name, while copying through the cloned
        // array lets individual values stay null; a null array throws when cloned.
        return new CustomSourceFilter(ImmutableList.copyOf(columnNames),
                Collections.unmodifiableList(Arrays.asList(values.clone())));
    }

    public ImmutableList<SourceIdentifier> getColumnNames() {
        return columnNames;
    }

    /**
     * @return values in the order of {@link #getColumnNames()}; a value may be null
     */
    public List<Object> getValues() {
        return values;
    }
}
