/*
 * Combines truncation into one SQL marker when both the number and the length are already markers
 * and the visitor finds a common source for them. The SQL and the rebuilt source form keep the
 * order operand then length. Otherwise the input is returned unchanged.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.CommonSource;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.expression.TruncateSourceExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.expressions.TruncateSqlExpression;

/**
 * Marks the truncation of a number to a length as SQL when both operands are SQL markers of one source.
 */
public final class TruncateExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<TruncateSourceExpression> {

    public TruncateExpressionMarkEvaluator() {
        super(TruncateSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, TruncateSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker && expression.getLength() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker first = (ISqlExpressionMarker) expression.getOperand();
            ISqlExpressionMarker second = (ISqlExpressionMarker) expression.getLength();
            // The visitor's common-source check decides whether the number and the length can be
            // computed in one SQL source.
            CommonSource commonSource = visitor.getCommonSource(first, second);
            // Operands from two different sources cannot be combined, so the truncation stays
            // unmarked.
            if (commonSource.isCommonSource()) {
                // The result type comes from the number operand, not from the length.
                return Markers.createMarker(SqlExpressions.truncate(first.getSqlExpression(), second.getSqlExpression()), first.getResultType(), commonSource.getSqlSource(), -1,
                        SourceExpressions.truncate(first.getSourceExpression(), second.getSourceExpression()));
            }
        }
        return expression;
    }

    @Override
    public Class<TruncateSourceExpression> evaluableType() {
        return TruncateSourceExpression.class;
    }
}
