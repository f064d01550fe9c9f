/*
 * Builds a date-time value from seven separate component expressions, from year down to
 * nanoseconds. Each component is itself a SourceExpression, so it may be a constant, a column or a
 * computed value. All seven are required and are checked at construction. equals compares the
 * components field by field, and hashCode folds them with the multiplier 31 in the same
 * year-to-nanos order. toString lists them in that order too.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Joiner;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * expression that return date time built from elements that it contains.
 */
public final class DateTimeSourceExpression extends SourceExpression {

    /**
     * Components are kept as separate expressions, not as one value, so no calendar check happens
     * in this class; a month expression yielding 13 is not rejected here.
     */
    private final SourceExpression yearExpression;

    private final SourceExpression monthExpression;

    private final SourceExpression dayExpression;

    private final SourceExpression hoursExpression;

    private final SourceExpression minutesExpression;

    private final SourceExpression secondsExpression;

    private final SourceExpression nanosExpression;

    /**
     * The parameter order, from year to nanos, is the order used by equals, hashCode and toString.
     */
    DateTimeSourceExpression(SourceExpression yearExpression,
                             SourceExpression monthExpression,
                             SourceExpression dayExpression,
                             SourceExpression hoursExpression,
                             SourceExpression minutesExpression,
                             SourceExpression secondsExpression,
                             SourceExpression nanosExpression) {
        // Each component is checked separately so the message names the missing one. When several
        // are null, the first in year-to-nanos order is reported.
        checkNotNull(yearExpression, "yearExpression must not be null");
        checkNotNull(monthExpression, "monthExpression must not be null");
        checkNotNull(dayExpression, "dayExpression must not be null");
        checkNotNull(hoursExpression, "hoursExpression must not be null");
        checkNotNull(minutesExpression, "minutesExpression must not be null");
        checkNotNull(secondsExpression, "secondsExpression must not be null");
        checkNotNull(nanosExpression, "nanosExpression must not be null");
        this.yearExpression = yearExpression;
        this.monthExpression = monthExpression;
        this.dayExpression = dayExpression;
        this.hoursExpression = hoursExpression;
        this.minutesExpression = minutesExpression;
        this.secondsExpression = secondsExpression;
        this.nanosExpression = nanosExpression;
    }

    /**
     * expression to get year of date
     *
     * @return year expression
     */
    public SourceExpression getYearExpression() {
        return yearExpression;
    }

    /**
     * expression to get month of date
     *
     * @return month expression
     */
    public SourceExpression getMonthExpression() {
        return monthExpression;
    }

    /**
     * expression to get day of month from date
     *
     * @return day expression
     */
    public SourceExpression getDayExpression() {
        return dayExpression;
    }

    /**
     * expression to get hours from date
     *
     * @return hours expression
     */
    public SourceExpression getHoursExpression() {
        return hoursExpression;
    }

    /**
     * expression to get minutes from date
     *
     * @return minutes expression
     */
    public SourceExpression getMinutesExpression() {
        return minutesExpression;
    }

    /**
     * expression to get seconds from date
     *
     * @return seconds expression
     */
    public SourceExpression getSecondsExpression() {
        return secondsExpression;
    }

    /**
     * expression to get nanos from date
     *
     * @return nanos expression
     */
    public SourceExpression getNanosExpression() {
        return nanosExpression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateTimeSourceExpression that = (DateTimeSourceExpression) o;
        // All seven components must match. The && chain starts with year and stops at the first
        // mismatch.
        return yearExpression.equals(that.yearExpression) &&
                monthExpression.equals(that.monthExpression) &&
                dayExpression.equals(that.dayExpression) &&
                hoursExpression.equals(that.hoursExpression) &&
                minutesExpression.equals(that.minutesExpression) &&
                secondsExpression.equals(that.secondsExpression) &&
                nanosExpression.equals(that.nanosExpression);
    }

    @Override
    public int hashCode() {
        // Starts from the year hash and, for each later component, multiplies by 31 and adds.
        // Order matters: with year and month hashes 1 and 2, two steps give 31*1+2 = 33, while
        // swapping them gives 31*2+1 = 63. int overflow simply wraps, which still yields a usable
        // hash.
        int result = yearExpression.hashCode();
        result = 31 * result + monthExpression.hashCode();
        result = 31 * result + dayExpression.hashCode();
        result = 31 * result + hoursExpression.hashCode();
        result = 31 * result + minutesExpression.hashCode();
        result = 31 * result + secondsExpression.hashCode();
        result = 31 * result + nanosExpression.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Joiner joins the seven components with a comma and a space. Joiner throws on null
        // elements, but the constructor has already ruled out nulls.
        return "dateTime(" + Joiner.on(", ").join(
                yearExpression,
                monthExpression,
                dayExpression,
                hoursExpression,
                minutesExpression,
                secondsExpression,
                nanosExpression
        ) + ")";
    }
}
