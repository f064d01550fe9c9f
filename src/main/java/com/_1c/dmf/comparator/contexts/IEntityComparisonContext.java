package com._1c.dmf.comparator.contexts;

import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com._1c.dmf.model.configuration.ConfigurationModel;

import java.util.Set;

/**
 * Comparison context for one entity. The MigrationComparisonContext parameter must use the same
 * entity, attribute, model and holder types as this context. Because a migration context is itself
 * an entity context of that type, getMigrations on a migration context returns contexts of its own
 * concrete type.
 */
public interface IEntityComparisonContext<
        Entity,
        Attribute,
        Model extends ConfigurationModel<Entity, Attribute, ?>,
        SourceModelParametersHolder extends ISourceModelParametersHolder<?, ?>,
        NewEntityParametersHolder extends INewEntityParametersHolder<Entity, Attribute, ?, NewEntityParametersHolder, ?, ?, ?>,
        MigrationComparisonContext extends IMigrationComparisonContext<?, ?, Entity, Attribute, MigrationComparisonContext, Model, SourceModelParametersHolder, NewEntityParametersHolder, ?, ?>>
        extends IComparisonContext<Entity, Attribute, Model> {

    //region Source model

    /**
     * Возвращает объект с информацией об обрабатываемой модели источника.
     *
     * @return объект с информацией об обрабатываемой модели источника
     */
    SourceModelParametersHolder getSourceModel();

    //endregion

    //region Migrations

    /**
     * Возвращает миграции, примененные к обрабатываемому объекту
     *
     * @param newEntityParametersHolder обрабатываемый объект
     * @return миграции, примененные к обрабатываемому объекту
     */
    Set<MigrationComparisonContext> getMigrations(NewEntityParametersHolder newEntityParametersHolder);

    //endregion

}
