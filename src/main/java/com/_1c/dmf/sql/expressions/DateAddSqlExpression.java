/*
 * Describes adding a number of date-time units to a date, where the unit is a ThreeTen ChronoField
 * and both the count and the date are expressions. All three parts are required, fixed at
 * construction, and used in equality, hashing and the dateAdd(part, number, date) text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import org.threeten.bp.temporal.ChronoField;

/**
 * Возвращает новую дату, полученную прибавлением числа интервалов (например год, месяц, день и т.д.) к указанной дате.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.H2})
public final class DateAddSqlExpression extends SqlExpression {

    // An enum constant, so equals can compare it with != instead of calling equals.
    private final ChronoField part;
    private final SqlExpression number;
    private final SqlExpression date;

    // The arguments come in the order unit, count, date, which is the order toString prints them;
    // any null argument fails with NullPointerException.
    DateAddSqlExpression(ChronoField part, SqlExpression number, SqlExpression date) {
        Preconditions.checkNotNull(part, "part must not be null");
        Preconditions.checkNotNull(number, "number must not be null");
        Preconditions.checkNotNull(date, "date must not be null");
        this.part = part;
        this.number = number;
        this.date = date;
    }

    public ChronoField getPart() {
        return part;
    }

    public SqlExpression getNumber() {
        return number;
    }

    public SqlExpression getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "dateAdd(" + part + ", " + number + ", " + date + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateAddSqlExpression)) return false;

        DateAddSqlExpression that = (DateAddSqlExpression) o;

        if (part != that.part) return false;
        if (!number.equals(that.number)) return false;
        return date.equals(that.date);
    }

    @Override
    public int hashCode() {
        // The unit seeds the hash, and the count and the date are folded in after it in field
        // order, the same order equals uses.
        int result = part.hashCode();
        result = 31 * result + number.hashCode();
        result = 31 * result + date.hashCode();
        return result;
    }
}
