/*
 * A source of named parameter values read in a comparison context, tested with hasParameter before
 * the generic value read.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;

public interface IParametersHolder
{

    boolean hasParameter(IComparisonContext<?, ?, ?> context, String name);

    <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name);
}
