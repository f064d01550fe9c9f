/*
 * Computes and caches result types for expressions, aggregate functions and sources within one
 * query. Type lookups dispatch to per-class getters registered in SourceFrameworkModule. These
 * getters receive a context that exposes the alias map and calls back into this object. Source
 * columns are delegated to GetColumnsHelper, which in turn types expressions through this object.
 */
package com._1c.dmf.internal.sourceframework.types;

import com._1c.dmf.internal.sourceframework.ColumnWithType;
import com._1c.dmf.internal.sourceframework.SourceFrameworkModule;
import com._1c.dmf.internal.sourceframework.util.SourceByAliasCollector;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class TypeGetter {

    private final TypeGetterContext context;
    private final GetColumnsHelper columnsHelper;

    /**
     * Keyed by object identity, so equal but distinct expression objects are typed separately.
     */
    private final IdentityHashMap<SourceExpression, ResultClass> expressionsCache;
    private final IdentityHashMap<SourceAggregateFunction, ResultClass> aggregateCache;
    private final IdentityHashMap<Source, ImmutableList<ColumnWithType>> sourcesCache;

    private TypeGetter(final TypeGetterContext context) {
        this.context = context;
        // The helper gets a reference to this instance, so its expression lookups reuse these
        // caches.
        columnsHelper = new GetColumnsHelper(this);
        expressionsCache = Maps.newIdentityHashMap();
        aggregateCache = Maps.newIdentityHashMap();
        sourcesCache = Maps.newIdentityHashMap();
    }


    public static TypeGetter create(final Source source) {
        // Aliases are collected once from the root source, and every lookup made by this instance
        // sees this same map.
        final Map<SourceIdentifier, Source> aliasToSource = SourceByAliasCollector.getAliasToSource(source);
        final TypeGetter result = new TypeGetter(new TypeGetterContext(aliasToSource));
        // The context needs this instance, which exists only after construction. Until this
        // assignment, the context's typeGetter() returns null.
        result.context.typeGetter = result;
        return result;
    }


    @Nullable
    public ResultClass getType(final SourceExpression expression) {
        ResultClass result = expressionsCache.get(expression);
        // A null result is stored but reads back as a miss, so untyped expressions are recomputed
        // on every call.
        if (result != null) {
            return result;
        }

        result = getTypeImpl(expression);
        expressionsCache.put(expression, result);
        return result;
    }


    @Nullable
    public ResultClass getType(final SourceAggregateFunction aggregateFunction) {
        ResultClass result = aggregateCache.get(aggregateFunction);
        // As with expressions, a null type is never served from the cache.
        if (result != null) {
            return result;
        }

        result = getTypeImpl(aggregateFunction);
        aggregateCache.put(aggregateFunction, result);
        return result;
    }


    public List<ColumnSourceExpression> getColumns(final Source source) {
        // A transformed view over the cached column list; it holds no separate copy of the
        // columns.
        return Lists.transform(getTypes(source), ColumnWithType::getColumn);
    }


    public List<ColumnWithType> getTypes(final Source source) {
        ImmutableList<ColumnWithType> result = sourcesCache.get(source);
        if (result != null) {
            return result;
        }

        result = getTypesImpl(source);
        sourcesCache.put(source, result);
        return result;
    }


    @Nullable
    private ResultClass getTypeImpl(final SourceExpression expression) {
        // Picks the getter registered for the expression's runtime class.
        return getTypeImpl(
                SourceFrameworkModule.getExpressionTypeGetters().get(expression.getClass()),
                expression);
    }


    @Nullable
    private ResultClass getTypeImpl(final SourceAggregateFunction aggregateFunction) {
        return getTypeImpl(
                SourceFrameworkModule.getAggregateTypeGetters().get(aggregateFunction.getClass()),
                aggregateFunction);
    }


    private ImmutableList<ColumnWithType> getTypesImpl(final Source source) {
        return columnsHelper.getColumns(source);
    }


    private <T extends SourceExpression> ResultClass getTypeImpl(
            final IExpressionTypeGetter<T> typeGetter,
            final SourceExpression expression) {
        // The cast narrows the expression to the getter's declared type, so the generic getType
        // can be called with the context.
        return typeGetter.getType(context, typeGetter.evaluableType().cast(expression));
    }


    private <T extends SourceAggregateFunction> ResultClass getTypeImpl(
            final IAggregateTypeGetter<T> typeGetter,
            final SourceAggregateFunction aggregateFunction) {
        return typeGetter.getType(context, typeGetter.evaluableType().cast(aggregateFunction));
    }


    /**
     * Внутренний класс, используемый при реализации {@code context}.
     */
    private static final class TypeGetterContext implements ITypeGetterContext {

        private final Map<SourceIdentifier, Source> aliasToSource;

        /**
         * Set by create after construction, not by the constructor.
         */
        private TypeGetter typeGetter;

        public TypeGetterContext(final Map<SourceIdentifier, Source> aliasToSource) {
            this.aliasToSource = aliasToSource;
        }

        @Override
        public Map<SourceIdentifier, Source> getAliasToSource() {
            return aliasToSource;
        }

        @Override
        public TypeGetter typeGetter() {
            return typeGetter;
        }
    }
}
