/*
 * Represents a conditional value as an ordered list of condition and result pairs plus an optional
 * fallback. The outer class owns an immutable list of nested When pairs, and each When requires
 * both a boolean condition and a result. equals and hashCode cover the list in order and the
 * fallback, and the fallback may be null.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * case expression by conditions (when/then)
 */
public final class CaseSourceExpression extends SourceExpression {

    /**
     * The list keeps its order, and that order counts in equals, so the same pairs in another
     * order make a different expression. An empty list is accepted here.
     */
    private final ImmutableList<When> whens;

    /**
     * Null means no fallback was given, and it is stored as null rather than replaced.
     */
    @Nullable
    private final SourceExpression elseExpression;

    CaseSourceExpression(ImmutableList<When> whens, @Nullable SourceExpression elseExpression) {
        checkNotNull(whens, "whens must not be null");
        this.whens = whens;
        this.elseExpression = elseExpression;
    }

    /**
     * immutable list of when expressions
     *
     * @return when expressions
     */
    public ImmutableList<When> getWhens() {
        return whens;
    }

    /**
     * else expression if all when conditions is false
     */
    @Nullable
    public SourceExpression getElseExpression() {
        return elseExpression;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CaseSourceExpression that = (CaseSourceExpression) o;
        // Objects.equals is used because the fallback may be null; two cases with equal lists and
        // both fallbacks null compare equal.
        return whens.equals(that.whens) &&
            Objects.equals(elseExpression, that.elseExpression);
    }

    @Override
    public int hashCode() {
        return Objects.hash(whens, elseExpression);
    }

    @Override
    public String toString() {
        // A missing fallback prints as null, e.g. case_([when(a, b)], null).
        return "case_(" + whens + ", " + elseExpression + ")";
    }

    /**
     * class that wrap condition of when and result that should be returned if condition is true
     */
    public static final class When implements Serializable {

        private final BooleanSourceExpression condition;

        private final SourceExpression result;

        /**
         * Both parts are checked, so a When never holds a null condition or result.
         */
        When(BooleanSourceExpression condition, SourceExpression result) {
            checkNotNull(condition, "condition must not be null");
            checkNotNull(result, "result must not be null");
            this.condition = condition;
            this.result = result;
        }

        public BooleanSourceExpression getCondition() {
            return condition;
        }

        public SourceExpression getResult() {
            return result;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            When that = (When) o;
            // Both parts must match for two pairs to be equal.
            return condition.equals(that.condition) &&
                result.equals(that.result);
        }

        @Override
        public int hashCode() {
            return Objects.hash(condition, result);
        }

        @Override
        public String toString() {
            // Each pair prints as when(condition, result) inside the outer list.
            return "when(" + condition + ", " + result + ")";
        }
    }
}
