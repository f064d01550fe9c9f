package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.IControlConverter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

/**
 * Конвертер контроля в G5
 */
public interface IControlG5Converter
        extends IControlConverter<IFromListItemParametersHolderImpl.FromListItemWithParams, ControlG5,
        INewViewParametersHolder, IViewComparisonContext> {

    /**
     * Создание конкретного типа контрола
     *
     * @param ctx контекст сравнения
     * @param view параметры нового view
     */
    @Override
    ControlG5 createControl(IViewComparisonContext ctx, INewViewParametersHolder view);
}
