/*
 * Combines a date difference into one SQL marker when the start and end dates are both markers and
 * the visitor finds a source they can share. The SQL and the rebuilt source expression keep the
 * same part and the order start then end. The result is always typed long, whatever the operands'
 * types. Otherwise the input expression comes back unchanged.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.CommonSource;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.DateDiffSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.DateDiffSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks the difference of two dates as SQL when both operands are SQL markers of one source.
 */
public final class DateDiffExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<DateDiffSourceExpression> {

    public DateDiffExpressionMarkEvaluator() {
        super(DateDiffSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, DateDiffSourceExpression expression) {
        if (expression.getStartDate() instanceof ISqlExpressionMarker && expression.getEndDate() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker first = (ISqlExpressionMarker) expression.getStartDate();
            ISqlExpressionMarker second = (ISqlExpressionMarker) expression.getEndDate();
            // The visitor's common-source check decides whether both dates can be computed in one
            // SQL source.
            CommonSource commonSource = visitor.getCommonSource(first, second);
            // Dates taken from two unrelated sources cannot meet in one SQL expression, so no
            // marker is made.
            if (commonSource.isCommonSource()) {
                // The result type is fixed as long, not taken from either operand.
                return Markers.createMarker(SqlExpressions.dateDiff(expression.getPart(), first.getSqlExpression(), second.getSqlExpression()), ResultType.long_(), commonSource.getSqlSource(), -1,
                        SourceExpressions.dateDiff(expression.getPart(), first.getSourceExpression(), second.getSourceExpression()));
            }
        }
        return expression;
    }

    @Override
    public Class<DateDiffSourceExpression> evaluableType() {
        return DateDiffSourceExpression.class;
    }
}
