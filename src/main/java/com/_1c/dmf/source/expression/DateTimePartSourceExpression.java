/*
 * Immutable node extracting one ChronoField part from a date-time expression; both the operand and
 * the part are required and both decide equality, hashing and printing.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;
import org.threeten.bp.temporal.ChronoField;

/**
 * Part of a date and time.
 */
public final class DateTimePartSourceExpression extends SourceExpression {
    private final SourceExpression operand;
    /**
     * Note the order: operand first, then part, unlike date add and diff, where part comes first.
     */
    private final ChronoField part;

    DateTimePartSourceExpression(SourceExpression operand, ChronoField part) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.operand = operand;
        Preconditions.checkNotNull(part, "part must not be null");
        this.part = part;
    }

    public SourceExpression getOperand() {
        return operand;
    }

    public ChronoField getPart() {
        return part;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateTimePartSourceExpression that = (DateTimePartSourceExpression) o;
        // Two nodes are equal only when they read the same part of equal operands.
        return Objects.equals(operand, that.operand) && Objects.equals(part, that.part);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), operand, part);
    }

    @Override
    public String toString() {
        // Prints operand before part, mirroring the constructor order.
        return "dateTimePartSourceExpression(" + operand + ", " + part + ")";
    }
}
