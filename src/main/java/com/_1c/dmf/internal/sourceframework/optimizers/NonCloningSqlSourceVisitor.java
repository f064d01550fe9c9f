/*
 * Rebuilds a source tree through the inherited visitor methods but stops at the optimizer's own
 * nodes. A wrapper source has this same visitor applied to its contents and is returned as the
 * same object. Expression, boolean and aggregate markers come back untouched. Every other node
 * goes to the superclass, which builds new nodes, so only the parts outside wrappers and markers
 * are copied.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;

/**
 * The base of the optimizers' visitors. It rebuilds the nodes like {@link CloneSqlSourceVisitor}, but the
 * optimizer's own mutable nodes are kept as they are: an {@link SqlSourceWrapper} has its parameter expressions
 * visited in place, and markers are given back unvisited, so that everything holding them still sees them.
 */
public class NonCloningSqlSourceVisitor extends CloneSqlSourceVisitor
{
    @Override
    public Source visit(Source source)
    {
        if (source instanceof SqlSourceWrapper)
        {
            ((SqlSourceWrapper)source).applyVisitor(this);
            return source;
        }
        return super.visit(source);
    }

    @Override
    public SourceExpression visit(SourceExpression expression)
    {
        if (expression instanceof ISqlExpressionMarker)
        {
            // Returning the same object keeps every reference that holds this marker pointing at
            // the node the optimizer goes on using.
            return expression;
        }
        return super.visit(expression);
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression)
    {
        // A boolean expression can also be a marker, and this overload is picked whenever the
        // static type is boolean, so the marker check is repeated here.
        if (expression instanceof ISqlExpressionMarker)
        {
            return expression;
        }
        return super.visit(expression);
    }

    @Override
    public SourceAggregateFunction visit(SourceAggregateFunction aggregateFunction)
    {
        // Aggregate markers are found through the concrete Markers class, not through
        // ISqlExpressionMarker as in the two overloads above.
        if (aggregateFunction instanceof Markers.SqlAggregateFunctionMarker)
        {
            return aggregateFunction;
        }
        return super.visit(aggregateFunction);
    }
}
