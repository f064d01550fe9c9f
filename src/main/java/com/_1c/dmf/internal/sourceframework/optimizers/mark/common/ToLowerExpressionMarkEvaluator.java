/*
 * Marks lower-casing as SQL when its operand is already a marker. The marker keeps the operand's
 * source and carries a new toLower over the operand's source expression.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.expression.ToLowerSourceExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.expressions.ToLowerSqlExpression;

/**
 * Marks LOWER of an SQL marker as SQL of the same source.
 */
public final class ToLowerExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<ToLowerSourceExpression> {

    public ToLowerExpressionMarkEvaluator() {
        super(ToLowerSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, ToLowerSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            // The result is always typed string, not copied from the operand.
            return Markers.createMarker(SqlExpressions.toLower(operand.getSqlExpression()), ResultType.string(), operand.getSqlSource(), -1,
                    SourceExpressions.toLower(operand.getSourceExpression()));
        }
        // When the operand is not a marker, the input comes back unchanged.
        return expression;
    }

    @Override
    public Class<ToLowerSourceExpression> evaluableType() {
        return ToLowerSourceExpression.class;
    }
}
