/*
 * Combines a date-add into one SQL marker when both the amount and the date are already markers
 * and the visitor finds a common source for them. The SQL and the rebuilt source expression use
 * the same date part and the same operand order, amount first and date second. Otherwise the input
 * is returned unchanged.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.CommonSource;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.DateAddSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.DateAddSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks the addition of an amount to a date as SQL when both operands are SQL markers of one source.
 */
public final class DateAddExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<DateAddSourceExpression> {

    public DateAddExpressionMarkEvaluator() {
        super(DateAddSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, DateAddSourceExpression expression) {
        if (expression.getNumber() instanceof ISqlExpressionMarker && expression.getDate() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker first = (ISqlExpressionMarker) expression.getNumber();
            ISqlExpressionMarker second = (ISqlExpressionMarker) expression.getDate();
            // The visitor's common-source check decides whether both operands can be computed in
            // one SQL source.
            CommonSource commonSource = visitor.getCommonSource(first, second);
            // Markers from two different sources cannot share one SQL expression, so the date-add
            // is left unmarked.
            if (commonSource.isCommonSource()) {
                // The result type is copied from the date operand, so adding to a date-time stays
                // a date-time and adding to a date stays a date.
                return Markers.createMarker(SqlExpressions.dateAdd(expression.getPart(), first.getSqlExpression(), second.getSqlExpression()), second.getResultType(), commonSource.getSqlSource(), -1,
                        SourceExpressions.dateAdd(expression.getPart(), first.getSourceExpression(), second.getSourceExpression()));
            }
        }
        return expression;
    }

    @Override
    public Class<DateAddSourceExpression> evaluableType() {
        return DateAddSourceExpression.class;
    }
}
