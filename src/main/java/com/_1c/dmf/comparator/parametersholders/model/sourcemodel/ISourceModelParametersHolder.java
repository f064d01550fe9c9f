package com._1c.dmf.comparator.parametersholders.model.sourcemodel;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;
import com._1c.dmf.comparator.parametersholders.model.IColumnOwnerParametersHolder;

/**
 * Контракт обертки для модели источника.
 *
 * @param <SourceParametersHolder> тип обертки элементов источника.
 * @param <Context> тип контекст, который определяет методы доступа к данным компаратора.
 */
public interface ISourceModelParametersHolder<SourceParametersHolder extends IColumnOwnerParametersHolder<SourceParametersHolder, ?, ?, ?>, Context extends IComparisonContext<?, ?, ?>>
        extends IParametersHolderWithItems<SourceParametersHolder, Context> {
}
