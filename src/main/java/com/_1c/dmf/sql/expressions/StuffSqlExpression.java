/*
 * Immutable node for a STUFF call in a SQL expression tree, holding a source string expression, an
 * integer start and length, and a replacement expression, all fixed at construction. toString
 * renders the parts as stuff(string, start, length, toReplace). equals and hashCode compare all
 * four parts, so equal nodes can serve as map or set keys.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Выражение <code>STUFF</code>
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class StuffSqlExpression extends SqlExpression {

    private final SqlExpression string;
    // Start and length are plain ints rather than expressions, so they are compared by value and
    // are not range-checked here; zero or negative values are stored as given.
    private final int start;
    private final int length;
    private final SqlExpression toReplace;

    StuffSqlExpression(SqlExpression string,
                       int start,
                       int length,
                       SqlExpression toReplace) {
        // Only the two expression parts are checked; a null makes checkNotNull throw
        // NullPointerException with the given message, which lets equals and hashCode dereference
        // them without guards.
        Preconditions.checkNotNull(string, "string must not be null");
        Preconditions.checkNotNull(toReplace, "toReplace must not be null");
        this.string = string;
        this.start = start;
        this.length = length;
        this.toReplace = toReplace;
    }

    public SqlExpression getString() {
        return string;
    }

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

    public SqlExpression getToReplace() {
        return toReplace;
    }

    @Override
    public String toString() {
        return "stuff(" +
                string +
                ", " +
                start +
                ", " +
                length +
                ", " +
                toReplace +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StuffSqlExpression)) {
            return false;
        }
        StuffSqlExpression that = (StuffSqlExpression) o;
        if (start != that.start) {
            return false;
        }
        if (length != that.length) {
            return false;
        }
        if (!string.equals(that.string)) {
            return false;
        }
        return toReplace.equals(that.toReplace);
    }

    @Override
    public int hashCode() {
        int result = string.hashCode();
        result = 31 * result + start;
        result = 31 * result + length;
        result = 31 * result + toReplace.hashCode();
        return result;
    }
}
