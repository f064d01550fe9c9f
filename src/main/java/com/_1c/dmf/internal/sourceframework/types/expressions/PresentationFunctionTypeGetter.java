/*
 * Gives every presentation expression the STRING result class, independent of the context and of
 * the expression's contents.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.PresentationSourceExpression;

public class PresentationFunctionTypeGetter  implements IExpressionTypeGetter<PresentationSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, PresentationSourceExpression expression) {
		// Nothing is resolved here, so an operand of any class still yields STRING.
		return ResultClass.STRING;
	}

	@Override
	public Class<PresentationSourceExpression> evaluableType() {
		return PresentationSourceExpression.class;
	}
}
