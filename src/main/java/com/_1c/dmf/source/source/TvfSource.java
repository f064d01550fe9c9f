/*
 * Describes a query source whose rows come from calling a table-valued function with a list of
 * argument expressions under an alias. The package-private constructor requires both the function
 * and the argument list, and equality and hashing combine the superclass result with these two.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Таблица, полученная с помощью выполнения табличнозначной функции
 */
public final class TvfSource extends AliasedSource {

    private final ITableValuedFunction function;
    /**
     * Argument expressions in call order, compared with order-sensitive list equality.
     */
    private final ImmutableList<SourceExpression> parameters;

    TvfSource(final SourceIdentifier alias, final ITableValuedFunction function,
              final ImmutableList<SourceExpression> parameters) {

        super(alias);
        Preconditions.checkNotNull(function, "function must not be null");
        Preconditions.checkNotNull(parameters, "parameters must not be null");

        this.function = function;
        this.parameters = parameters;
    }

    public ITableValuedFunction getFunction() {
        return function;
    }

    public ImmutableList<SourceExpression> getParameters() {
        return parameters;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        // Requires AliasedSource.equals to agree as well, and only then compares the function and
        // the argument list.
        if (!super.equals(o)) {
            return false;
        }

        final TvfSource tvfSource = (TvfSource) o;
        return function.equals(tvfSource.function) && parameters.equals(tvfSource.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), function, parameters);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("tvfSource(");
        // Prints the function by its name only and leaves out the alias, so sources that differ
        // only by alias print the same.
        sb.append(function.getName());
        sb.append(", ");
        sb.append(parameters);
        sb.append(')');
        return sb.toString();
    }
}
