package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;

import java.util.List;

/**
 * Конвертер контролей по реквизиту.
 */
public interface IControlOnAttributeConverter<
        Expression,
        BooleanExpression,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<?, ?, ?, NewAttributeParametersHolder, ?, ?>,
        Context extends IMigrationComparisonContext<Expression, BooleanExpression, ?, ?, Context, ?, ?, ?, NewAttributeParametersHolder, ?>>
        extends IConverter<NewAttributeParametersHolder, Context> {

    /**
     * Создает контроли для реквизитов сущности
     *
     * @param context   - контекст миграций реквизита таблицы, на основе которой создается контроль
     * @param attribute - конвертируемый реквизит
     * @return контроли для реквизита
     */
    List<? extends ControlOnAttribute<Expression, BooleanExpression>> createControl(Context context,
                                                                                    NewAttributeParametersHolder attribute);
}
