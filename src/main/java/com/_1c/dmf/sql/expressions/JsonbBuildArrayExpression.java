/*
 * Immutable expression node for a JSONB array built from an ordered list of argument expressions.
 * SqlExpressions.jsonbBuildArray copies the caller's list into the ImmutableList handed to the
 * package-private constructor, so later changes to that list do not reach the node. Two nodes are
 * equal only when their lists hold equal elements in the same order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * JSONB-массив из аргументов.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class JsonbBuildArrayExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final ImmutableList<SqlExpression> arguments;

    JsonbBuildArrayExpression(ImmutableList<SqlExpression> arguments) {
        // An empty list passes and gives an array with no elements; only a null list fails, with a
        // NullPointerException carrying this message.
        Preconditions.checkNotNull(arguments, "arguments must not be null");
        this.arguments = arguments;
    }

    public ImmutableList<SqlExpression> getArguments() {
        return arguments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JsonbBuildArrayExpression that = (JsonbBuildArrayExpression) o;
        return Objects.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        // Hashing the class together with the list keeps this node apart from other list-holding
        // nodes with the same arguments, matching the class check in equals.
        return Objects.hash(getClass(), arguments);
    }

    @Override
    public String toString() {
        return "jsonbBuildArrayExpression(" + arguments + ")";
    }
}
