/*
 * Holds, without change, an expression text, the types it may have and an optional source type.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

/**
 * Возможное связывание выражения.
 */
public class PossibleBindingDescriptor
{
    /**
     * May be null, although the constructor parameter is not annotated, so callers of the getter
     * must check it.
     */
    @Nullable
    private final IG5Type expressionSource;
    private final Collection<? extends IG5Type> expressionType;
    private final String expression;

    public PossibleBindingDescriptor(
        String expression,
        Collection<? extends IG5Type> expressionType,
        IG5Type expressionSource)
    {
        // The collection is stored as given and not copied, so changes made by the caller are
        // visible through the getter.
        this.expressionType = expressionType;
        this.expressionSource = expressionSource;
        this.expression = expression;
    }

    /**
     * Типы выражения.
     */
    public Collection<? extends IG5Type> getExpressionType()
    {
        return expressionType;
    }

    /**
     * Источник выражения.
     */
    @Nullable
    public IG5Type getExpressionSource()
    {
        return expressionSource;
    }

    /**
     * Выражение.
     */
    public String getExpression()
    {
        return expression;
    }
}
