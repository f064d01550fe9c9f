package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;

/**
 * Конвертер фильтров таблицы
 */
public interface IFilterConverter<
        BooleanExpression,
        NewEntityParametersHolder extends INewEntityParametersHolder<?, ?, ?, NewEntityParametersHolder, ?, ?, ?>,
        Context extends IMigrationComparisonContext<?, BooleanExpression, ?, ?, Context, ?, ?, NewEntityParametersHolder, ?, ?>>
        extends IConverter<NewEntityParametersHolder, Context> {

    /**
     * Создает выражение, фильтрующее таблицу обрабатываемого класса данных
     *
     * @param filterConverterContext    - контекст миграций обрабатываемого класс данных
     * @param newEntityParametersHolderToFilter - обрабатываемый класс данных
     * @return выражение, фильтрующее таблицу обрабатываемого класса данных
     */
    BooleanExpression createFilter(Context filterConverterContext,
                                   NewEntityParametersHolder newEntityParametersHolderToFilter);
}
