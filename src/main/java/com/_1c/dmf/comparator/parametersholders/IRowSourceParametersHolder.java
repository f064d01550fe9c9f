/*
 * Ties a row-source holder to its item holders: it is a column owner whose columns are row-source
 * items, so it gets item search and a hierarchy of row sources. It adds no members; the
 * self-referencing type parameters keep the parent, inner and item types consistent.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.IColumnOwnerParametersHolder;

@SuppressWarnings("rawtypes")
public interface IRowSourceParametersHolder
    <RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, RowSourceItemParametersHolder, Context, BaseContext>,
        RowSourceItemParametersHolder extends IRowSourceItemParametersHolder<?, RowSourceParametersHolder, Context,
            BaseContext>, Context extends BaseContext, BaseContext extends IComparisonContext<?, ?, ?>>
    extends
    IColumnOwnerParametersHolder<RowSourceParametersHolder, RowSourceItemParametersHolder, Context, BaseContext>
{

}
