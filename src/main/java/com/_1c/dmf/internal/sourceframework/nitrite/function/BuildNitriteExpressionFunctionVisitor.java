/*
 * Turns a Nitrite predicate tree into a tree of NitriteExpressionFunction objects that can later
 * be evaluated against a row. The base visitor walks the tree and hands each node's already
 * converted children to these callbacks. And, Or and Not therefore only wrap their children. In
 * and the comparisons keep the column name and compile each value SourceExpression through the
 * shared evaluation context. Values are compiled once, when the tree is built, rather than on
 * every evaluation.
 */
package com._1c.dmf.internal.sourceframework.nitrite.function;

import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.nitrite.visitor.AbstractNitriteExpressionVisitor;
import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Process {@link com._1c.dmf.source.NitriteExpression} and build {@link NitriteExpressionFunction}.
 */
public class BuildNitriteExpressionFunctionVisitor extends AbstractNitriteExpressionVisitor<NitriteExpressionFunction> {

	/**
	 * Compiles value SourceExpressions into ISourceExpressionFunction instances; the In callback
	 * and every comparison callback of this visitor use it.
	 */
	private final ISourceEvaluationContext context;

	/**
	 * Create visitor.
	 *
	 * @param context Context for create functions. Must not be {@code null}
	 */
	public BuildNitriteExpressionFunctionVisitor(ISourceEvaluationContext context) {
		Preconditions.checkNotNull(context, "context must not be null");
		this.context = context;
	}

	/**
	 * The list already holds converted children, in the same order as in the source And node.
	 */
	@Override
	protected NitriteExpressionFunction visitAndNitriteExpression(List<NitriteExpressionFunction> visitedExpressions) {
		return new AndNitriteExpressionFunction(visitedExpressions);
	}

	@Override
	protected NitriteExpressionFunction visitOrNitriteExpression(List<NitriteExpressionFunction> visitedExpressions) {
		return new OrNitriteExpressionFunction(visitedExpressions);
	}

	@Override
	protected NitriteExpressionFunction visitNotNitriteExpression(NitriteExpressionFunction visitedOperand) {
		return new NotNitriteExpressionFunction(visitedOperand);
	}

	/**
	 * Each IN value is compiled separately and list order is kept; an empty value list gives an In
	 * function with an empty list of candidates.
	 */
	@Override
	protected NitriteExpressionFunction visitInNitriteExpression(String columnName, List<SourceExpression> values) {
		return new InNitriteExpressionFunction(columnName, StreamSupport.stream(values)
				.map(context::evaluate)
				.collect(Collectors.toList()));
	}

	/**
	 * The comparison callbacks from here on differ only in the function class they build: the
	 * column name passes through unchanged and the single value is compiled by the context.
	 */
	@Override
	protected NitriteExpressionFunction visitEqNitriteExpression(String columnName, SourceExpression value) {
		return new EqNitriteExpressionFunction(columnName, context.evaluate(value));
	}

	@Override
	protected NitriteExpressionFunction visitGteNitriteExpression(String columnName, SourceExpression value) {
		return new GteNitriteExpressionFunction(columnName, context.evaluate(value));
	}

	@Override
	protected NitriteExpressionFunction visitGtNitriteExpression(String columnName, SourceExpression value) {
		return new GtNitriteExpressionFunction(columnName, context.evaluate(value));
	}

	@Override
	protected NitriteExpressionFunction visitLteNitriteExpression(String columnName, SourceExpression value) {
		return new LteNitriteExpressionFunction(columnName, context.evaluate(value));
	}

	@Override
	protected NitriteExpressionFunction visitLtNitriteExpression(String columnName, SourceExpression value) {
		return new LtNitriteExpressionFunction(columnName, context.evaluate(value));
	}
}
