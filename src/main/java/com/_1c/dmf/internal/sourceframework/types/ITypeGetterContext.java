/*
 * Gives expression and aggregate type getters the query's alias-to-source map and the TypeGetter;
 * the default methods forward each lookup to that TypeGetter, so lookups share its caches.
 */
package com._1c.dmf.internal.sourceframework.types;

import com._1c.dmf.internal.sourceframework.ColumnWithType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Map;

public interface ITypeGetterContext {

    Map<SourceIdentifier, Source> getAliasToSource();

    TypeGetter typeGetter();

    @Nullable
    default ResultClass getType(SourceExpression expression) {
        return typeGetter().getType(expression);
    }


    @Nullable
    default ResultClass getType(SourceAggregateFunction aggregateFunction) {
        return typeGetter().getType(aggregateFunction);
    }


    default List<ColumnWithType> getTypes(Source source) {
        return typeGetter().getTypes(source);
    }

}
