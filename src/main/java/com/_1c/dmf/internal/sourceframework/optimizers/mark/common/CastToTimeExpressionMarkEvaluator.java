/*
 * Turns a cast-to-time into an SQL marker when its operand is already a marker. The operand's SQL
 * is wrapped in a CAST to the time type that the visitor's constant creator reports for that
 * operand. The marker keeps the operand's source and carries a rebuilt cast-to-time over the
 * operand's source expression.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.CastToTimeSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks a cast to time as an SQL cast to the database's time type; left unmarked where the database has
 * no such type.
 */
public final class CastToTimeExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<CastToTimeSourceExpression> {

    public CastToTimeExpressionMarkEvaluator() {
        // The supported-databases annotation on the SQL cast class sets which databases this
        // evaluator applies to.
        super(CastSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, CastToTimeSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            SqlConstantType type = visitor.getConstantCreator(operand).getType(ResultType.ResultClass.LOCAL_TIME);
            // A null type means there is no local-time type for this operand's constant creator,
            // so the cast stays as it is.
            if (type != null) {
                return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(), type.getSqlType()),
                        ResultType.localTime(), operand.getSqlSource(), -1,
                        SourceExpressions.castToTime(operand.getSourceExpression()));
            }
        }
        // Non-marker operands, and operands without a time type, return the input unchanged.
        return expression;
    }

    @Override
    public Class<CastToTimeSourceExpression> evaluableType() {
        return CastToTimeSourceExpression.class;
    }
}
