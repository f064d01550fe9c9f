/*
 * Turns a XodusExpression into a XodusExpressionFunction and holds the evaluation context given at
 * construction.
 */
package com._1c.dmf.internal.sourceframework.xodus.function;

import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.XodusExpression;
import com.google.common.base.Preconditions;

/**
 * Builds the {@link XodusExpressionFunction} of a Xodus source filter. The program defines no kinds of
 * {@link XodusExpression} yet, so every filter is reported as unsupported; ranges come from
 * {@link BetweenXodusExpressionFunction} directly.
 */
public class BuildXodusExpressionFunctionVisitor {

	private final ISourceEvaluationContext context;

	public BuildXodusExpressionFunctionVisitor(ISourceEvaluationContext context) {
		// The context is required and is checked for null up front.
		Preconditions.checkNotNull(context, "context must not be null");
		this.context = context;
	}

	public XodusExpressionFunction visit(XodusExpression expression) {
		// Every call throws SourceException naming the class of this visitor and the class of the
		// expression. A null expression throws NullPointerException at getClass instead.
		throw new SourceException(String.format("%s does not support %s", getClass(), expression.getClass()));
	}
}
