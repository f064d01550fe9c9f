/*
 * Contract for finding the result class of one kind of aggregate function, given a context that
 * resolves the classes of other expressions.
 */
package com._1c.dmf.internal.sourceframework.types;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceAggregateFunction;
import com.e1c.annotations.Nullable;

/**
 * Gives the class of the values of aggregate functions of one kind.
 */
public interface IAggregateTypeGetter<T extends SourceAggregateFunction> extends IEvaluator<T> {

    @Nullable
    ResultClass getType(ITypeGetterContext context, T aggregateFunction);
}
