/*
 * Value pair of a source column and its result class, usable as a key because equality and hashing
 * cover both fields. A null class is a valid value.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A column of a source and the class of its values; the class is null when only NULL is known.
 */
public final class ColumnWithType {
    private final ColumnSourceExpression column;
    private final ResultClass type;

    public ColumnWithType(ColumnSourceExpression column, @Nullable ResultClass type) {
        Preconditions.checkNotNull(column, "column must not be null");
        this.column = column;
        this.type = type;
    }

    public ColumnSourceExpression getColumn() {
        return column;
    }

    @Nullable
    public ResultClass getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnWithType)) {
            return false;
        }
        ColumnWithType that = (ColumnWithType) o;
        // The type is compared with ==, so two null types are equal and two non-null types must be
        // the same instance.
        return column.equals(that.column) && type == that.type;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null type, so a column of unknown type still hashes.
        return Objects.hash(column, type);
    }

    @Override
    public String toString() {
        return column + ": " + type;
    }
}
