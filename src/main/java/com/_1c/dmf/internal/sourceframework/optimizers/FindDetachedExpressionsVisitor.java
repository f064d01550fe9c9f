/*
 * Splits a boolean condition into its AND-ed conjuncts and moves those that reference only one
 * side into per-side filter lists, returning what remains. Each conjunct is checked by one reused
 * CheckExpressionVisitor, which flags whether it reads columns from the left or right alias sets.
 * A conjunct goes to leftFilters when left detaching is allowed and it reads no right column, to
 * rightFilters likewise, possibly to both, and is then dropped from the result.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.AndSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sourceframework.visitor.SqlSourceAggregator;
import com._1c.dmf.sqlframework.visitor.BaseSqlAggregator;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

class FindDetachedExpressionsVisitor extends NonCloningSqlSourceVisitor {
    private final CheckExpressionVisitor checkExpressionVisitor;
    private final boolean canDetachLeft;
    private final boolean canDetachRight;
    private final List<BooleanSourceExpression> leftFilters;
    private final List<BooleanSourceExpression> rightFilters;

    FindDetachedExpressionsVisitor(
            Set<SourceIdentifier> leftAliases,
            Set<SourceIdentifier> rightAliases,
            boolean canCompareNulls,
            boolean canDetachLeft,
            boolean canDetachRight) {
        this.checkExpressionVisitor = new CheckExpressionVisitor(leftAliases, rightAliases, canCompareNulls);
        this.canDetachLeft = canDetachLeft;
        this.canDetachRight = canDetachRight;
        this.leftFilters = Lists.newArrayList();
        this.rightFilters = Lists.newArrayList();
    }

    @Override
    public SourceExpression visit(SourceExpression expression) {
        // Only boolean conditions are accepted; anything else raises SourceException before
        // visiting.
        if (!(expression instanceof BooleanSourceExpression)) {
            throw new SourceException(String.format(
                    "%s does not support non-boolean expressions", getClass()));
        }
        return super.visit(expression);
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression) {
        if (expression instanceof AndSourceExpression) {
            AndSourceExpression andSourceExpression = (AndSourceExpression)expression;

            // A null branch means every conjunct in it was detached, and if both are null the
            // whole AND vanishes; with a on the left and b on the right, a.x = 1 AND b.y = 2 AND
            // a.x = b.y leaves a.x = b.y, putting a.x = 1 in leftFilters and b.y = 2 in
            // rightFilters.
            BooleanSourceExpression left = visit(andSourceExpression.getLeftExpression());
            BooleanSourceExpression right = visit(andSourceExpression.getRightExpression());

            if (left == null) {
                return right;
            } else if (right == null) {
                return left;
            } else {
                return SourceExpressions.and(left, right);
            }
        }

        // The flags accumulate, so they are cleared before each conjunct is checked.
        checkExpressionVisitor.reset();
        checkExpressionVisitor.visit(expression);

        boolean detached = false;
        // A conjunct that touches neither side passes both checks and is added to both lists when
        // both sides may be detached.
        if (canDetachLeft && !checkExpressionVisitor.usesRight) {
            leftFilters.add(expression);
            detached = true;
        }
        if (canDetachRight && !checkExpressionVisitor.usesLeft) {
            rightFilters.add(expression);
            detached = true;
        }

        return detached ? null : expression;
    }

    public List<BooleanSourceExpression> getLeftFilters() {
        return leftFilters;
    }

    public List<BooleanSourceExpression> getRightFilters() {
        return rightFilters;
    }

    private static final class CheckExpressionVisitor extends SqlSourceAggregator<Void> {
        private final Set<SourceIdentifier> leftAliases;
        private final Set<SourceIdentifier> rightAliases;
        private final boolean canCompareNulls;
        private boolean usesLeft;
        private boolean usesRight;

        private CheckExpressionVisitor(
                Set<SourceIdentifier> leftAliases,
                Set<SourceIdentifier> rightAliases,
                boolean canCompareNulls) {
            // The base aggregator returns null for everything and combines to null; this visitor
            // is used only for the flags it sets.
            super(new BaseSqlAggregator<Void>(null, (x, y) -> null) {});

            Preconditions.checkNotNull(leftAliases, "leftAliases must not be null");
            Preconditions.checkNotNull(rightAliases, "rightAliases must not be null");

            this.leftAliases = leftAliases;
            this.rightAliases = rightAliases;
            this.canCompareNulls = canCompareNulls;
        }

        public void reset() {
            usesLeft = false;
            usesRight = false;
        }

        @Override
        protected Void visitIsNullSourceExpression(Void visitedOperand) {
            // When null comparisons are not allowed, an IS NULL or NOT NULL test marks both sides
            // as used, so its conjunct is never detached.
            if (!canCompareNulls) {
                usesLeft = true;
                usesRight = true;
            }
            return null;
        }

        @Override
        protected Void visitNotNullSourceExpression(Void visitedOperand) {
            return visitIsNullSourceExpression(null);
        }

        @Override
        protected Void visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
            // A column whose alias is in the left set marks the left side; otherwise, if its alias
            // is in the right set, it marks the right side; a column from any other alias marks
            // neither.
            if (!usesLeft && leftAliases.contains(sourceAlias)) {
                usesLeft = true;
            } else if (!usesRight && rightAliases.contains(sourceAlias)) {
                usesRight = true;
            }
            return null;
        }
    }
}
