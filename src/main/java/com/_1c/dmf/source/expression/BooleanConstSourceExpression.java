/*
 * Immutable condition node holding a fixed true or false, equal to another only when both hold the
 * same value.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Boolean constant.
 */
public final class BooleanConstSourceExpression extends BooleanSourceExpression {
    private final boolean value;

    BooleanConstSourceExpression(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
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
        BooleanConstSourceExpression that = (BooleanConstSourceExpression) o;
        // The boolean is boxed for Objects.equals; the result is the same as comparing with ==.
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), value);
    }

    @Override
    public String toString() {
        // Prints as booleanConstSourceExpression(true) or booleanConstSourceExpression(false).
        return "booleanConstSourceExpression(" + value + ")";
    }
}
