/*
 * A parameters holder that can return the holder owning it, resolved through a comparison context.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;

public interface IParametersHolderWithOwner
    <OwnerType extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>>
    extends IParametersHolder
{

    OwnerType getOwner(Context context);
}
