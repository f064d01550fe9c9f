/*
 * Evaluates each argument expression against the row in list order, then passes the resulting
 * array to a Java function and returns that function's result as is.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

import java.util.List;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

/**
 * ISourceExpressionFunction invoking external Java function.
 */
public class FunctionSourceExpressionFunction implements ISourceExpressionFunction
{
	private final List<ISourceExpressionFunction> args;
	private final Function<Object[], Object> function;

	public FunctionSourceExpressionFunction(List<ISourceExpressionFunction> args,
			Function<Object[], Object> function)
	{
		this.args = args;
		this.function = function;
	}

	@Override
	@Nullable
	public Object apply(IRow row)
	{
		// Null argument results stay in the array as nulls, so the function must handle them
		// itself.
		Object[] args = StreamSupport.stream(this.args)
				.map(arg -> arg.apply(row))
				.toArray();
		return function.apply(args);
	}

}
