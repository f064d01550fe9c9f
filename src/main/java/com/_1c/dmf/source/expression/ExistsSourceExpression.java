/*
 * Boolean expression for an EXISTS test over a nested Source, which is its only state. Equality
 * and hashing delegate wholly to the sub-source, so two checks over equal sources are
 * interchangeable as keys.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.source.Source;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * EXISTS check over a sub source
 */
public final class ExistsSourceExpression extends BooleanSourceExpression {

    private final Source subSource;

    ExistsSourceExpression(Source subSource) {
        // A null sub-source is rejected, which lets equals and hashCode use it directly.
        checkNotNull(subSource, "subSource must not be null");
        this.subSource = subSource;
    }

    public Source getSubSource() {
        return subSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExistsSourceExpression that = (ExistsSourceExpression) o;
        return subSource.equals(that.subSource);
    }

    @Override
    public int hashCode() {
        return subSource.hashCode();
    }

    @Override
    public String toString() {
        // Prints exists(...) around the sub-source's own toString.
        return "exists(" + subSource + ")";
    }
}
