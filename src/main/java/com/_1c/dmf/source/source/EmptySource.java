/*
 * Source node for a row set with no rows and a fixed list of column expressions. The list is an
 * immutable Guava list, and Sources.emptySource copies the caller's list into it, so later edits
 * to that list do not reach the node; an empty list is accepted. Equality and hashing compare the
 * columns in order, so reordered columns make a different node.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * No rows, with the given columns.
 */
public final class EmptySource extends Source {
    private final ImmutableList<ColumnSourceExpression> columns;

    EmptySource(ImmutableList<ColumnSourceExpression> columns) {
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.columns = columns;
    }

    public ImmutableList<ColumnSourceExpression> getColumns() {
        return columns;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmptySource that = (EmptySource) o;
        return Objects.equals(columns, that.columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), columns);
    }

    @Override
    public String toString() {
        return "emptySource(" + columns + ")";
    }
}
