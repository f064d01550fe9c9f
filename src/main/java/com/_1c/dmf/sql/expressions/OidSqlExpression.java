/*
 * Immutable expression node naming the system row identifier of the table source bound to a given
 * alias. It carries only that alias, so equality and hashing rest on it alone. SqlExpressions.oid
 * is the factory, and the constructor rejects a null alias with a NullPointerException.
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
 * Системный идентификатор строки таблицы.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class OidSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier tableAlias;

    OidSqlExpression(SqlIdentifier tableAlias) {
        Preconditions.checkNotNull(tableAlias, "tableAlias must not be null");
        this.tableAlias = tableAlias;
    }

    public SqlIdentifier getTableAlias() {
        return tableAlias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OidSqlExpression that = (OidSqlExpression) o;
        // Equality rests entirely on SqlIdentifier equality, so two nodes built for the same alias
        // in different parts of a query compare equal.
        return Objects.equals(tableAlias, that.tableAlias);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), tableAlias);
    }

    @Override
    public String toString() {
        return "oidSqlExpression(" + tableAlias + ")";
    }
}
