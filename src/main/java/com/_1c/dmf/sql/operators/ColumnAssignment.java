/*
 * Holds one immutable pairing of a column identifier with the expression assigned to it. Both
 * parts are fixed at construction, rejected if null, and drive equality, hashing and the text
 * form.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Objects;

/**
 * Присваивание выражения колонке (в списке выборки и в UPDATE).
 */
public final class ColumnAssignment implements Serializable {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier columnName;
    private final SqlExpression expression;

    /**
     * Package-private, so only code in this package builds assignments. A null column name or
     * expression fails with NullPointerException before the object can be used.
     */
    ColumnAssignment(SqlIdentifier columnName, SqlExpression expression) {
        Preconditions.checkNotNull(columnName, "columnName must not be null");
        this.columnName = columnName;
        Preconditions.checkNotNull(expression, "expression must not be null");
        this.expression = expression;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColumnAssignment that = (ColumnAssignment) o;
        return Objects.equals(columnName, that.columnName) && Objects.equals(expression, that.expression);
    }

    @Override
    public int hashCode() {
        // Mixing the class into the hash keeps it consistent with equals, which already requires
        // the exact same class.
        return Objects.hash(getClass(), columnName, expression);
    }

    @Override
    public String toString() {
        return "columnAssignment(" + columnName + ", " + expression + ")";
    }
}
