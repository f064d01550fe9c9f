/*
 * Holds the equality key of a join: one column of each side, plus the CompareHelper used to order
 * and match their values. The merge supplier reads both columns from here and requires the helper
 * to be non-null, so a JoinArgs without one cannot drive a merge join.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * The key of a merge or hash join: a column of each side that must be equal, and how they compare.
 */
public final class JoinArgs
{
    private final EqColumnsPair eqColumnsPair;
    /**
     * May be null; JoinedRightRowsSupplierMerge rejects a null helper in its constructor.
     */
    @Nullable
    private final CompareHelper compareHelper;

    public JoinArgs(EqColumnsPair eqColumnsPair, @Nullable CompareHelper compareHelper)
    {
        Preconditions.checkNotNull(eqColumnsPair, "eqColumnsPair must not be null");
        this.eqColumnsPair = eqColumnsPair;
        this.compareHelper = compareHelper;
    }

    public EqColumnsPair getEqColumnsPair()
    {
        return eqColumnsPair;
    }

    @Nullable
    public CompareHelper getCompareHelper()
    {
        return compareHelper;
    }

    /**
     * A column of the left side that the condition makes equal to a column of the right side.
     */
    public static final class EqColumnsPair
    {
        /**
         * Read from each left row, while rightColumn is read from each right row; the merge
         * supplier compares the two values.
         */
        private final ColumnSourceExpression leftColumn;
        private final ColumnSourceExpression rightColumn;

        public EqColumnsPair(ColumnSourceExpression leftColumn, ColumnSourceExpression rightColumn)
        {
            Preconditions.checkNotNull(leftColumn, "leftColumn must not be null");
            Preconditions.checkNotNull(rightColumn, "rightColumn must not be null");
            this.leftColumn = leftColumn;
            this.rightColumn = rightColumn;
        }

        public ColumnSourceExpression getLeftColumn()
        {
            return leftColumn;
        }

        public ColumnSourceExpression getRightColumn()
        {
            return rightColumn;
        }
    }
}
