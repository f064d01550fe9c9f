/*
 * Immutable node for a substring call whose source, start and length are each SqlExpression nodes,
 * so the positions can themselves be computed expressions rather than fixed numbers. All three
 * parts are required at construction. toString renders substring(expression, start, length), and
 * equals and hashCode combine the three parts in that same order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Выражение <code>substring</code>
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE,
        DatabaseType.H2})
public final class SubstringSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final SqlExpression start;
    private final SqlExpression length;

    // There is no form without a length: a null length throws NullPointerException just like a
    // null source or start.
    SubstringSqlExpression(SqlExpression expression, SqlExpression start, SqlExpression length) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(start, "start must not be null");
        Preconditions.checkNotNull(length, "length must not be null");
        this.expression = expression;
        this.start = start;
        this.length = length;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlExpression getStart() {
        return start;
    }

    public SqlExpression getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "substring(" + expression + ", " + start + ", " + length + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubstringSqlExpression)) {
            return false;
        }
        SubstringSqlExpression that = (SubstringSqlExpression) o;
        if (!expression.equals(that.expression)) {
            return false;
        }
        if (!start.equals(that.start)) {
            return false;
        }
        return length.equals(that.length);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with part hashes 1, 2 and 3 the result is (1*31 +
        // 2)*31 + 3 = 1026.
        int result = expression.hashCode();
        result = 31 * result + start.hashCode();
        result = 31 * result + length.hashCode();
        return result;
    }
}
