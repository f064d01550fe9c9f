package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Source expression for searched case operator.
 */
public final class SearchedCaseSourceExpression extends SourceExpression {

    private final SourceExpression operand;
    /**
     * Order is significant, and the list may be empty, since only null is rejected.
     */
    private final ImmutableList<SearchWhen> whens;
    /**
     * May be null when there is no else branch.
     */
    private final SourceExpression elseExpression;

    /**
     * Constructs the source expression
     *
     * @param operand the compared operand
     * @param whens the list of when conditions
     * @param elseExpression the else expression or null if it is absent
     */
    SearchedCaseSourceExpression(SourceExpression operand,
                                 ImmutableList<SearchWhen> whens,
                                 @Nullable SourceExpression elseExpression) {
        // Only the else expression is optional; operand and whens are required.
        Preconditions.checkNotNull(operand, "operand must not be null");
        Preconditions.checkNotNull(whens, "whens must not be null");
        this.operand = operand;
        this.whens = whens;
        this.elseExpression = elseExpression;
    }

    /**
     * Returns the compared operand.
     *
     * @return the compared operand
     */
    public SourceExpression getOperand() {
        return this.operand;
    }

    /**
     * Returns the when conditions
     *
     * @return the when conditions
     */
    public ImmutableList<SearchWhen> getWhens() {
        return this.whens;
    }

    /**
     * Returns the else expression when result does not satisfy any of when conditions or null when there is no else
     * expression.
     *
     * @return the else expression or null if it is absent
     */
    @Nullable
    public SourceExpression getElseExpression() {
        return this.elseExpression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        SearchedCaseSourceExpression that = (SearchedCaseSourceExpression) o;

        // whens are compared in order, so the same pairs listed differently are unequal.
        // Objects.equals handles a null else expression.
        return this.operand.equals(that.operand)
                && this.whens.equals(that.whens)
                && Objects.equals(this.elseExpression, that.elseExpression);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the nullable else expression without a separate check.
        return Objects.hash(this.operand, this.whens, this.elseExpression);
    }

    @Override
    public String toString() {
        // A missing else expression prints as null, for example case_(x, [...], null).
        return "case_(" + this.operand + ", " + this.whens + ", " + this.elseExpression + ")";
    }

    /**
     * When condition of searched case.
     */
    public static final class SearchWhen implements Serializable {

        /**
         * Each when holds a value compared against the enclosing operand, and the result used when
         * it matches.
         */
        private final SourceExpression value;
        private final SourceExpression result;

        /**
         * Constructs the each when pair for searched case
         *
         * @param value compared value
         * @param result result of searching when value in searched case expression
         */
        SearchWhen(SourceExpression value, SourceExpression result) {
            // Both parts are required, so a when without a result cannot be built.
            Preconditions.checkNotNull(value, "value must not be null");
            Preconditions.checkNotNull(result, "result must not be null");
            this.value = value;
            this.result = result;
        }

        /**
         * Returns the value for comparison during search.
         *
         * @return compared value
         */
        public SourceExpression getValue() {
            return this.value;
        }

        /**
         * Returns the result of searching when value in searched case expression
         *
         * @return the result of searching when value
         */
        public SourceExpression getResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (o == null || getClass() != o.getClass())
                return false;

            SearchWhen that = (SearchWhen) o;

            // Equal only if both the value and the result match. Swapping the two gives an unequal
            // pair.
            return this.value.equals(that.value) && this.result.equals(that.result);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.value, this.result);
        }

        @Override
        public String toString() {
            return "searchWhen(" + this.value + ", " + this.result + ")";
        }
    }
}
