/*
 * A holder that owns column holders as searchable items and also sits in a hierarchy of holders of
 * its own type; the column type must name this owner as its owner type.
 */
package com._1c.dmf.comparator.parametersholders.model;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithHierarchy;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;

public interface IColumnOwnerParametersHolder
    <ColumnOwner extends IColumnOwnerParametersHolder<ColumnOwner, Column, Context, BaseContext>,
        Column extends IColumnParametersHolder<ColumnOwner, Context>,
        Context extends BaseContext, BaseContext extends IComparisonContext<?, ?, ?>>
    extends IParametersHolderWithItems<Column, Context>, IParametersHolderWithHierarchy<ColumnOwner, Context, BaseContext>
{

}
