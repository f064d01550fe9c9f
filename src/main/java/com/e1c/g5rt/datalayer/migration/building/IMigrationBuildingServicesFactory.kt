package com.e1c.g5rt.datalayer.migration.building

import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationServiceFactory
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping
import com._1c.dmf.migrationbuilder.mapping.ITemporaryRowSourceCollector
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl.FromListItemWithParams
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

/**
 * Фабрика сервисов для построения маппирования и вычисления данных.
 */
public interface IMigrationBuildingServicesFactory {
    /**
     * Создает сервис создания маппирования.
     *
     * @param typeMirrorRegistry Регистратор типов для создания данных для полученного маппирования
     * @param mapping Модель - основа для генерации схемы маппирования.
     * @return Сервис работы с маппированием
     */
    public fun createModelDatabaseMapping(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
        mapping: Map<QName, ViewMapping>,
    ): IModelDatabaseMapping<ITableView, ITableField, G5ColumnIdInMapping>

    /**
     * Создает сервис вычислений для выполнения миграции.
     *
     * @param conversionsProvider Поставщик преобразований, специфичных для СУБД.
     * @param oldTypeNumbers Типы старого состояния в виде полных имен и номеров в порядке их следования
     * @param newTypeNumbers Типы нового состояния в виде полных имен и номеров в порядке их следования
     * @param oldBlueprintProvider Сервис для получения списка полей существующих типов старого состояния
     * @param newBlueprintProvider Сервис для получения списка полей существующих типов нового состояния
     * @param oldDescendantTypeProvider Сервис для получения списка потомков сложных типов старого состояния
     * @param newDescendantTypeProvider Сервис для получения списка потомков сложных типов нового состояния
     * @return Сервис вычисления выражений и операций с данными
     */
    public fun createEvaluationServiceFactory(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        oldTypeNumbers: List<IG5Type>,
        newTypeNumbers: List<IG5Type>,
        oldBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        newBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        oldDescendantTypeProvider: IDescendantTypeProvider,
        newDescendantTypeProvider: IDescendantTypeProvider,
    ): IMigrationEvaluationServiceFactory<
        ITableView,
        ITableField,
        ViewsModel,
        IExpression,
        IExpression,
        FromListItemWithParams,
        G5ColumnIdInMapping
    >

    /**
     * Создает сборщик временных источников строк для миграционного помощника
     */
    public fun createTemporaryRowSourceCollector(): ITemporaryRowSourceCollector<IExpression, IExpression, FromListItemWithParams> {
        // The default collector never finds temporary row sources. Every method returns an empty
        // map, so an implementation that needs them must override this method.
        return object : ITemporaryRowSourceCollector<IExpression, IExpression, FromListItemWithParams> {
            /**
             * Whatever the row source, the result is empty, so no temporary sources are ever
             * registered from FROM items.
             */
            override fun collectFromRowSource(fromListItem: FromListItemWithParams): Map<String, FromListItemWithParams> {
                return emptyMap()
            }

            /**
             * The expression is not inspected, so subqueries inside it yield nothing here.
             */
            override fun collectFromExpression(expression: IExpression): Map<String, FromListItemWithParams> {
                return emptyMap()
            }

            /**
             * Boolean expressions are treated like any other expression and also give an empty
             * map.
             */
            override fun collectFromBooleanExpression(expression: IExpression): Map<String, FromListItemWithParams> {
                return emptyMap()
            }
        }
    }
}
