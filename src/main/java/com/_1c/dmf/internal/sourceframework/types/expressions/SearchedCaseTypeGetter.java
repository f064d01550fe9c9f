/*
 * Types a searched CASE expression through CaseTypeGetter.getCaseType, so it follows the same
 * rules: the ELSE class seeds the result, and each WHEN result must agree or a SourceException is
 * thrown.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.SearchedCaseSourceExpression;

import java8.util.stream.StreamSupport;

public final class SearchedCaseTypeGetter implements IExpressionTypeGetter<SearchedCaseSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, SearchedCaseSourceExpression expression) {
		// Only the result of each SearchWhen is streamed for typing.
		return CaseTypeGetter.getCaseType(context, expression, SearchedCaseSourceExpression::getElseExpression,
				x -> StreamSupport.stream(x.getWhens()).map(SearchedCaseSourceExpression.SearchWhen::getResult));
	}

	@Override
	public Class<SearchedCaseSourceExpression> evaluableType() {
		return SearchedCaseSourceExpression.class;
	}
}
