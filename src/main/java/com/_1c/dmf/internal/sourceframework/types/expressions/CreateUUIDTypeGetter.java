/*
 * Types the creation of a new UUID as UUID.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CreateUUIDSourceExpression;

/**
 * A new UUID.
 */
public final class CreateUUIDTypeGetter implements IExpressionTypeGetter<CreateUUIDSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CreateUUIDSourceExpression expression) {
		// There are no operands to resolve, so the result is fixed and no context lookup happens.
		return ResultClass.UUID;
	}

	@Override
	public Class<CreateUUIDSourceExpression> evaluableType() {
		return CreateUUIDSourceExpression.class;
	}
}
