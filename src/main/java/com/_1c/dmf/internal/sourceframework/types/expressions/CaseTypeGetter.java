/*
 * Infers one result class for a CASE expression from its ELSE branch and every WHEN result,
 * failing when two branches report different classes. The static getCaseType holds the shared
 * logic: a caller supplies one function that pulls the ELSE expression and another that streams
 * the WHEN results, and a WhenResultConsumer folds them into a single class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.CaseSourceExpression;

import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class CaseTypeGetter implements IExpressionTypeGetter<CaseSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CaseSourceExpression expression) {
		return getCaseType(context, expression, CaseSourceExpression::getElseExpression,
				x -> StreamSupport.stream(x.getWhens()).map(CaseSourceExpression.When::getResult));
	}

	@Override
	public Class<CaseSourceExpression> evaluableType() {
		return CaseSourceExpression.class;
	}

	static <T> ResultClass getCaseType(ITypeGetterContext context, T expression,
			Function<T, SourceExpression> elseSupplier, Function<T, Stream<SourceExpression>> whenResultsSupplier) {
		WhenResultConsumer whenResultConsumer = new WhenResultConsumer(context, elseSupplier.apply(expression));
		whenResultsSupplier.apply(expression).forEach(whenResultConsumer);

		// Null when no branch yields a class.
		return whenResultConsumer.type;
	}

	private final static class WhenResultConsumer implements Consumer<SourceExpression> {
		private final ITypeGetterContext context;
		private ResultClass type;

		private WhenResultConsumer(ITypeGetterContext context, SourceExpression elseExpression) {
			this.context = context;
			// Seeds the type from ELSE; with no ELSE, the first non-null WHEN type decides.
			this.type = elseExpression == null ? null : context.getType(elseExpression);
		}

		@Override
		public void accept(SourceExpression result) {
			ResultClass whenType = context.getType(result);
			// Example: ELSE STRING with WHENs STRING then BYTES throws SourceException; no ELSE
			// with WHENs null then BYTES gives BYTES; a null WHEN type never conflicts, and
			// classes are compared by identity.
			if (type == null)
				type = whenType;
			else if (whenType != null && type != whenType)
				throw new SourceException("Bad expression " + result + ". " + type + " and " + whenType + " conflict");
		}
	}

}
