package com._1c.dmf.comparator.contexts;

import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com._1c.dmf.model.configuration.ConfigurationModel;

import java.util.Set;

/**
 * Context refers to the implementing type itself. It is also passed as the migration type of
 * IEntityComparisonContext, so getMigrations and getMigrationsForInner both return sets of this
 * same concrete context. This lets the inner entities of a migration be walked recursively without
 * casts. Expression and BooleanExpression are the types produced by attribute and filter
 * converters: getConvertExpression yields an Expression and getFilters yields BooleanExpressions.
 */
public interface IMigrationComparisonContext<
        Expression,
        BooleanExpression,
        Entity,
        Attribute,
        Context extends IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute, Context, Model, SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>,
        Model extends ConfigurationModel<Entity, Attribute, ?>,
        SourceModelParametersHolder extends ISourceModelParametersHolder<?, ?>,
        NewEntityParametersHolder extends INewEntityParametersHolder<Entity, Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
        RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, ?, ?>>
        extends IEntityComparisonContext<Entity, Attribute, Model, SourceModelParametersHolder, NewEntityParametersHolder, Context> {

    /**
     * Возвращает данные миграции
     *
     * @return данные миграции
     */
    RowSourceParametersHolder getRowSource();


    /**
     * Возвращает миграции для внутреннего объекта
     *
     * @param innerEntity обрабатываемый объект
     * @return миграции, примененные к обрабатываемому объекту
     */
    Set<Context> getMigrationsForInner(NewEntityParametersHolder innerEntity);


    /**
     * Возвращает выражение для получения данных из таблицы обрабатываемого атрибута
     *
     * @param newAttributeParametersHolder обрабатываемый атрибут
     * @return выражение для получения данных из таблицы обрабатываемого атрибута
     */
    Expression getConvertExpression(NewAttributeParametersHolder newAttributeParametersHolder);

    /**
     * Возвращает выражения-фильтры, использованные в миграции
     *
     * @return выражения, использованные в миграции
     */
    Set<BooleanExpression> getFilters();

}
