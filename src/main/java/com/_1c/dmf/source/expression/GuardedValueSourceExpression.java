/*
 * Expression node that bundles a boolean guard, a message expression and the guarded value into
 * one immutable tree node. All three parts are fixed at construction and exposed through getters.
 * Equality, hashing and the printed form are built from all three, so two nodes match only when
 * guard, message and value all match.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Value if the condition holds, else an assertion error with the message.
 */
public final class GuardedValueSourceExpression extends SourceExpression {
    private final BooleanSourceExpression condition;
    private final SourceExpression message;
    private final SourceExpression value;

    /**
     * Each argument is null-checked right before it is stored, in the order condition, message,
     * value, so the NullPointerException names the first missing part.
     */
    GuardedValueSourceExpression(BooleanSourceExpression condition, SourceExpression message, SourceExpression value) {
        Preconditions.checkNotNull(condition, "condition must not be null");
        this.condition = condition;
        Preconditions.checkNotNull(message, "message must not be null");
        this.message = message;
        Preconditions.checkNotNull(value, "value must not be null");
        this.value = value;
    }

    public BooleanSourceExpression getCondition() {
        return condition;
    }

    public SourceExpression getMessage() {
        return message;
    }

    public SourceExpression getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GuardedValueSourceExpression that = (GuardedValueSourceExpression) o;
        return Objects.equals(condition, that.condition) && Objects.equals(message, that.message) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // The class is hashed along with the three parts.
        return Objects.hash(getClass(), condition, message, value);
    }

    @Override
    public String toString() {
        return "guardedValueSourceExpression(" + condition + ", " + message + ", " + value + ")";
    }
}
