/*
 * Evaluates sources and expressions for one root source, tracking which sources are under
 * evaluation and what row order each yields. evaluate(Source) picks an evaluator by the source's
 * runtime class and runs it while that source sits on top of a stack. Evaluators nest further
 * evaluate calls and work on the top entry's order through setCurrentOrder, getCurrentOrder and
 * preserveCurrentOrder. Preserving an order also offers it to the entry one level up. Expression
 * evaluation goes to a function builder made for this context, and types and columns come from the
 * type getter of the root source.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.types.TypeGetter;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com._1c.dmf.sourceframework.SourceAggregator;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;

import java8.util.function.Function;

/**
 * Контекст для получения соответствующей реализации источника.
 */
public class SourceEvaluationContext extends SourceBaseContext implements ISourceEvaluationContext
{
    /**
     * Made by applying the supplier to this context, so each context has a builder of its own.
     */
    private final SourceExpressionFunctionBuilder functionBuilder;
    private final TypeGetter typeGetter;
    /**
     * Sources under evaluation, outermost first; the last entry is the source whose evaluator is
     * currently running.
     */
    private final List<SourceAndOrder> sourcesStack;

    protected SourceEvaluationContext(ImmutableMap<Class<?>, ISourceEvaluator<?>> sourceEvaluators,
        ImmutableMap<SqlSourceId, ISqlExecutor> sqlExecutors,
        ImmutableMap<NoSqlStoreId, INoSqlStore> noSqlStores,
        ImmutableMap<CustomSourceId, ICustomSourceConnection> customSources,
        ISourceSettings settings,
        Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier,
        @Nullable TemporaryTableStorage temporaryTableStorage, TypeGetter typeGetter)
    {
        super(sourceEvaluators, sqlExecutors, noSqlStores, customSources, settings,
            functionBuilderSupplier, temporaryTableStorage);
        Preconditions.checkNotNull(functionBuilderSupplier, "functionBuilderSupplier must not be null");
        Preconditions.checkNotNull(typeGetter, "typeGetter must not be null");

        this.functionBuilder = functionBuilderSupplier.apply(this);
        this.typeGetter = typeGetter;
        this.sourcesStack = Lists.newArrayList();
    }

    @Override
    public ISourceEngine evaluate(Source source)
    {
        Preconditions.checkNotNull(source, "source must not be null");
        //noinspection unchecked
        return evaluate((ISourceEvaluator<Source>) sourceEvaluators.get(source.getClass()), source);
    }

    @Override
    public ISourceExpressionFunction evaluate(SourceExpression expression)
    {
        return functionBuilder.build(expression);
    }

    @Override
    public BooleanSourceExpressionFunction evaluate(BooleanSourceExpression expression)
    {
        return functionBuilder.build(expression);
    }

    @Override
    public SourceAggregator evaluate(SourceAggregateFunction aggregateFunction)
    {
        return functionBuilder.build(aggregateFunction);
    }

    @Override
    public List<Source> getCurrentSourcesStack()
    {
        // This is a live view that reflects later pushes and pops, so copy it if it must outlive
        // the current evaluation step.
        return Lists.transform(sourcesStack, SourceAndOrder::getSource);
    }

    @Override
    public void setCurrentOrder(ImmutableList<OrderedSource.OrderBy> order)
    {
        // Needs a non-empty stack, that is, a call from inside an evaluator; on an empty stack,
        // get throws IndexOutOfBoundsException.
        sourcesStack.get(sourcesStack.size() - 1).setOrder(order);
        preserveCurrentOrder();
    }

    @Override
    public ImmutableList<OrderedSource.OrderBy> getCurrentOrder()
    {
        return sourcesStack.get(sourcesStack.size() - 1).getOrder();
    }

    @Override
    public void preserveCurrentOrder()
    {
        // The outermost source has no parent, so its order is only marked as preserved.
        if (sourcesStack.size() > 1)
        {
            // The parent keeps the child's order only if it had none yet; see updateOrder.
            sourcesStack.get(sourcesStack.size() - 2).updateOrder(getCurrentOrder());
        }
        sourcesStack.get(sourcesStack.size() - 1).preserveOrder();
    }

    @Override
    public ResultType.ResultClass getType(SourceExpression expression)
    {
        return typeGetter.getType(expression);
    }

    @Override
    public List<ColumnSourceExpression> getColumns(Source source)
    {
        return typeGetter.getColumns(source);
    }

    private <T extends Source> ISourceEngine evaluate(@Nullable ISourceEvaluator<T> evaluator,
        Source expression)
    {
        if (evaluator == null)
        {
            throw new SourceException("evaluator not found");
        }
        // Once the top source has preserved its order, it may start no nested evaluation, so
        // preserveCurrentOrder has to come after an evaluator's nested evaluate calls.
        if (!sourcesStack.isEmpty() &&
            sourcesStack.get(sourcesStack.size() - 1).isOrderPreserved())
        {
            throw new IllegalStateException("Order must not be preserved for " +
                sourcesStack.get(sourcesStack.size() - 1).getSource());
        }
        sourcesStack.add(new SourceAndOrder(expression));
        try
        {
            // cast checks the source against the evaluator's declared type before the evaluator is
            // invoked.
            return evaluator.evaluate(evaluator.evaluableType().cast(expression), this);
        }
        finally
        {
            // Popping in finally keeps the stack balanced when an evaluator throws.
            sourcesStack.remove(sourcesStack.size() - 1);
        }
    }

    private static final class SourceAndOrder
    {
        private final Source source;
        private ImmutableList<OrderedSource.OrderBy> order;
        /**
         * Cleared by a conflicting updateOrder and set back to true only by setOrder.
         */
        private boolean canHaveOrder;
        private boolean orderPreserved;

        private SourceAndOrder(Source source)
        {
            this.source = source;
            this.order = ImmutableList.of();
            this.canHaveOrder = true;
            this.orderPreserved = false;
        }

        public Source getSource()
        {
            return source;
        }

        public ImmutableList<OrderedSource.OrderBy> getOrder()
        {
            return order;
        }

        public boolean isOrderPreserved()
        {
            return orderPreserved;
        }

        public void setOrder(ImmutableList<OrderedSource.OrderBy> order)
        {
            this.order = order;
            this.canHaveOrder = true;
        }

        public void preserveOrder()
        {
            this.orderPreserved = true;
        }

        /**
         * For example, a parent with an empty order takes [a] from its first child. A second child
         * with [b] finds the order non-empty, so the order becomes empty, canHaveOrder turns
         * false, and every later child is refused. A child with an empty order leaves an empty
         * parent still open.
         */
        public void updateOrder(ImmutableList<OrderedSource.OrderBy> order)
        {
            if (canHaveOrder && this.order.isEmpty())
            {
                this.order = order;
            }
            else
            {
                this.order = ImmutableList.of();
                this.canHaveOrder = false;
            }
        }
    }
}
