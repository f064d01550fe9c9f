/*
 * Stateful base class. Each process call flattens an AND tree depth-first, left before right, and
 * sorts each leaf into one of two lists that accumulate across calls. Subclasses supply only
 * tryTransform.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.expression.AndSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Splits conditions into their AND parts and tries to transform each part; the parts that cannot be transformed
 * are kept as they are.
 *
 * @param <T> the result of a transformed part
 */
public abstract class AndExpressionSplitterBase<T>
{
    /**
     * Both lists grow across process calls and are never cleared here, so one instance serves one
     * set of conditions.
     */
    private final List<T> transformedExpressions = Lists.newArrayList();
    private final List<BooleanSourceExpression> leftExpressions = Lists.newArrayList();

    /**
     * @return the transformed part, or null when it cannot be transformed
     */
    @Nullable
    protected abstract T tryTransform(BooleanSourceExpression expression);

    /**
     * Adds the parts of the condition, in order, to the transformed or the left ones.
     */
    public void process(BooleanSourceExpression expression)
    {
        // Nested ANDs recurse, so (a AND b) AND c yields the leaves a, b, c in that order, and
        // tryTransform never sees an AND expression.
        if (expression instanceof AndSourceExpression)
        {
            AndSourceExpression and = (AndSourceExpression)expression;
            process(and.getLeftExpression());
            process(and.getRightExpression());
            return;
        }
        T transformed = tryTransform(expression);
        // A null from tryTransform keeps the part as it is. Any non-null value is taken as the
        // transformed part.
        if (transformed != null)
        {
            transformedExpressions.add(transformed);
        }
        else
        {
            leftExpressions.add(expression);
        }
    }

    /**
     * Returns the live list, not a copy, so later process calls show through it and callers can
     * modify it.
     */
    public List<T> getTransformedExpressions()
    {
        return transformedExpressions;
    }

    /**
     * @return the parts that were not transformed
     */
    public List<BooleanSourceExpression> getLeftExpressions()
    {
        return leftExpressions;
    }
}
