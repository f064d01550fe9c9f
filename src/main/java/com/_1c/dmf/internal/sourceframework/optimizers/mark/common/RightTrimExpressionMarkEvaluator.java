/*
 * Marks right-trimming as SQL when its operand is already a marker. The marker takes over the
 * operand's source, and its source form is a new right-trim over the operand's source expression.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.RightTrimSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.RightTrimSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks RTRIM of an SQL marker as SQL of the same source.
 */
public final class RightTrimExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<RightTrimSourceExpression> {

    public RightTrimExpressionMarkEvaluator() {
        super(RightTrimSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, RightTrimSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            // The result is always typed string, whatever the operand's declared type.
            return Markers.createMarker(SqlExpressions.rightTrim(operand.getSqlExpression()), ResultType.string(), operand.getSqlSource(), -1,
                    SourceExpressions.rightTrim(operand.getSourceExpression()));
        }
        // A non-marker operand means nothing is computed in SQL, so the input is returned.
        return expression;
    }

    @Override
    public Class<RightTrimSourceExpression> evaluableType() {
        return RightTrimSourceExpression.class;
    }
}
