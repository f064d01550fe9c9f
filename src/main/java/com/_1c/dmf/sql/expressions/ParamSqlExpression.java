/*
 * Immutable expression node for a named query parameter, holding only the parameter's
 * SqlIdentifier. SqlExpressions.param builds it either from an identifier or from a plain string
 * wrapped with SqlIdentifier.name. The package-private constructor rejects a null name.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Именованный параметр запроса.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class ParamSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier paramName;

    ParamSqlExpression(SqlIdentifier paramName) {
        Preconditions.checkNotNull(paramName, "paramName must not be null");
        this.paramName = paramName;
    }

    public SqlIdentifier getParamName() {
        return paramName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParamSqlExpression that = (ParamSqlExpression) o;
        // Two nodes for the same name are equal, so a parameter used twice in one query yields
        // equal nodes that point to one name.
        return Objects.equals(paramName, that.paramName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), paramName);
    }

    @Override
    public String toString() {
        return "paramSqlExpression(" + paramName + ")";
    }
}
