/*
 * Types a presentation format expression as STRING in every case, without resolving any operand
 * through the context.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.PresentationFormatSourceExpression;

public class PresentationFormatFunctionTypeGetter implements IExpressionTypeGetter<PresentationFormatSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, PresentationFormatSourceExpression expression) {
		// Constant answer: the expression's arguments are not typed or checked here.
		return ResultClass.STRING;
	}

	@Override
	public Class<PresentationFormatSourceExpression> evaluableType() {
		return PresentationFormatSourceExpression.class;
	}
}
