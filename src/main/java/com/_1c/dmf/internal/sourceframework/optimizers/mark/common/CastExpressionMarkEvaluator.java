/*
 * Turns a cast whose operand is already an SQL marker into an SQL CAST on the operand's source.
 * The target SQL type comes from the constant creator that the visitor supplies for that operand.
 * When no SQL type can be chosen, the original expression is returned and the cast stays unmarked.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.ISqlConstantCreator;
import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.CastSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

public final class CastExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<CastSourceExpression> {
    /**
     * Numeric precision used when an operand that is only INTEGER is cast to BIG_DECIMAL; scale is
     * 0, so no fractional digits.
     */
    private static final int INTEGER_PRECISION = 11;
    /**
     * Same as above for an operand that is only LONG.
     */
    private static final int LONG_PRECISION = 20;

    public CastExpressionMarkEvaluator() {
        super(CastSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, CastSourceExpression expression) {
        if (expression.getOperand() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
            ISqlConstantCreator constantCreator = visitor.getConstantCreator(operand);
            // The Java target class is reduced to a ResultClass, which drives both the SQL type
            // choice and the marker's result type.
            ResultClass resultClass = ResultType.resultClassFromType(expression.getClassToCast());
            SqlConstantType type;
            // A decimal target only gets an SQL type for pure int or pure long operands; for
            // example, an operand whose result type holds other classes reaches the null branch.
            if (ResultClass.BIG_DECIMAL.equals(resultClass)) {
                if (operand.getResultType().isOnly(ResultClass.INTEGER)) {
                    type = constantCreator.getNumericType(INTEGER_PRECISION, 0);
                } else if (operand.getResultType().isOnly(ResultClass.LONG)) {
                    type = constantCreator.getNumericType(LONG_PRECISION, 0);
                } else {
                    type = null;
                }
            } else {
                // Non-decimal targets map directly through the constant creator; a null answer is
                // caught by the check below.
                type = constantCreator.getType(resultClass);
            }
            if (type != null) {
                // The marker's result type is exactly the target class, and its source form is the
                // same cast rebuilt on the operand's source expression.
                return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(),
                        type.getSqlType()), ResultType.of(resultClass), operand.getSqlSource(), -1,
                        SourceExpressions.cast(operand.getSourceExpression(), expression.getClassToCast()));
            }
        }
        // Reached when the operand is not an SQL marker or no SQL type was found; the input is
        // returned unchanged.
        return expression;
    }

    @Override
    public Class<CastSourceExpression> evaluableType() {
        return CastSourceExpression.class;
    }

}
