/*
 * A column holder owned by a row-source holder, which also exposes an expression whose type is
 * chosen by the implementer.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.IColumnParametersHolder;

public interface IRowSourceItemParametersHolder
    <Expression, RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, Context, BaseContext>,
        Context extends BaseContext, BaseContext extends IComparisonContext<?, ?, ?>>
    extends IColumnParametersHolder<RowSourceParametersHolder, Context>
{

    Expression getExpression();
}
