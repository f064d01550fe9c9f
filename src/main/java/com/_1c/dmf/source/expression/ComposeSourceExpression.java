/*
 * Wraps an operand together with a Java function to apply to its value and the class that function
 * is expected to produce. The constructor requires all three to be non-null and the function to
 * implement Serializable. Because the function is typed from Object to Object, resultClass is the
 * only record here of the output type. Equality compares the function object through its own
 * equals.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

import java.io.Serializable;
import java.util.Objects;

import java8.util.function.Function;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * function that transform some expression by java implementation.
 */
public final class ComposeSourceExpression extends SourceExpression {

    private final SourceExpression operand;

    /**
     * Its input and output are plain Object, so callers must consult resultClass for the output
     * type.
     */
    private final Function<Object, Object> function;

    private final Class<?> resultClass;

    ComposeSourceExpression(SourceExpression operand, Function<Object, Object> function,
                            Class<?> resultClass) {
        checkNotNull(operand, "operand must not be null");
        checkNotNull(function, "function must not be null");
        // A plain lambda whose target type is not serializable fails this instanceof check with
        // IllegalArgumentException. A lambda cast to an intersection type that includes
        // Serializable passes.
        checkArgument(function instanceof Serializable, "function must be serializable");
        checkNotNull(resultClass, "resultClass must not be null");
        this.operand = operand;
        this.function = function;
        this.resultClass = resultClass;
    }

    /**
     * expression to transform
     *
     * @return composed expression
     */
    public SourceExpression getOperand() {
        return operand;
    }

    /**
     * java function that the operand should be transformed by
     */
    public Function<Object, Object> getFunction() {
        return function;
    }

    public Class<?> getResultClass() {
        return resultClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComposeSourceExpression that = (ComposeSourceExpression) o;
        // Lambdas do not override equals, so for them this falls back to identity, and two
        // separately created identical lambdas make the expressions unequal.
        return operand.equals(that.operand) &&
                function.equals(that.function) &&
                resultClass.equals(that.resultClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operand, function, resultClass);
    }

    @Override
    public String toString() {
        // A lambda prints as a generated class name, not as its code.
        return "compose(" + operand + ", " + function + ", " + resultClass + ")";
    }
}
