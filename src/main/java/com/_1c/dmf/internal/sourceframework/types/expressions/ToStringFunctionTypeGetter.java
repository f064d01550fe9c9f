/*
 * Types a to-string expression as STRING regardless of its argument, without consulting the
 * context.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ToStringSourceExpression;

public class ToStringFunctionTypeGetter implements IExpressionTypeGetter<ToStringSourceExpression> {

	@Override
	public Class<ToStringSourceExpression> evaluableType() {
		return ToStringSourceExpression.class;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, ToStringSourceExpression expression) {
		// The argument's class is never resolved, so it cannot alter this result.
		return ResultClass.STRING;
	}

}
