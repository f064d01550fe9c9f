/*
 * Builds the G5 data layer: the view, type and mapping dependencies derived from a schema, TreeSQL
 * connections over the data sources of a connections manager, serialization facades and
 * migrations. The shorter createConnection overloads fill in defaults and end in the full one,
 * which wires one shared converter provider, one view provider and one type registry into the
 * connection. The simpleMigrate overloads likewise narrow down to one method. That method checks
 * indexes and builds a migration service with its own converter storage and in-memory persistence.
 * It then calls prepare, execute, switch and commit in that order. createMappingFromSchema and
 * simpleModelInfo turn a plain list of table views into the model and mapping that the migration
 * service reads.
 */
package com.e1c.g5.internal.datalayer

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.migrator.IPersistenceManager
import com._1c.dmf.model.configuration.ParameterCollection
import com._1c.dmf.sql.SqlIdentifier
import com.e1c.g5.datalayer.IG5DataLayer
import com.e1c.g5.datalayer.IMigrationService
import com.e1c.g5.datalayer.IViewSerializationFacade
import com.e1c.g5.datalayer.MigrationInternalException
import com.e1c.g5.datalayer.MigrationModelInfo
import com.e1c.g5.datalayer.StandaloneDerivativeDependenciesCreator
import com.e1c.g5.datalayer.mapping.g5specific.G5ValueDbConverterProvider
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidator
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.G5ValueTypeResolver
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5.treesql.execution.ITreeSqlConnection
import com.e1c.g5.treesql.execution.TreeSqlConnection
import com.e1c.g5.treesql.execution.TreeSqlDmfSourceUsage
import com.e1c.g5.treesql.execution.cache.ITreeSqlCache
import com.e1c.g5.treesql.execution.impl.g5specific.G5RowReaderFactory
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.transformation.compound.g5specific.G5ExpressionSlicerFactory
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionsManager
import com.e1c.g5rt.datalayer.migration.comparison.IG5ConverterStorage
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.utils.common.IAppliedStackProvider
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import com.e1c.g5.datalayer.TreeSqlConnectionDerivativeDependencies
import com.e1c.g5.datalayer.validateViews
import com.e1c.g5.datalayer.mapping.FieldEssenceMapping
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IndexNameMapping
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.ViewMappingProvider
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeNumberRegistry
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeStringRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeNumberRegistry
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeStringRegistry
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider
import com.e1c.g5.treesql.internal.lang.types.SimpleTypeRegistry
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

/**
 * Builds a new mapping on every call; the public getTypesMapping delegates here.
 */
private fun getTypesMappingImpl(typeMirrorRegistry: ITypeMirrorLookup, useNumberTypeId: Boolean): G5TypesMapping =
    G5TypesMapping(typeMirrorRegistry, useNumberTypeId)

/**
 * Создаёт производные зависимости для подключения к БД хранения объектов (State)
 * @param typesMapping соответствие типов, используемых в G5 для элементарных скаляров (строка, число, дата),
 * типам БД, которая используется для их хранения
 * @param schema схема хранения - набор таблиц, в которые сохраняются данные.
 * @param mapping соответствие между типами и атрибутами структуры в clr и представлениями в БД.
 * @param typeMirrorRegistry "зеркало" типов
 * @param typeNumbers список типов, которые поддерживаются для подключения.
 * @param virtualViewProcessingProvider Параметры виртуальных таблиц.
 * @param useNumberTypeId используется ли для схемы хранения в БД поле с идентификатором оригинального типа.
 */
fun doCreateDerivativeDependencies(
    typesMapping: G5TypesMapping,
    schema: Collection<INamedView>,
    mapping: Map<QName, ViewMapping>,
    typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
    typeNumbers: List<IG5Type>,
    virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    useNumberTypeId: Boolean,
): TreeSqlConnectionDerivativeDependencies {

    // The views are checked against the registry before any provider or type registry is built
    // from them.
    validateViews(typeMirrorRegistry, schema)

    val viewProvider = SimpleViewProvider(schema)

    // The list keeps the order of typeNumbers and is handed to the persistent type registries as
    // is. A type whose mirror is not a named structural mirror makes the cast throw.
    val typeMirrors = typeNumbers.map { it?.let { typeMirrorRegistry.getTypeMirror(it) as StructuralTypeMirror.Named } }
    // The flag chooses how a value's original type is identified in storage, by number or by
    // string. The string registry also needs the types mapping and the full registry. In both
    // cases the registry is wrapped in a composite with a single member.
    val typeRegistry: IDbTypeRegistry =
        if (useNumberTypeId)
            CompositeTypeNumberRegistry(listOf(PersistentTypeNumberRegistry(typeMirrors)))
        else
            CompositeTypeStringRegistry(listOf(
                PersistentTypeStringRegistry(typesMapping, typeMirrors, typeMirrorRegistry)))

    val sqlViewMappingProvider = ViewMappingProvider(mapping)

    // useNumberTypeId is kept in the result, so the short createConnection overload can rebuild a
    // types mapping with the same setting from the dependencies alone.
    return TreeSqlConnectionDerivativeDependencies(
        viewProvider,
        virtualViewProcessingProvider,
        sqlViewMappingProvider,
        typeMirrorRegistry,
        typeRegistry,
        useNumberTypeId,
    )
}

/**
 * Строит отображение, при котором ключом словаря служит имя представления, а значением - отображение полей
 * и индексов таблицы в DataLayer для представления; ключом отображения полей служит имя поля.
 * @param schema схема хранения - набор таблиц, в которые сохраняются данные.
 * @return отображение между таблицами данных в БД и данными в реализации DataLayer.
 */
fun createMappingFromSchema(schema: Collection<ITableView>): Map<QName, ViewMapping> {
    // A registry made only from the types used by the schema's views, with no blueprints and no
    // descendant types, is enough to translate the type domains of their fields.
    val typeMirrorRegistry = LazyG5TypeMirrorRegistry(
        EmptyStructuralTypeMirrorBlueprintProvider,
        IDescendantTypeProvider.Empty,
        SimpleTypeRegistry(Facade.typesFromViewsG5(schema)))

    // Requires the field's type to map to exactly one essence group holding exactly one essence.
    // single() throws if either level is empty or has more than one element, so a composite field
    // type fails the whole mapping.
    fun ITableField.revealFirstEssence(): IDbFieldEssence {
        val typeMirror = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, typeDomain)
        return G5TypesMapping.STANDALONE.getEssences(typeMirror).single().single()
    }

    // Strips the literal three-character prefix $&@ when present, so "$&@Ref" becomes "Ref" and
    // "Name" stays "Name".
    fun String.removeSystemPrefix() =
        takeIf { it.startsWith("\$&@")}?.removePrefix("\$&@") ?: this

    // Views are keyed by their English qualified name. If two views share that name, associate
    // keeps the later one.
    return schema.associate { view ->
        val viewName = view.qNames.en()
        // Only ITableField fields are mapped. Each field's key keeps its English name as written,
        // while the database name inside its single essence mapping has the prefix removed. Index
        // names are stripped the same way, but the field names listed in an index are kept whole.
        viewName to ViewMapping(
            view.qNames.enName(),
            view.fields.filterIsInstance<ITableField>().associate { field ->
                field.nameTerm.en() to FieldMapping(listOf(listOf(
                    FieldEssenceMapping(
                        field.revealFirstEssence(),
                        field.nameTerm.en().removeSystemPrefix())
                )))
            },
            view.indices.map { index ->
                IndexNameMapping(
                    index.nameTerm.en().removeSystemPrefix(),
                    index.fields.map { it.nameTerm.en() },
                    index.additionalFields.map { it.nameTerm.en() })
            },
        )
    }
}

/**
 * The data layer over the databases of [databaseConnectionsManager]. Migrations compare views with
 * the converters of [converterStorage]; structural values not known to the data layer itself are
 * made by [additionalStructuralValueFactoryProvider].
 */
class G5DataLayer(
    private val databaseConnectionsManager: IDatabaseConnectionsManager,
    private val converterStorage: IG5ConverterStorage,
    private val additionalStructuralValueFactoryProvider: IStructuralValueFactoryProvider<IG5Type>,
) : IG5DataLayer {

    /**
     * Creates a fresh G5TypesMapping on each call, built over the given lookup.
     */
    override fun getTypesMapping(typeMirrorRegistry: ITypeMirrorLookup, useNumberTypeId: Boolean): G5TypesMapping =
        getTypesMappingImpl(typeMirrorRegistry, useNumberTypeId)

    /**
     * Forwards to doCreateDerivativeDependencies without adding anything.
     */
    override fun createDerivativeDependencies(
        typesMapping: G5TypesMapping,
        schema: Collection<INamedView>,
        mapping: Map<QName, ViewMapping>,
        typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
        typeNumbers: List<IG5Type>,
        virtualViewProcessingProvider: IVirtualViewProcessingProvider,
        useNumberTypeId: Boolean
    ): TreeSqlConnectionDerivativeDependencies = doCreateDerivativeDependencies(
        typesMapping, schema, mapping, typeMirrorRegistry, typeNumbers, virtualViewProcessingProvider, useNumberTypeId)

    /**
     * The same as the full overload, with no applied stack provider (null).
     */
    override fun createConnection(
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
    ): ITreeSqlConnection = createConnection(connectionInfo, accessControl, typesMapping, derivativeDependencies,
        externalConnections, cache, layoutProvider, null, supportEngineerMode, beginOfWeek, langAlias, timeZone,
        typeInfoContext)

    /**
     * Fetches the data source once and builds every converter from the registries in
     * derivativeDependencies. For this reason the dependencies must come from the same schema and
     * type setting as typesMapping.
     */
    override fun createConnection(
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
    ): ITreeSqlConnection {
        val dataSource = databaseConnectionsManager.getDataSource(connectionInfo)
        val typeMirrorRegistry = derivativeDependencies.typeMirrorRegistry
        val dbTypeRegistry = derivativeDependencies.dbTypeRegistry
        val viewProvider = derivativeDependencies.viewProvider
        // A single converter provider is shared by the row reader factory, the slicer factories
        // and the connection, so all of them convert values through the same dbTypeRegistry.
        val converterProvider = G5ValueDbConverterProvider(dbTypeRegistry)
        // connectionProvider is a lambda, so dataSource.sqlConnection is read each time the
        // connection asks for a JDBC connection, not once here. A slicer factory is built for each
        // context the connection supplies, and it captures beginOfWeek, langAlias and timeZone
        // from this call.
        return TreeSqlConnection.create(
            connectionProvider = { dataSource.sqlConnection },
            introspection = dataSource.introspection,
            connectionInfo = connectionInfo,
            useDatabaseLockForFileDb = false,
            databaseType = dataSource.databaseType,
            dbmsVersion = dataSource.version,
            externalConnections = externalConnections,
            rowReaderFactory = G5RowReaderFactory(typesMapping, typeMirrorRegistry, converterProvider, dbTypeRegistry),
            conversionsProvider = dataSource.databaseSpecificConversionsProvider,
            typesMapping = typesMapping,
            converterProvider = converterProvider,
            viewMappingProvider = derivativeDependencies.viewMappingProvider,
            dbTypeRegistry = dbTypeRegistry,
            slicerFactoryCreator = { context ->
                G5ExpressionSlicerFactory(
                    typesMapping, typeMirrorRegistry, context.externalConnectionsManager, dbTypeRegistry, viewProvider,
                    converterProvider, context.domainTypeCalculator, context.dbTypeCalculator, context.domainFieldLinker,
                    context.parameterContainer, context.derivativeParameterContainer, beginOfWeek, langAlias, timeZone)
            },
            accessControl = accessControl,
            typeMirrorRegistry = typeMirrorRegistry,
            baseValueConverter = G5BaseValueConverter.create(layoutProvider, typeMirrorRegistry,
                additionalStructuralValueFactoryProvider, G5ValueTypeResolver, langAlias),
            viewProvider = viewProvider,
            virtualViewProcessingProvider = derivativeDependencies.virtualViewProcessingProvider,
            functionRegistry = Facade.createG5FunctionRegistry(),
            parserFactory = TreeSqlParserFactory,
            textGeneratorFactory = g5RtTextGeneratorFactory,
            appliedStackProvider = appliedStackProvider,
            cache = cache,
            langAlias = langAlias,
            collator = createDefaultCollator(),
            supportEngineerMode = supportEngineerMode,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            runtMode = false,
            disableTypeValidationOnCompare = false,
            isV8 = false,
            useDmfSource = TreeSqlDmfSourceUsage.AUTO,
            fullOptimizationForDmfSource = false,
            typeInfoContext = typeInfoContext,
        )
    }

    /**
     * The same as the next overload, with no applied stack provider.
     */
    override fun createConnection(
        connectionInfo: IDatabaseConnectionInfo,
        derivativeDependencies: TreeSqlConnectionDerivativeDependencies,
        cache: ITreeSqlCache
    ): ITreeSqlConnection = createConnection(connectionInfo, derivativeDependencies, cache, null)

    /**
     * A connection with full access, the standalone types mapping, no layouts of structures, weeks
     * from Monday and UTC time.
     */
    override fun createConnection(
        connectionInfo: IDatabaseConnectionInfo,
        derivativeDependencies: TreeSqlConnectionDerivativeDependencies,
        cache: ITreeSqlCache,
        appliedStackProvider: IAppliedStackProvider?
    ): ITreeSqlConnection = createConnection(connectionInfo, AllAccess,
        getTypesMapping(derivativeDependencies.typeMirrorRegistry, derivativeDependencies.useNumberTypeId),
        derivativeDependencies, emptyList(), cache, IStructureLayoutExProvider.DUMMY, appliedStackProvider, false,
        DayOfWeek.MONDAY, LangAlias.DEFAULT, ZoneOffset.UTC, TypeInfoContext.Unavailable)

    /**
     * The facade gets its own type mirror registry built from the given types and a provider over
     * the given views. Values are converted with no structure layouts.
     */
    override fun createSerializationFacade(
        schema: Collection<INamedView>,
        types: Set<IG5Type>,
        blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        descendantTypeProvider: IDescendantTypeProvider
    ): IViewSerializationFacade {
        val typeMirrorRegistry = G5TypeMirrorRegistry(blueprintProvider, descendantTypeProvider, types)
        return ViewSerializationFacade(
            typeMirrorRegistry,
            SimpleViewProvider(schema),
            G5BaseValueConverter.create(IStructureLayoutExProvider.DUMMY, typeMirrorRegistry, additionalStructuralValueFactoryProvider)
        )
    }

    /**
     * The public path always uses the converterStorage given to the constructor.
     */
    override fun createMigrationService(
        connectionInfo: IDatabaseConnectionInfo,
        migratorPersistenceManager: IPersistenceManager
    ): IMigrationService = createMigrationService(connectionInfo, converterStorage, migratorPersistenceManager)

    /**
     * Lets simpleMigrate supply its own converter storage. The service is given both the regular
     * and the migration data source for the connection, with weeks starting on Monday and UTC
     * time.
     */
    private fun createMigrationService(
        connectionInfo: IDatabaseConnectionInfo,
        converterStorage: IG5ConverterStorage,
        migratorPersistenceManager: IPersistenceManager
    ): MigrationService = MigrationService(
        converterStorage,
        databaseConnectionsManager.getDataSource(connectionInfo),
        databaseConnectionsManager.getMigrationDataSource(connectionInfo),
        additionalStructuralValueFactoryProvider,
        migratorPersistenceManager,
        DayOfWeek.MONDAY,
        ZoneOffset.UTC
    )

    /**
     * These overloads each fill in one default in turn: an empty namesMap, the ACTUAL conversions
     * version, empty extra view and field converters, then an empty set of excluded fields.
     */
    override fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>
    ) = simpleMigrate(connectionInfo, fromSchema, toSchema, emptyMap())

    override fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version
    ) = simpleMigrate(connectionInfo, fromSchema, toSchema, emptyMap(), fromDbmsSpecificConversionsProviderVersion)

    override fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>
    ) = simpleMigrate(connectionInfo, fromSchema, toSchema, namesMap, IDBMSSpecificConversionsProvider.Version.ACTUAL)

    override fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version
    ) = simpleMigrate(connectionInfo, fromSchema, toSchema, namesMap, fromDbmsSpecificConversionsProviderVersion,
        emptySet(), emptySet())

    override fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version,
        additionalViewConverters: Set<IViewConverter>,
        additionalFieldConverters: Set<IFieldConverter>
    ) = simpleMigrate(connectionInfo, fromSchema, toSchema, namesMap, fromDbmsSpecificConversionsProviderVersion,
        additionalViewConverters, additionalFieldConverters, emptySet())

    /**
     * Checks the indexes of the new views, then prepares, executes, switches to and commits the
     * migration from [fromSchema] to [toSchema] (the creation of [toSchema] when [fromSchema] is empty).
     * The migration is kept in memory between its steps.
     */
    override fun simpleMigrate(
        connectionInfo: IDatabaseConnectionInfo,
        fromSchema: Collection<ITableView>,
        toSchema: Collection<ITableView>,
        namesMap: Map<String, String>,
        fromDbmsSpecificConversionsProviderVersion: IDBMSSpecificConversionsProvider.Version,
        additionalViewConverters: Set<IViewConverter>,
        additionalFieldConverters: Set<IFieldConverter>,
        excludedFields: Set<String>,
    ) {
        // The dependencies are built from toSchema alone. Their registries serve both the index
        // check and the execution step.
        val dependencies = StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(toSchema)
        // Index errors are thrown as a MigrationInternalException before the migration service is
        // created.
        validateIndexes(dependencies.typeMirrorRegistry, toSchema)

        // The storage carries namesMap, excludedFields and the extra converters for this migration
        // only. The in-memory persistence manager keeps the migration's state between the steps
        // below.
        val migrationService = createMigrationService(
            connectionInfo,
            SimpleConverterStorage(namesMap, excludedFields, additionalViewConverters, additionalFieldConverters),
            InMemoryPersistenceManager()
        )
        val newModelInfo = simpleModelInfo(toSchema)
        // An empty fromSchema means there is nothing to migrate from, so the schema is prepared
        // for creation and counted as prepared.
        val prepared = if (fromSchema.isEmpty()) {
            migrationService.prepareSchemeCreation(newModelInfo)
            true
        } else {
            migrationService.prepareMigration(
                simpleModelInfo(fromSchema), fromDbmsSpecificConversionsProviderVersion, newModelInfo)
        }
        // When prepareMigration returns false, the method returns without executing, switching or
        // committing.
        if (!prepared) return
        // Execution always uses the standalone types mapping, whatever types mapping
        // createMappingFromSchema was given.
        migrationService.executeMigration(
            G5TypesMapping.STANDALONE, dependencies.typeMirrorRegistry, dependencies.dbTypeRegistry)
        // The switch to the new scheme comes before the commit.
        migrationService.switchToNewScheme()
        migrationService.commitMigration()
    }

    /**
     * Types for each index are taken from both its key fields and its additional fields, keyed by
     * English name, so a field listed in both is checked once. Every view with failing indexes
     * adds one line. For example, view Orders with failing indexes ByDate and ByClient gives a
     * line naming "ByDate, ByClient". All lines are then thrown together in one exception.
     */
    private fun validateIndexes(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, schema: Collection<ITableView>) {
        val validator = IndexValidator(G5TypesMapping.STANDALONE)
        val errors = schema.mapNotNull { view ->
            val incorrectIndexes = view.indices.filter { index ->
                val fieldTypes = (index.fields + index.additionalFields).associate { field ->
                    field.nameTerm.en() to TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
                }
                validator.validateIndexFields(fieldTypes).errors.isNotEmpty()
            }
            if (incorrectIndexes.isEmpty()) null
            else Messages.incorrect_indexes_in_view(view.qNames.en().toString(),
                incorrectIndexes.joinToString { it.nameTerm.en() })
        }
        if (errors.isNotEmpty()) {
            throw MigrationInternalException(Messages.simple_migration_errors(errors.joinToString("\n")))
        }
    }

    /**
     * Every view becomes an entity with empty parameters. The field and index mapping comes from
     * createMappingFromSchema, and types are mapped with the standalone creator.
     */
    private fun simpleModelInfo(schema: Collection<ITableView>): MigrationModelInfo {
        val model = ConfigurationMigrationModel.ConfigurationMigrationModelBuilder.builder()
        schema.forEach { model.addEntity(it, ParameterCollection.empty(), emptyMap()) }
        return MigrationModelInfo.Builder.builder(model.build())
            .mapping(createMappingFromSchema(schema))
            .typesMappingCreator(G5TypesMapping.STANDALONE_CREATOR)
            .build()
    }

    /**
     * Wraps the plain string as an SQL name before checking.
     */
    override fun tableExists(connectionInfo: IDatabaseConnectionInfo, tableName: String): Boolean =
        tableExists(connectionInfo, SqlIdentifier.name(tableName))

    /**
     * The check goes through the introspection of the connection's data source.
     */
    override fun tableExists(connectionInfo: IDatabaseConnectionInfo, tableName: SqlIdentifier): Boolean =
        databaseConnectionsManager.getDataSource(connectionInfo).introspection.tableExists(tableName)

    override fun getDatabaseType(connectionInfo: IDatabaseConnectionInfo): DatabaseType =
        databaseConnectionsManager.getDatabaseType(connectionInfo)
}
