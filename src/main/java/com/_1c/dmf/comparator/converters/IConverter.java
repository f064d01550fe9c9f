/*
 * Base type of converters: each exposes a predicate that decides, for a parameters holder and
 * context, whether it applies.
 */
package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.predicates.IPredicate;

public interface IConverter<ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>> {

    IPredicate<? super ParametersHolder, ? super Context> getConvertCondition();
}
