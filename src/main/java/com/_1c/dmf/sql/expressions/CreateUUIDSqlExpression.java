/*
 * Carries no state, so every instance equals every other and all instances share one hash code
 * derived from the class; the package-private constructor limits creation to this package.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Создает новый случайный UUID (GUID).
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class CreateUUIDSqlExpression extends SqlExpression {

    CreateUUIDSqlExpression() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CreateUUIDSqlExpression;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
