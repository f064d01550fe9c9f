/*
 * Expression node that wraps a whole Source, described as yielding the single value of a one-row,
 * one-column source, while the constructor itself requires only that the source is non-null.
 * Equality follows the wrapped source alone, and the hash combines the class with that source, so
 * two nodes over equal sources are interchangeable.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.source.Source;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * The single value of a source of one row and one column.
 */
public final class ScalarSourceExpression extends SourceExpression {
    private final Source source;

    ScalarSourceExpression(Source source) {
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
    }

    public Source getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScalarSourceExpression that = (ScalarSourceExpression) o;
        return Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), source);
    }

    @Override
    public String toString() {
        return "scalarSourceExpression(" + source + ")";
    }
}
