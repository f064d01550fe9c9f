/*
 * Represents a call to a database function chosen by name, with an ordered list of argument
 * expressions, as an immutable node of a SQL expression tree. The constructor is package-private,
 * so only code in this package creates these nodes. Equality, hashing and the text form all depend
 * on the name and the argument list together.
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
 * Вызов функции СУБД по имени.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class SqlFunctionSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    // Used as given, with no trimming or case folding, so names that differ only in case give
    // nodes that are not equal.
    private final String functionName;
    private final ImmutableList<SqlExpression> arguments;

    // Both arguments are required, and null makes Guava throw NullPointerException. An empty
    // argument list is accepted, for a call with no arguments.
    SqlFunctionSqlExpression(String functionName, ImmutableList<SqlExpression> arguments) {
        Preconditions.checkNotNull(functionName, "functionName must not be null");
        this.functionName = functionName;
        Preconditions.checkNotNull(arguments, "arguments must not be null");
        this.arguments = arguments;
    }

    public String getFunctionName() {
        return functionName;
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
        SqlFunctionSqlExpression that = (SqlFunctionSqlExpression) o;
        // List equality is ordered, so f(a, b) and f(b, a) are different nodes.
        return Objects.equals(functionName, that.functionName) && Objects.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        // The runtime class is mixed into the hash, which matches the getClass check in equals.
        return Objects.hash(getClass(), functionName, arguments);
    }

    @Override
    public String toString() {
        return "sqlFunctionSqlExpression(" + functionName + ", " + arguments + ")";
    }
}
