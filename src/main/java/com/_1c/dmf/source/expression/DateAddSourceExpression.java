/*
 * Immutable node adding a number expression, counted in one ChronoField unit, to a date
 * expression; all three parts are required and take part in equality, hashing and printing.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;
import org.threeten.bp.temporal.ChronoField;

/**
 * Date plus a number of time units.
 */
public final class DateAddSourceExpression extends SourceExpression {
    /**
     * ChronoField comes from the org.threeten.bp package, so a java.time field will not fit.
     */
    private final ChronoField part;
    private final SourceExpression number;
    private final SourceExpression date;

    /**
     * Checks run in field order, so with several nulls the message names the first of part, number
     * and date.
     */
    DateAddSourceExpression(ChronoField part, SourceExpression number, SourceExpression date) {
        Preconditions.checkNotNull(part, "part must not be null");
        this.part = part;
        Preconditions.checkNotNull(number, "number must not be null");
        this.number = number;
        Preconditions.checkNotNull(date, "date must not be null");
        this.date = date;
    }

    public ChronoField getPart() {
        return part;
    }

    public SourceExpression getNumber() {
        return number;
    }

    public SourceExpression getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateAddSourceExpression that = (DateAddSourceExpression) o;
        return Objects.equals(part, that.part) && Objects.equals(number, that.number) && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), part, number, date);
    }

    @Override
    public String toString() {
        // Prints part first, via ChronoField's toString, then number and date in that order.
        return "dateAddSourceExpression(" + part + ", " + number + ", " + date + ")";
    }
}
