/*
 * Computes a power expression's result class by resolving both operand classes and running them
 * through the shared implicit numeric cast rule, then mapping the Java class back to a result
 * class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.expression.ImplicitNumericCastHelper;
import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.PowerSourceExpression;

public final class PowerTypeGetter implements IExpressionTypeGetter<PowerSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, PowerSourceExpression expression) {
		ResultClass right = context.getType(expression.getRightExpression());
		ResultClass left = context.getType(expression.getLeftExpression());
		// If either operand's class is unknown, the result is unknown too, and the cast helper is
		// not consulted.
		if (left != null && right != null) {
			return ResultType.resultClassFromType(
					ImplicitNumericCastHelper.getResultType(left.toClass(), right.toClass()));
		} else {
			return null;
		}
	}

	@Override
	public Class<PowerSourceExpression> evaluableType() {
		return PowerSourceExpression.class;
	}

}
