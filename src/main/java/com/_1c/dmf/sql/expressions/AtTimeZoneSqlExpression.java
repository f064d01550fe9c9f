/*
 * Pairs a date-time expression with a time-zone expression to form an immutable AT TIME ZONE node,
 * marked as supported on SQL Server and PostgreSQL. Both parts are required, are exposed through
 * getters, and together define equality and the hash code.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Применяет указанный часовой пояс к указанной дате и времени.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class AtTimeZoneSqlExpression extends SqlExpression {

    private final SqlExpression dateTime;
    private final SqlExpression timeZone;

    AtTimeZoneSqlExpression(SqlExpression dateTime, SqlExpression timeZone) {
        // Both operands are rejected when null, which lets toString, equals and hashCode
        // dereference them without further checks.
        Preconditions.checkNotNull(dateTime, "dateTime must not be null");
        Preconditions.checkNotNull(timeZone, "timeZone must not be null");
        this.dateTime = dateTime;
        this.timeZone = timeZone;
    }

    public SqlExpression getDateTime() {
        return dateTime;
    }

    public SqlExpression getTimeZone() {
        return timeZone;
    }

    @Override
    public String toString() {
        // Renders as, for example, d at time zone z, with each side printed by its own toString.
        return dateTime + " at time zone " + timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AtTimeZoneSqlExpression)) return false;

        AtTimeZoneSqlExpression that = (AtTimeZoneSqlExpression) o;

        return dateTime.equals(that.dateTime) && timeZone.equals(that.timeZone);
    }

    @Override
    public int hashCode() {
        int result = dateTime.hashCode();
        result = 31 * result + timeZone.hashCode();
        return result;
    }
}
