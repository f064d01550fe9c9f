package com.e1c.g5.datalayer

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.migrator.IPersistenceManager
import com._1c.dmf.sql.SqlIdentifier
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5.treesql.execution.ITreeSqlConnection
import com.e1c.g5.treesql.execution.cache.ITreeSqlCache
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.IAppliedStackProvider
import com.e1c.g5rt.utils.common.LangAlias

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Interface to G5 data layer functions.
 */
interface IG5DataLayer {
    /**
     * Returns types mapping.
     */
    fun getTypesMapping(typeMirrorRegistry: ITypeMirrorLookup, useNumberTypeId: Boolean): G5TypesMapping

    /**
     * Creates connection derivative dependencies that can be used to create runtime connection.
     */
    fun createDerivativeDependencies(
        typesMapping: G5TypesMapping,
        schema: Collection<INamedView>,
        mapping: Map<QName, ViewMapping>,
        typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
        typeNumbers: List<IG5Type>,
        virtualViewProcessingProvider: IVirtualViewProcessingProvider,
        useNumberTypeId: Boolean
    ): TreeSqlConnectionDerivativeDependencies

    /**
     * View.this entity name (unit that would be bound to this) (entity type)
     * O   userId: int,
     * X   role: QName,
     * X   allRoles: set<QName>,
     * O   currentUser: Entity(this-exc)
     * X   section: QName (for section query type)
     *
     * ViewQueryTypes:
     * X    Acl,
     * X   DataModification,
     * X   ExclusiveDataModification,
     * O    Exec,
     * O    Get,
     * O    GetList,
     * X    GetListForTreeRefresh,
     * X    GetListForTreeExpand,
     * X    BulkUpdate,
     * X    SaveDraft,
     * X    SaveRestoredDraft,
     * X    DraftsByRefIds,
     * X    UndoEdit,
     * X    Macro.
     */
    fun createConnection(
        connectionInfo: IDatabaseConnectionInfo,
        accessControl: IAccessControl,
        typesMapping: G5TypesMapping,
        derivativeDependencies: TreeSqlConnectionDerivativeDependencies,
        externalConnections: List<IExternalCustomDataSource>,
        cache: ITreeSqlCache,
        layoutProvider: IStructureLayoutExProvider,
        supportEngineerMode: Boolean,
        beginOfWeek: DayOfWeek,
        langAlias: LangAlias,
        timeZone: ZoneId,
        typeInfoContext: TypeInfoContext,
    ): ITreeSqlConnection

    /**
     * Creates connection that can be used for queries execution.
     */
    fun createConnection(
        connectionInfo: IDatabaseConnectionInfo,
        accessControl: IAccessControl,
        typesMapping: G5TypesMapping,
        derivativeDependencies: TreeSqlConnectionDerivativeDependencies,
        externalConnections: List<IExternalCustomDataSource>,
        cache: ITreeSqlCache,
        layoutProvider: IStructureLayoutExProvider,
        appliedStackProvider: IAppliedStackProvider?,
        supportEngineerMode: Boolean,
        beginOfWeek: DayOfWeek,
        langAlias: LangAlias,
        timeZone: ZoneId,
        typeInfoContext: TypeInfoContext,
    ): ITreeSqlConnection

    /**
     * Creates connection that can be used for queries execution.
     */
    fun createConnection(
        connectionInfo: IDatabaseConnectionInfo,
        derivativeDependencies: TreeSqlConnectionDerivativeDependencies,
        cache: ITreeSqlCache
    ): ITreeSqlConnection

    /**
     * Variant of the three-argument createConnection that also takes an applied stack provider.
     * The provider is nullable, so callers without one pass null.
     */
    fun createConnection(
        connectionInfo: IDatabaseConnectionInfo,
        derivativeDependencies: TreeSqlConnectionDerivativeDependencies,
        cache: ITreeSqlCache,
        appliedStackProvider: IAppliedStackProvider?
    ): ITreeSqlConnection

    /**
     * Creates facade to functions, necessary to serialize and deserialize views and to manage migrations.
     */
    fun createSerializationFacade(
        schema: Collection<INamedView>,
        types: Set<IG5Type>,
        blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        descendantTypeProvider: IDescendantTypeProvider
    ): IViewSerializationFacade

    /**
     * Creates service that functions to manage migrations.
     */
    fun createMigrationService(
        connectionInfo: IDatabaseConnectionInfo,
        migratorPersistenceManager: IPersistenceManager
    ): IMigrationService

    /**
     * Executes simple migrations using target schema [fromSchema] -> [toSchema].
     * Will migrate only info about fields and most simple info about table (no constraints, indexes).
     * Please use full-featured migration implementation for production ready migrations.
     */
    fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>
    )

    /**
     * Executes simple migrations using target schema [fromSchema] -> [toSchema].
     * Will migrate only info about fields and most simple info about table (no constraints, indexes).
     * Please use full-featured migration implementation for production ready migrations.
     */
    fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version
    )

    /**
     * Executes simple migrations using target schema [fromSchema] -> [toSchema].
     * Will migrate only info about fields and most simple info about table (no constraints, indexes).
     * Please use full-featured migration implementation for production ready migrations.
     */
    fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>
    )

    /**
     * Executes simple migrations using target schema [fromSchema] -> [toSchema].
     * Will migrate only info about fields and most simple info about table (no constraints, indexes).
     * Please use full-featured migration implementation for production ready migrations.
     */
    fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version
    )

    /**
     * Executes simple migrations using target schema [fromSchema] -> [toSchema].
     * Will migrate only info about fields and most simple info about table (no constraints, indexes).
     * Please use full-featured migration implementation for production ready migrations.
     */
    fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version,
        additionalViewConverters: Set<IViewConverter>,
        additionalFieldConverters: Set<IFieldConverter>
    )

    /**
     * Executes simple migrations using target schema [fromSchema] -> [toSchema].
     * Will migrate only info about fields and most simple info about table (no constraints, indexes).
     * Please use full-featured migration implementation for production ready migrations.
     */
    fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version,
        additionalViewConverters: Set<IViewConverter>,
        additionalFieldConverters: Set<IFieldConverter>,
        excludedFields: Set<String>,
    )

    /**
     * Checks if table with specified name exists.
     */
    fun tableExists(connectionInfo: IDatabaseConnectionInfo, tableName: String): Boolean

    /**
     * Checks if table with specified name exists.
     */
    fun tableExists(connectionInfo: IDatabaseConnectionInfo, tableName: SqlIdentifier): Boolean

    /**
     * Checks database type referenced by specified database connection info.
     */
    fun getDatabaseType(connectionInfo: IDatabaseConnectionInfo): DatabaseType
}
