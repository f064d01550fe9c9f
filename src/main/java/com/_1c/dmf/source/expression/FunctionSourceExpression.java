package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

import java8.util.function.Function;

/** Source expression that provides direct array-based access to the function evaluation. */
public final class FunctionSourceExpression extends SourceExpression {

    /**
     * Order matters. equals compares lists by position, so [a, b] and [b, a] give unequal
     * expressions.
     */
    private final ImmutableList<SourceExpression> args;
    private final Function<Object[], Object> function;
    private final Class<?> resultClass;

    /**
     * Constructs instance from arguments, function and result class.
     *
     * @param args source arguments to pass to function
     * @param function function used to evaluate result
     * @param resultClass result class
     */
    FunctionSourceExpression(ImmutableList<SourceExpression> args, Function<Object[], Object> function,
            Class<?> resultClass) {
        Preconditions.checkNotNull(args, "args must not be null");
        Preconditions.checkNotNull(function, "function must not be null");
        // A lambda passes this check only when its target type includes Serializable. One way is a
        // cast to an intersection type such as (Function & Serializable).
        Preconditions.checkArgument(function instanceof Serializable, "function must be serializable");
        Preconditions.checkNotNull(resultClass, "resultClass must not be null");
        this.args = args;
        this.function = function;
        this.resultClass = resultClass;
    }

    /**
     * Returns function arguments.
     *
     * @return function arguments
     */
    public ImmutableList<SourceExpression> getArgs() {
        return this.args;
    }

    /**
     * Returns function used to evaluate result.
     *
     * @return function used to evaluate result
     */
    public Function<Object[], Object> getFunction() {
        return this.function;
    }

    /**
     * Returns result class.
     *
     * @return result class
     */
    public Class<?> getResultClass() {
        return this.resultClass;
    }

    /** @see Object#equals(Object) */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        FunctionSourceExpression that = (FunctionSourceExpression) o;

        // The function is compared by its own equals. A lambda or method reference has identity
        // equality, so two separately created but identical lambdas make the expressions unequal.
        return this.function.equals(that.function)
                && this.args.equals(that.args)
                && this.resultClass.equals(that.resultClass);
    }

    /** @see Object#hashCode() */
    @Override
    public int hashCode() {
        return Objects.hash(this.args, this.function, this.resultClass);
    }

    /** @see Object#toString() */
    @Override
    public String toString() {
        // The function is printed with its own toString, which for a lambda is a generated class
        // name rather than its body.
        return "sourceFunction(" + this.args + ", " + this.function + ", " + this.resultClass + ")";
    }
}
