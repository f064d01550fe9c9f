package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

import java.math.BigDecimal;
import java.util.Objects;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * expression that casts value of source expression to some java type
 */
public final class CastSourceExpression extends SourceExpression {

    private final SourceExpression operand;

    private final Class<?> classToCast;

    CastSourceExpression(SourceExpression operand, Class<?> classToCast) {
        checkNotNull(operand, "operand must not be null");
        checkNotNull(classToCast, "classToCast must not be null");
        // Only these four boxed classes are allowed; anything else, including primitive int.class
        // or a BigDecimal subclass, fails with IllegalArgumentException. The comparison is by
        // identity.
        checkArgument(classToCast == Integer.class
                || classToCast == Long.class
                || classToCast == Double.class
                || classToCast == BigDecimal.class,
            "classToCast %s not supported", classToCast);
        this.operand = operand;
        this.classToCast = classToCast;
    }

    /**
     * the expression to cast
     *
     * @return expression to cast
     */
    public SourceExpression getOperand() {
        return operand;
    }

    /**
     * the type in which the expression is wrapped.
     * Casting to {@link Integer}, {@link Long}, {@link Double} and {@link BigDecimal} is supported
     *
     * @return java class to cast expression
     */
    public Class<?> getClassToCast() {
        return classToCast;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CastSourceExpression that = (CastSourceExpression) o;
        // Class objects compare by identity, so this matches only the very same target class.
        return operand.equals(that.operand) &&
                classToCast.equals(that.classToCast);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operand, classToCast);
    }

    @Override
    public String toString() {
        // Class.toString prints the class with its prefix, e.g. "class java.lang.Long".
        return "cast(" + operand + ", " + classToCast + ")";
    }
}
