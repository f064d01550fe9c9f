package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;

/**
 * Конвертер контроля. Создается для сущности
 */
public interface IControlConverter<
        RowSource,
        Control extends com._1c.dmf.model.changes.Control<RowSource>,
        NewEntityParametersHolder extends INewEntityParametersHolder<?, ?, ?, NewEntityParametersHolder, ?, ?, ?>,
        Context extends IEntityComparisonContext<?, ?, ?, ?, NewEntityParametersHolder, ?>>
        extends IConverter<NewEntityParametersHolder, Context> {

    /**
     * Создает контроль для сущности
     *
     * @param entityComparisonContext - контекст миграций сущности
     * @param entity                  - конвертируемая сущность
     * @return Контроль
     */
    Control createControl(Context entityComparisonContext,
                          NewEntityParametersHolder entity);
}
