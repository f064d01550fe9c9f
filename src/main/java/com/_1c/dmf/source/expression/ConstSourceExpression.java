/*
 * Immutable node holding a non-null constant and comparing by the value's own equals.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Constant value; a null value is NullSourceExpression.
 */
public final class ConstSourceExpression extends SourceExpression {
    private final Object value;

    ConstSourceExpression(Object value) {
        // Null is refused here, so getValue never returns null.
        Preconditions.checkNotNull(value, "value must not be null");
        this.value = value;
    }

    public Object getValue() {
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
        ConstSourceExpression that = (ConstSourceExpression) o;
        // Equality follows the value type: Integer 1 and Long 1 differ, and BigDecimal 1.0 and
        // 1.00 differ because their scales differ.
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), value);
    }

    @Override
    public String toString() {
        return "constSourceExpression(" + value + ")";
    }
}
