/*
 * Marks FLOOR as SQL when its operand is already a marker. The new marker reuses the operand's
 * result type and source and carries a rebuilt floor over the operand's source expression.
 * Non-marker operands pass through unchanged.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.FloorSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.FloorSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks FLOOR of an SQL marker as SQL of the same source.
 */
public final class FloorExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<FloorSourceExpression> {

    public FloorExpressionMarkEvaluator() {
        super(FloorSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, FloorSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            // The result type is copied from the operand rather than fixed, so a numeric operand
            // keeps its own type after FLOOR.
            return Markers.createMarker(SqlExpressions.floor(operand.getSqlExpression()), operand.getResultType(), operand.getSqlSource(), -1,
                    SourceExpressions.floor(operand.getSourceExpression()));
        }
        return expression;
    }

    @Override
    public Class<FloorSourceExpression> evaluableType() {
        return FloorSourceExpression.class;
    }
}
