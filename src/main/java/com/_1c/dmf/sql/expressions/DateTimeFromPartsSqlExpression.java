/*
 * Builds one date-time value from seven separate component expressions, from year down to
 * milliseconds, and all seven are required. Each component is any SqlExpression node, and no range
 * check happens here, so nothing stops a month of 13. The getters return the stored nodes. equals,
 * hashCode and toString all walk the seven fields in the same fixed order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Дата и время из частей.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class DateTimeFromPartsSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression year;
    private final SqlExpression month;
    private final SqlExpression day;
    private final SqlExpression hours;
    private final SqlExpression minutes;
    private final SqlExpression seconds;
    private final SqlExpression milliseconds;

    // This is the only constructor, so every part is mandatory. A caller with no time component
    // must still pass expressions for hours through milliseconds.
    DateTimeFromPartsSqlExpression(SqlExpression year, SqlExpression month, SqlExpression day, SqlExpression hours, SqlExpression minutes, SqlExpression seconds, SqlExpression milliseconds) {
        // Checks run in parameter order, so the exception names the first null part; for example,
        // if month and seconds are both null, the message names month.
        Preconditions.checkNotNull(year, "year must not be null");
        this.year = year;
        Preconditions.checkNotNull(month, "month must not be null");
        this.month = month;
        Preconditions.checkNotNull(day, "day must not be null");
        this.day = day;
        Preconditions.checkNotNull(hours, "hours must not be null");
        this.hours = hours;
        Preconditions.checkNotNull(minutes, "minutes must not be null");
        this.minutes = minutes;
        Preconditions.checkNotNull(seconds, "seconds must not be null");
        this.seconds = seconds;
        Preconditions.checkNotNull(milliseconds, "milliseconds must not be null");
        this.milliseconds = milliseconds;
    }

    public SqlExpression getYear() {
        return year;
    }

    public SqlExpression getMonth() {
        return month;
    }

    public SqlExpression getDay() {
        return day;
    }

    public SqlExpression getHours() {
        return hours;
    }

    public SqlExpression getMinutes() {
        return minutes;
    }

    public SqlExpression getSeconds() {
        return seconds;
    }

    public SqlExpression getMilliseconds() {
        return milliseconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateTimeFromPartsSqlExpression that = (DateTimeFromPartsSqlExpression) o;
        // Components are matched by position. A node built with day and month exchanged is not
        // equal, even though it holds the same expressions.
        return Objects.equals(year, that.year) && Objects.equals(month, that.month) && Objects.equals(day, that.day) && Objects.equals(hours, that.hours) && Objects.equals(minutes, that.minutes) && Objects.equals(seconds, that.seconds) && Objects.equals(milliseconds, that.milliseconds);
    }

    @Override
    public int hashCode() {
        // getClass() is hashed together with the seven parts, which keeps hashCode in step with
        // equals, since equals also requires the same class.
        return Objects.hash(getClass(), year, month, day, hours, minutes, seconds, milliseconds);
    }

    @Override
    public String toString() {
        return "dateTimeFromPartsSqlExpression(" + year + ", " + month + ", " + day + ", " + hours + ", " + minutes + ", " + seconds + ", " + milliseconds + ")";
    }
}
