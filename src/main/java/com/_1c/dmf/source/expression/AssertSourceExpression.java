package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * expression to assert condition.
 */
public final class AssertSourceExpression extends BooleanSourceExpression {

    private final BooleanSourceExpression expression;

    private final SourceExpression message;

    /**
     * Both parts are required; the message is an expression rather than a plain String.
     */
    AssertSourceExpression(BooleanSourceExpression expression, SourceExpression message) {
        checkNotNull(expression, "expression must not be null");
        checkNotNull(message, "message must not be null");
        this.expression = expression;
        this.message = message;
    }

    /**
     * Expression that should be true in all rows, that pass this filter
     *
     * @return assert condition
     */
    public BooleanSourceExpression getExpression() {
        return expression;
    }

    /**
     * Error message that should be returned if expression is false in some row of request
     *
     * @return error message
     */
    public SourceExpression getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssertSourceExpression that = (AssertSourceExpression) o;
        // Equal only when both the condition and the message expression match.
        return expression.equals(that.expression) &&
                message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(expression, message);
    }

    @Override
    public String toString() {
        // The quotes are added here around the message expression's own toString, e.g.
        // assert_(cond, "msg"); they are not part of the message.
        return "assert_(" + expression + ", \"" + message + "\")";
    }
}
