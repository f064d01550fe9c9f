/*
 * Marks the extraction of a date-time part as SQL when its operand is already a marker. It needs
 * no common-source check because there is only one operand, so the marker simply inherits that
 * operand's source. The result is always typed integer.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.DateTimePartSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.DateTimePartSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks the extraction of a date-time part of an SQL marker as SQL of the same source.
 */
public final class DateTimePartExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<DateTimePartSourceExpression> {

    public DateTimePartExpressionMarkEvaluator() {
        super(DateTimePartSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, DateTimePartSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            // The argument order differs between the two builders: the SQL builder takes the part
            // first, while the source builder takes the operand first and the part second.
            return Markers.createMarker(SqlExpressions.dateTimePart(expression.getPart(), operand.getSqlExpression()), ResultType.integer(), operand.getSqlSource(), -1,
                    SourceExpressions.dateTimePart(operand.getSourceExpression(), expression.getPart()));
        }
        // A non-marker operand leaves the expression unchanged.
        return expression;
    }

    @Override
    public Class<DateTimePartSourceExpression> evaluableType() {
        return DateTimePartSourceExpression.class;
    }
}
