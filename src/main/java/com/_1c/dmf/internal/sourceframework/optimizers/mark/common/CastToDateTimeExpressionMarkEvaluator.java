/*
 * Turns a cast-to-date-time into an SQL marker when its operand is already a marker. The operand's
 * SQL is wrapped in a CAST to the date-time type that the visitor's constant creator gives for
 * that operand. The marker keeps the operand's source and its source form is a new
 * cast-to-date-time over the operand's source expression, so both forms stay in step.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.CastToDateTimeSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks a cast to date and time as an SQL cast to the database's date and time type; left unmarked where the database has
 * no such type.
 */
public final class CastToDateTimeExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<CastToDateTimeSourceExpression> {

    public CastToDateTimeExpressionMarkEvaluator() {
        // The supported-databases annotation on the SQL cast class sets which databases report
        // this evaluator.
        super(CastSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, CastToDateTimeSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            SqlConstantType type = visitor.getConstantCreator(operand).getType(ResultType.ResultClass.LOCAL_DATE_TIME);
            // A null type means the constant creator has no local-date-time type for this operand,
            // so nothing is marked.
            if (type != null) {
                return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(), type.getSqlType()),
                        ResultType.localDateTime(), operand.getSqlSource(), -1,
                        SourceExpressions.castToDateTime(operand.getSourceExpression()));
            }
        }
        // When the operand is not a marker or no type exists, the same input expression is
        // returned.
        return expression;
    }

    @Override
    public Class<CastToDateTimeSourceExpression> evaluableType() {
        return CastToDateTimeSourceExpression.class;
    }
}
