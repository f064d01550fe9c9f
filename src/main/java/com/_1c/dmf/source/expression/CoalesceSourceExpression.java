package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * coalesce function that returns first of not null expressions
 */
public final class CoalesceSourceExpression extends SourceExpression {

    private final SourceExpression expression;

    private final SourceExpression ifNullExpression;

    /**
     * Exactly two operands, both required; more than two fallbacks need nested coalesce
     * expressions.
     */
    CoalesceSourceExpression(SourceExpression expression, SourceExpression ifNullExpression) {
        checkNotNull(expression, "expression must not be null");
        checkNotNull(ifNullExpression, "ifNullExpression must not be null");
        this.expression = expression;
        this.ifNullExpression = ifNullExpression;
    }

    /**
     * expression checks for {@code null}
     *
     * @return expression to check for null
     */
    public SourceExpression getExpression() {
        return expression;
    }

    /**
     * expression that return if main expression value is null
     *
     * @return expression if main is null
     */
    public SourceExpression getIfNullExpression() {
        return ifNullExpression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CoalesceSourceExpression that = (CoalesceSourceExpression) o;
        // Order matters: coalesce(a, b) and coalesce(b, a) are not equal.
        return expression.equals(that.expression) &&
                ifNullExpression.equals(that.ifNullExpression);
    }

    @Override
    public int hashCode() {
        return Objects.hash(expression, ifNullExpression);
    }

    @Override
    public String toString() {
        // Prints the operands in evaluation order, checked value first and fallback second.
        return "coalesce(" + expression + ", " + ifNullExpression + ")";
    }
}
