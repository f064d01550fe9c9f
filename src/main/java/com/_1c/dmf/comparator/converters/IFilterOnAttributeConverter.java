package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;

/**
 * Конвертер фильтров по определенному реквизиту.
 */
public interface IFilterOnAttributeConverter<
        BooleanExpression,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<?, ?, ?, NewAttributeParametersHolder, ?, ?>,
        Context extends IMigrationComparisonContext<?, BooleanExpression, ?, ?, Context, ?, ?, ?, NewAttributeParametersHolder, ?>>
        extends IConverter<NewAttributeParametersHolder, Context> {


    /**
     * Создает выражение, фильтрующее таблицу, созданную для обработки атрибута обрабатываемого класса данных
     *
     * @param filterOnAttributeConverterContext    - контекст миграций обрабатываемого класс данных
     * @param newAttributeParametersHolderToFilter - обрабатываемый реквизит
     * @return выражение, фильтрующее таблицу, созданную для обработки атрибута обрабатываемого класс данных
     */
    BooleanExpression createFilter(Context filterOnAttributeConverterContext,
                                   NewAttributeParametersHolder newAttributeParametersHolderToFilter);
}
