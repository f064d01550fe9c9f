/*
 * Immutable node measuring the span from a start date to an end date in one ChronoField unit; all
 * three parts are required and compared, hashed and printed in that order.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;
import org.threeten.bp.temporal.ChronoField;

/**
 * Difference of two dates in time units.
 */
public final class DateDiffSourceExpression extends SourceExpression {
    /**
     * The unit is an org.threeten.bp ChronoField, not a java.time one.
     */
    private final ChronoField part;
    private final SourceExpression startDate;
    private final SourceExpression endDate;

    /**
     * Each argument is null-checked in turn, so the first null of part, startDate and endDate is
     * the one reported.
     */
    DateDiffSourceExpression(ChronoField part, SourceExpression startDate, SourceExpression endDate) {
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

    public SourceExpression getStartDate() {
        return startDate;
    }

    public SourceExpression getEndDate() {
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
        DateDiffSourceExpression that = (DateDiffSourceExpression) o;
        // Start and end are not interchangeable: a diff over (a, b) and one over (b, a) with the
        // same part are unequal.
        return Objects.equals(part, that.part) && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), part, startDate, endDate);
    }

    @Override
    public String toString() {
        return "dateDiffSourceExpression(" + part + ", " + startDate + ", " + endDate + ")";
    }
}
