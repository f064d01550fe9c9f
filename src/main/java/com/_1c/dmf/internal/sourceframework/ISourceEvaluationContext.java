/*
 * Extends the base context with evaluation: the evaluate overloads turn a source into an engine,
 * an expression into a function, a boolean expression into a predicate function and an aggregate
 * into an aggregator. It also exposes the stack of sources being evaluated, the row order the
 * current engine declares, and the result types and columns of expressions and sources.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com._1c.dmf.sourceframework.SourceAggregator;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface ISourceEvaluationContext extends ISourceBaseContext
{
    ISourceEngine evaluate(Source source);

    ISourceExpressionFunction evaluate(SourceExpression expression);

    BooleanSourceExpressionFunction evaluate(BooleanSourceExpression expression);

    SourceAggregator evaluate(SourceAggregateFunction expression);

    List<Source> getCurrentSourcesStack();

    /**
     * Defines order of rows returned by current source engine.
     *
     * @param order order of current source
     */
    void setCurrentOrder(ImmutableList<OrderedSource.OrderBy> order);

    ImmutableList<OrderedSource.OrderBy> getCurrentOrder();

    /**
     * Order of rows in returned source engine should not change.
     */
    void preserveCurrentOrder();

    /**
     * The result is nullable, so an expression's type may be unknown.
     */
    @Nullable
    ResultType.ResultClass getType(SourceExpression expression);

    List<ColumnSourceExpression> getColumns(Source source);
}
