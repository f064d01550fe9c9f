package com._1c.dmf.source.expression;

import com._1c.dmf.source.source.Source;
import com.google.common.base.Preconditions;

/**
 * Source expression that is an equivalent to NOT EXISTS operator.
 */
public final class NotExistsSourceExpression extends BooleanSourceExpression {
    /**
     * The only state. Equality, hashing and printing all rest on it.
     */
    private final Source subSource;

    /**
     * Constructs the expression.
     *
     * @param subSource the sub source
     */
    NotExistsSourceExpression(Source subSource) {
        Preconditions.checkNotNull(subSource, "subSource must not be null");
        this.subSource = subSource;
    }

    /**
     * Returns the sub source.
     *
     * @return the sub source
     */
    public Source getSubSource() {
        return this.subSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        NotExistsSourceExpression that = (NotExistsSourceExpression) o;

        return this.subSource.equals(that.subSource);
    }

    @Override
    public int hashCode() {
        // Hashes the sub source directly. This matches equals, which compares only the sub source.
        return subSource.hashCode();
    }

    @Override
    public String toString() {
        return "notExists(" + this.subSource + ")";
    }
}
