/*
 * Reads one typed value from a parameters holder in a comparison context, with the work split into
 * a presence test and a value read. The default helpers call isPresent before value, so callers
 * can read absent parameters without failing. The static factories wrap lambdas as a pointer,
 * using either an always-true presence test or a supplied predicate.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.annotations.Nullable;

import java8.util.function.BiFunction;
import java8.util.function.BiPredicate;

public interface IParameterPointer
    <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>, Value>
{

    boolean isPresent(Context context, ParametersHolder parametersHolder);

    Value value(Context context, ParametersHolder parametersHolder);

    /**
     * Calls value only after isPresent returns true, so value is never asked for an absent
     * parameter; an absent one yields null.
     */
    @Nullable
    default Value valueOrNull(Context context, ParametersHolder parametersHolder)
    {

        return isPresent(context, parametersHolder) ? value(context, parametersHolder) : null;
    }

    @Nullable
    default Value valueOrDefault(Context context, ParametersHolder parametersHolder, Value defaultValue)
    {

        return isPresent(context, parametersHolder) ? value(context, parametersHolder) : defaultValue;
    }

    /**
     * Presence is always true here, so valueOrNull and valueOrDefault always return the function's
     * result.
     */
    static <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>, Value>
        IParameterPointer<ParametersHolder, Context, Value> createParametersPointer(
            BiFunction<Context, ParametersHolder, Value> valueFunction)
    {
        return createParametersPointer((context, parametersHolder) -> true, valueFunction);
    }

    /**
     * Each call builds a new anonymous pointer that delegates isPresent to the predicate and value
     * to the function on every call, with nothing cached.
     */
    static <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>, Value>
        IParameterPointer<ParametersHolder, Context, Value>
        createParametersPointer(BiPredicate<Context, ParametersHolder> presentPredicate,
            BiFunction<Context, ParametersHolder, Value> valueFunction)
    {
        return new IParameterPointer<ParametersHolder, Context, Value>()
        {

            @Override
            public boolean isPresent(Context context, ParametersHolder parametersHolder)
            {
                return presentPredicate.test(context, parametersHolder);
            }

            @Override
            public Value value(Context context, ParametersHolder parametersHolder)
            {
                return valueFunction.apply(context, parametersHolder);
            }
        };
    }
}
