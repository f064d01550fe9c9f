/*
 * Holds the three inputs of a date difference as an immutable value node: the unit as a
 * ChronoField, and the start and end date expressions. The package-private constructor rejects
 * nulls, and the getters expose the parts unchanged. equals, hashCode and toString are all built
 * from the same three fields, so nodes with equal parts compare and hash alike.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;
import org.threeten.bp.temporal.ChronoField;

/**
 * Разность дат в заданных единицах.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class DateDiffSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final ChronoField part;
    private final SqlExpression startDate;
    private final SqlExpression endDate;

    DateDiffSqlExpression(ChronoField part, SqlExpression startDate, SqlExpression endDate) {
        // Each argument is checked just before it is stored, in parameter order. If several are
        // null, the NullPointerException message names the first of part, startDate and endDate.
        // No ChronoField value is rejected here.
        Preconditions.checkNotNull(part, "part must not be null");
        this.part = part;
        Preconditions.checkNotNull(startDate, "startDate must not be null");
        this.startDate = startDate;
        Preconditions.checkNotNull(endDate, "endDate must not be null");
        this.endDate = endDate;
    }

    public ChronoField getPart() {
        return part;
    }

    public SqlExpression getStartDate() {
        return startDate;
    }

    public SqlExpression getEndDate() {
        return endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateDiffSqlExpression that = (DateDiffSqlExpression) o;
        // Start and end are compared by position, so swapping the two dates gives an unequal node.
        return Objects.equals(part, that.part) && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), part, startDate, endDate);
    }

    @Override
    public String toString() {
        return "dateDiffSqlExpression(" + part + ", " + startDate + ", " + endDate + ")";
    }
}
