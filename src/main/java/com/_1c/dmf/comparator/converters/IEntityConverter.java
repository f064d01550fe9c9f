package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;

import java.util.Collection;

/**
 * Конвертер рядов таблиц
 */
public interface IEntityConverter<
        NewEntityParametersHolder extends INewEntityParametersHolder<?, ?, ?, NewEntityParametersHolder, ?, ?, ?>,
        RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, ?, ?>,
        Context extends IEntityComparisonContext<?, ?, ?, ?, NewEntityParametersHolder, ?>>
        extends IConverter<NewEntityParametersHolder, Context> {

    /**
     * Создает список рядов таблиц
     *
     * @param entityComparisonContext    - контекст миграций
     * @param newEntityParametersHolderToMigrate - конвертируемый объект
     * @return список рядов таблиц
     */
    Collection<? extends RowSourceParametersHolder> createRowSources(Context entityComparisonContext,
                                                                     NewEntityParametersHolder newEntityParametersHolderToMigrate);
}
