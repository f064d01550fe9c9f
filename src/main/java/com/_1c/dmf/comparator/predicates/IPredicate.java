package com._1c.dmf.comparator.predicates;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;

/**
 * Проверка применимости параметра к возвращаемому элементу.
 *
 * @param <ParametersHolder> параметры-владельцы, для которых применяется этот предикат.
 * @param <Context> тип контекст, который определяет методы доступа к данным компаратора.
 */
public interface IPredicate<ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>> {
    /**
     * Returns true when the parameter applies to the given holder; the context gives access to
     * comparator data.
     */
    boolean match(Context context, ParametersHolder parametersHolder);
}
