/*
 * Immutable node pairing a date-time expression with a time-zone expression; both are required and
 * both take part in equality, hashing and printing.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Date and time moved to a time zone.
 */
public final class AtTimeZoneSourceExpression extends SourceExpression {
    private final SourceExpression dateTime;
    private final SourceExpression timeZone;

    /**
     * Package-private constructor; both operands are checked before being stored, so getters never
     * return null.
     */
    AtTimeZoneSourceExpression(SourceExpression dateTime, SourceExpression timeZone) {
        Preconditions.checkNotNull(dateTime, "dateTime must not be null");
        this.dateTime = dateTime;
        Preconditions.checkNotNull(timeZone, "timeZone must not be null");
        this.timeZone = timeZone;
    }

    public SourceExpression getDateTime() {
        return dateTime;
    }

    public SourceExpression getTimeZone() {
        return timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AtTimeZoneSourceExpression that = (AtTimeZoneSourceExpression) o;
        // Operand order counts: swapping dateTime and timeZone yields an unequal expression.
        return Objects.equals(dateTime, that.dateTime) && Objects.equals(timeZone, that.timeZone);
    }

    @Override
    public int hashCode() {
        // getClass() in the hash keeps equal objects hashing alike while separating nodes of other
        // classes with the same operands.
        return Objects.hash(getClass(), dateTime, timeZone);
    }

    @Override
    public String toString() {
        return "atTimeZoneSourceExpression(" + dateTime + ", " + timeZone + ")";
    }
}
