package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com.e1c.annotations.Nullable;

/**
 * Конвертер для реквизита.
 */
public interface IAttributeConverter<
        Expression,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<?, ?, ?, NewAttributeParametersHolder, ?, ?>,
        Context extends IMigrationComparisonContext<Expression, ?, ?, ?, ?, ?, ?, ?, NewAttributeParametersHolder, ?>>
        extends IConverter<NewAttributeParametersHolder, Context> {

    /**
     * Возвращает приоритет конвертера.
     *
     * @return приоритет конвертера
     */
    ConverterPriority getPriority();

    /**
     * Возвращает выражение для получения данных из таблицы обрабатываемого атрибута.
     *
     * @param context                      - контекст миграций обрабатываемого реквизита
     * @param oldAttributeExpression       - выражение - ссылка на старый реквизит
     * @param attributeParametersHolder    обрабатываемый реквизит. Может быть использован для проверок при создании
     *                                     выражения
     * @return выражение для получения таблицы
     */
    Expression getConvertExpression(Context context,
                                    @Nullable Expression oldAttributeExpression,
                                    NewAttributeParametersHolder attributeParametersHolder);

}
