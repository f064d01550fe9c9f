/*
 * A column holder that adds nothing to owner navigation; column owners use it as the bound for
 * their item type.
 */
package com._1c.dmf.comparator.parametersholders.model;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithOwner;

public interface IColumnParametersHolder
    <ColumnOwner extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>>
    extends IParametersHolderWithOwner<ColumnOwner, Context>
{

}
