/*
 * Refers to a column by name, optionally qualified by the alias of its table source. Equality and
 * hashing cover the class, the alias and the name, and a missing alias counts as a value of its
 * own: column x without an alias never equals column x under alias t.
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
 * Колонка источника с псевдонимом (или без него).
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class ColumnSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier tableSourceAlias;
    private final SqlIdentifier name;

    ColumnSqlExpression(@Nullable SqlIdentifier tableSourceAlias, SqlIdentifier name) {
        // The alias is stored without a check because null stands for an unqualified column; only
        // the name is required.
        this.tableSourceAlias = tableSourceAlias;
        Preconditions.checkNotNull(name, "name must not be null");
        this.name = name;
    }

    public @Nullable SqlIdentifier getTableSourceAlias() {
        return tableSourceAlias;
    }

    public SqlIdentifier getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColumnSqlExpression that = (ColumnSqlExpression) o;
        // Objects.equals lets two null aliases match without throwing.
        return Objects.equals(tableSourceAlias, that.tableSourceAlias) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), tableSourceAlias, name);
    }

    @Override
    public String toString() {
        // An absent alias prints as null, as in columnSqlExpression(null, x).
        return "columnSqlExpression(" + tableSourceAlias + ", " + name + ")";
    }
}
