package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.source.Source;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Source expression that checks the {@code operand} is equal to one of the values of the column of the {@code
 * subSource}.
 */
public final class InSubSourceSourceExpression extends BooleanSourceExpression {
    private final SourceExpression operand;
    /**
     * The constructor doc says this source has a single column. The constructor does not enforce
     * it; it rejects only null.
     */
    private final Source subSource;

    /**
     * Constructs the expression
     *
     * @param operand the operand
     * @param subSource the sub source with a single column to compare with
     */
    InSubSourceSourceExpression(SourceExpression operand, Source subSource) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        Preconditions.checkNotNull(subSource, "subSource must not be null");
        this.operand = operand;
        this.subSource = subSource;
    }

    /**
     * Returns the checked operand
     *
     * @return the checked operand
     */
    public SourceExpression getOperand() {
        return this.operand;
    }

    /**
     * Returns the sub source of expressions to compare with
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

        InSubSourceSourceExpression that = (InSubSourceSourceExpression) o;

        // Two expressions are equal only if both the operand and the sub source are equal, as
        // judged by Source.equals.
        return this.operand.equals(that.operand) && this.subSource.equals(that.subSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.operand, this.subSource);
    }

    @Override
    public String toString() {
        // The same in( prefix is used by InSourceExpression, so the printed form alone does not
        // identify the kind.
        return "in(" + this.operand + ", " + this.subSource + ")";
    }
}
