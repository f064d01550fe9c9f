/*
 * Builds the migration services for one database setup: the DBMS type, an optional DBMS version, a
 * function that derives a G5TypesMapping from a type lookup, an extra structural value factory
 * provider, the first day of the week and a time zone are fixed at construction. Each create call
 * joins these with its own arguments and returns a new object, so the calls share no mutable state
 * and may run in any order. The mapping path applies typesMappingCreator at once, while the
 * evaluation path hands the function itself to MigrationEvaluationServiceFactory. The temporary
 * row source collector comes from the interface default, which returns empty maps.
 */
package com.e1c.g5rt.datalayer.migration.building

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.migration.internal.building.evaluation.MigrationEvaluationServiceFactory
import com.e1c.g5rt.datalayer.migration.internal.building.mapping.G5ModelDatabaseMapping
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Фабрика сервисов для построения маппирования и вычисления данных.
 *
 *
 * @param databaseType Тип СУБД, для которой будет построено маппирование.
 * @param dbmsVersion Версия СУБД, для которой будет построено маппирование.
 * @param typesMappingCreator Функция построения [G5TypesMapping] по регистру типов
 * @param additionalStructuralValueFactoryProvider Дополнительный поставщик фабрик структурных значений.
 * @param beginOfWeek Начало недели.
 * @param timeZone Временная зона.
 */
public class MigrationBuildingServicesFactory(
    private val databaseType: DatabaseType,
    private val dbmsVersion: IDbmsVersion?,
    private val typesMappingCreator: (ITypeMirrorLookup) -> G5TypesMapping,
    private val additionalStructuralValueFactoryProvider: IStructuralValueFactoryProvider<IG5Type>,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
) : IMigrationBuildingServicesFactory {
    /**
     * Сервис генерации сущности G5ModelDatabaseMapping
     */
    override fun createModelDatabaseMapping(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
        mapping: Map<QName, ViewMapping>,
    ): G5ModelDatabaseMapping {
        // The registry is used twice: typesMappingCreator builds a fresh G5TypesMapping from it on
        // every call, and it is also passed on cast to ITypeMirrorRegistry<IG5Type>. If the object
        // does not implement that interface, the cast throws ClassCastException before the mapping
        // is built. A null dbmsVersion is passed through unchanged.
        return G5ModelDatabaseMapping(
            conversionsProvider,
            dbmsVersion,
            typesMappingCreator(typeMirrorRegistry),
            typeMirrorRegistry as ITypeMirrorRegistry<IG5Type>,
            mapping,
        )
    }

    /**
     * Сервис вычисление миграционных выражений
     */
    override fun createEvaluationServiceFactory(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        oldTypeNumbers: List<IG5Type>,
        newTypeNumbers: List<IG5Type>,
        oldBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        newBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        oldDescendantTypeProvider: IDescendantTypeProvider,
        newDescendantTypeProvider: IDescendantTypeProvider,
    ): MigrationEvaluationServiceFactory = MigrationEvaluationServiceFactory(
        typesMappingCreator,
        additionalStructuralValueFactoryProvider,
        oldTypeNumbers,
        newTypeNumbers,
        oldBlueprintProvider,
        newBlueprintProvider,
        oldDescendantTypeProvider,
        newDescendantTypeProvider,
        conversionsProvider,
        databaseType,
        dbmsVersion,
        beginOfWeek,
        timeZone,
    )
}
