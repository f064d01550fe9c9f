/*
 * A row-source holder that can also build a row source for a query, with the row source type
 * chosen by the implementer; it inherits item search and hierarchy navigation unchanged.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;

@SuppressWarnings("rawtypes")
public interface IRowSourceParametersHolderImpl
    <RowSource, RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder,
        RowSourceItemParametersHolder, Context, BaseContext>,
        RowSourceItemParametersHolder extends IRowSourceItemParametersHolder<?, RowSourceParametersHolder, Context,
            BaseContext>, Context extends BaseContext, BaseContext extends IComparisonContext<?, ?, ?>>
    extends
    IRowSourceParametersHolder<RowSourceParametersHolder, RowSourceItemParametersHolder, Context, BaseContext>
{

    RowSource createRowSourceForQuery();
}
