/*
 * Turns a cast-to-date into an SQL marker when its operand is already a marker. The operand's SQL
 * is wrapped in a CAST to the date type that the visitor's constant creator reports for that
 * operand. The new marker keeps the operand's source and carries a rebuilt cast over the operand's
 * source expression, so both the SQL form and the source form stay available.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.CastToDateSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks a cast to date as an SQL cast to the database's date type; left unmarked where the database has
 * no such type.
 */
public final class CastToDateExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<CastToDateSourceExpression> {

    public CastToDateExpressionMarkEvaluator() {
        // The supported-databases annotation on the SQL cast class sets which databases this
        // evaluator reports.
        super(CastSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, CastToDateSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            SqlConstantType type = visitor.getConstantCreator(operand).getType(ResultType.ResultClass.LOCAL_DATE);
            // A null type means the constant creator has no local-date type here, so the cast is
            // left unmarked.
            if (type != null) {
                return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(), type.getSqlType()),
                        ResultType.localDate(), operand.getSqlSource(), -1,
                        SourceExpressions.castToDate(operand.getSourceExpression()));
            }
        }
        // Non-marker operands, and operands without a date type, give back the input expression
        // unchanged.
        return expression;
    }

    @Override
    public Class<CastToDateSourceExpression> evaluableType() {
        return CastToDateSourceExpression.class;
    }
}
