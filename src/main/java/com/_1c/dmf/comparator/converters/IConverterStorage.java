package com._1c.dmf.comparator.converters;

import com._1c.dmf.comparator.ComparatorException;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.model.configuration.ConfigurationModel;

import java.util.Set;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Хранилище конвертеров.
 */
@SuppressWarnings("unused")
public interface IConverterStorage<
        Model extends ConfigurationModel<Entity, Attribute, ?>,
        BooleanExpression,
        Expression,
        Entity,
        Attribute,
        RowSource,
        Control extends com._1c.dmf.model.changes.Control<RowSource>,
        EntityComparisonContext extends IEntityComparisonContext<Entity, Attribute, Model, ?, NewEntityParametersHolder, MigrationComparisonContext>,
        MigrationComparisonContext extends IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute, MigrationComparisonContext, Model, ?, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>,
        NewEntityParametersHolder extends INewEntityParametersHolder<Entity, Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
        RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, ?, ?>> {

    //region Entity

    /**
     * Возвращает конвертеры для сущностей
     *
     * @return конвертеры для сущностей
     */
    Set<? extends IEntityConverter<NewEntityParametersHolder, RowSourceParametersHolder, EntityComparisonContext>> getEntityConverters();

    /**
     * Возвращает конвертеры для сущности, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context               - контекст миграций обрабатываемого объекта
     * @param newEntityParametersHolder - обрабатываемый объект
     * @return конвертеры для сущности, отфильтрованные по условию
     */
    default Stream<IEntityConverter<NewEntityParametersHolder, RowSourceParametersHolder, EntityComparisonContext>>
    getEntityConverters(EntityComparisonContext context, NewEntityParametersHolder newEntityParametersHolder) {
        // Each call builds a new lazy stream. Every time it is consumed, the conditions are
        // matched again against this entity context.
        return filterConverters(getEntityConverters(), context, newEntityParametersHolder);
    }

    //endregion

    //region InnerEntity

    /**
     * Возвращает конвертеры для внутренних сущностей
     *
     * @return конвертеры для внутренних сущностей
     */

    Set<? extends IEntityConverter<NewEntityParametersHolder, RowSourceParametersHolder, MigrationComparisonContext>> getInnerEntityConverters();


    /**
     * Возвращает конвертеры для внутренних сущностей, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context               - контекст миграций обрабатываемого объекта
     * @param newEntityParametersHolder - обрабатываемый объект
     * @return конвертеры для внутренних сущностей, отфильтрованные по условию
     */
    default Stream<IEntityConverter<NewEntityParametersHolder, RowSourceParametersHolder, MigrationComparisonContext>>
    getInnerEntityConverters(MigrationComparisonContext context,
                             NewEntityParametersHolder newEntityParametersHolder) {
        // Inner entities are matched against a migration context, not the entity context used for
        // top-level entity converters.
        return filterConverters(getInnerEntityConverters(), context, newEntityParametersHolder);
    }

    //endregion

    //region FilterConverter

    /**
     * Возвращает конвертеры для фильтров сущности
     *
     * @return конвертеры для фильтров сущности
     */
    Set<? extends IFilterConverter<BooleanExpression, NewEntityParametersHolder, MigrationComparisonContext>> getFilterConverters();

    /**
     * Возвращает конвертеры для фильтров сущности, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context               - контекст миграций обрабатываемого объекта
     * @param newEntityParametersHolder - обрабатываемый объект
     * @return конвертеры для фильтров сущности, отфильтрованные по условию
     */
    default Stream<IFilterConverter<BooleanExpression, NewEntityParametersHolder, MigrationComparisonContext>>
    getFilterConverters(MigrationComparisonContext context,
                        NewEntityParametersHolder newEntityParametersHolder) {
        // The migration context is an input to the condition, so the same entity may select
        // different filter converters under different migrations.
        return filterConverters(getFilterConverters(), context, newEntityParametersHolder);
    }

    //endregion

    //region FilterOnAttributeConverter

    /**
     * Возвращает конвертеры для фильтров по реквизитам
     *
     * @return Возвращает конвертеры для фильтров по реквизитам
     */
    Set<? extends IFilterOnAttributeConverter<BooleanExpression, NewAttributeParametersHolder, MigrationComparisonContext>> getFilterOnAttributeConverters();

    /**
     * Возвращает конвертеры для фильтров по реквизитам, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context                  - контекст миграций обрабатываемого объекта
     * @param newAttributeParametersHolder - обрабатываемый объект
     * @return конвертеры для фильтров по реквизитам, отфильтрованные по условию
     */
    default Stream<IFilterOnAttributeConverter<BooleanExpression, NewAttributeParametersHolder, MigrationComparisonContext>>
    getFilterOnAttributeConverters(MigrationComparisonContext context,
                                   NewAttributeParametersHolder newAttributeParametersHolder) {
        // Selection here is by attribute holder, so conditions see the single attribute rather
        // than its entity.
        return filterConverters(getFilterOnAttributeConverters(), context, newAttributeParametersHolder);
    }

    //endregion

    //region AttributeConverter

    /**
     * Возвращает конвертеры для реквизитов
     *
     * @return конвертеры для реквизитов
     */
    Set<? extends IAttributeConverter<Expression, NewAttributeParametersHolder, MigrationComparisonContext>> getAttributeConverters();

    /**
     * Возвращает конвертеры для реквизитов, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context                  - контекст миграций обрабатываемого объекта
     * @param newAttributeParametersHolder - обрабатываемый объект
     * @return конвертеры для реквизитов, отфильтрованные по условию
     */
    default Stream<IAttributeConverter<Expression, NewAttributeParametersHolder, MigrationComparisonContext>>
    getAttributeConverters(MigrationComparisonContext context,
                           NewAttributeParametersHolder newAttributeParametersHolder) {
        // This stream is not ordered by getPriority(). It follows the iteration order of
        // getAttributeConverters(), so choosing among several matches is left to the caller.
        return filterConverters(getAttributeConverters(), context, newAttributeParametersHolder);
    }

    //endregion

    //region Controls

    /**
     * Возвращает генераторы контролей
     *
     * @return генераторы контролей
     */
    Set<? extends IControlConverter<RowSource, Control, NewEntityParametersHolder, EntityComparisonContext>> getControlConverters();

    /**
     * Возвращает генераторы контролей, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context        - контекст миграций обрабатываемого объекта
     * @param newEntityParametersHolder - обрабатываемый объект
     * @return генераторы контролей, отфильтрованные по условию
     */
    default Stream<IControlConverter<RowSource, Control, NewEntityParametersHolder, EntityComparisonContext>>
    getControlConverters(EntityComparisonContext context,
                         NewEntityParametersHolder newEntityParametersHolder) {
        // Control converters are selected with the entity context, while control-on-attribute
        // converters below use a migration context.
        return filterConverters(getControlConverters(), context, newEntityParametersHolder);
    }

    /**
     * Возвращает генераторы контролей по реквизитам
     *
     * @return генераторы контролей по реквизитам
     */
    Set<? extends IControlOnAttributeConverter<Expression, BooleanExpression, NewAttributeParametersHolder, MigrationComparisonContext>> getControlOnAttributeConverters();

    /**
     * Возвращает генераторы контролей по реквизитам, отфильтрованные по условию
     * ({@link IConverter#getConvertCondition()})
     *
     * @param context                  - контекст миграций обрабатывваемого объекта
     * @param newAttributeParametersHolder - обрабатываемый объект
     * @return генераторы контролей по реквизитам, отфильтрованные по условию
     */
    default Stream<IControlOnAttributeConverter<Expression, BooleanExpression, NewAttributeParametersHolder, MigrationComparisonContext>>
    getControlOnAttributeConverters(MigrationComparisonContext context,
                                    NewAttributeParametersHolder newAttributeParametersHolder) {
        // If a condition throws, consuming this stream aborts with ComparatorException.
        return filterConverters(getControlOnAttributeConverters(), context, newAttributeParametersHolder);
    }

    //endregion

    static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>,
            T extends IConverter<? super ParametersHolder, ? super Context>> Stream<T>
    filterConverters(Set<? extends T> converterCollection,
                     Context context,
                     ParametersHolder object) {
        // Shared selection behind every typed lookup above. The stream is lazy, so conditions run
        // and exceptions surface only when a terminal operation consumes it, not when this method
        // returns. An empty set yields an empty stream. The cast only widens the element type from
        // the captured wildcard to T so that a Stream<T> can be returned; it cannot fail at
        // runtime.
        return StreamSupport.stream(converterCollection)
                .map(converter -> (T) converter)
                .filter(converter -> {
                    // Any Exception is wrapped, whether from getConvertCondition() or from match.
                    // This includes the NullPointerException raised when the condition is null.
                    // Errors pass through unwrapped.
                    try {
                        // The super-bounded wildcards let a condition written for a supertype of
                        // the holder or context be used here.
                        return converter.getConvertCondition().match(context, object);
                    } catch (Exception e) {
                        // ComparatorException has to be unchecked to be thrown from this lambda.
                        // The message includes the toString() of both converter and holder, so a
                        // toString() that throws would replace this exception.
                        throw new ComparatorException("Exception on matching converter "
                                + converter
                                + " for "
                                + object
                                + ": "
                                + e.getMessage(), e);
                    }
                });
    }

}
