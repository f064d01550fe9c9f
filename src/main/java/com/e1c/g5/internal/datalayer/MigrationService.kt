/*
 * Builds, stores and runs database schema migrations between two model versions. prepareMigration
 * builds a type mirror registry from each model's views, compares the models with Comparator,
 * turns the changes into a migration model with MigrationBuilder against the query data source,
 * and then stores that model or deletes a stale one; prepareSchemeCreation follows the same path
 * starting from an empty model. executeMigration, switchToNewScheme, commitMigration and
 * revertMigration each create a fresh migrator on the migration data source. Every migrator gets
 * the same migratorPersistenceManager, and the migration persisted there is what links the prepare
 * calls to the later ones.
 */
package com.e1c.g5.internal.datalayer

import com._1c.dmf.sqlframework.SqlConnectionException
import com._1c.dmf.sqlframework.SqlExecutionException
import com.e1c.g5.datalayer.MigrationDatabaseException
import com.e1c.g5.datalayer.MigrationInternalException
import com.e1c.g5rt.datalayer.database.DatabaseConnectionException
import com._1c.dmf.comparator.Comparator
import com._1c.dmf.internal.migrator.PassThroughControlResultRowConverterFactory
import com._1c.dmf.migrationbuilder.MigrationBuilder
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping
import com._1c.dmf.migrator.ControlResult
import com._1c.dmf.migrator.IControlResultRowConverterFactory
import com._1c.dmf.migrator.IMigrator
import com._1c.dmf.migrator.IPersistenceManager
import com._1c.dmf.migrator.MigratorFactory
import com._1c.dmf.sourceframework.SourceProcessorFactory
import com._1c.dmf.sqlframework.ISqlDataSource
import com.e1c.g5.datalayer.IMigrationService
import com.e1c.g5.datalayer.MigrationModelInfo
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5ValueDbConverterProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.execution.impl.migration.ControlResultConverterFactory
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.database.IG5DataSource
import com.e1c.g5rt.datalayer.migration.building.G5ColumnIdInMapping
import com.e1c.g5rt.datalayer.migration.building.MigrationBuildingServicesFactory
import com.e1c.g5rt.datalayer.migration.comparison.G5SpecificObjectFactory
import com.e1c.g5rt.datalayer.migration.comparison.IG5ConverterStorage
import com.e1c.g5rt.datalayer.migration.comparison.controls.CreateIndexControl
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.model.ChangesG5Model
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel
import com.e1c.g5rt.types.IG5Type
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Executes function, rethrowing [MigrationInternalException] and [DatabaseConnectionException] as is,
 * wrapping [SqlConnectionException] into [DatabaseConnectionException], [SqlExecutionException] into
 * [MigrationDatabaseException] and any other exception into [MigrationInternalException]
 */
internal inline fun <T> withExceptionHandling(action: () -> T): T {
    try {
        return action()
    } catch (e: MigrationInternalException) {
        throw e
    } catch (e: DatabaseConnectionException) {
        throw e
    } catch (e: SqlConnectionException) {
        // A lost or refused SQL connection becomes a connection failure with an unspecified cause,
        // while SQL execution errors become MigrationDatabaseException.
        throw DatabaseConnectionException(DatabaseConnectionException.DatabaseExceptionCause.NOT_SPECIFIED, e)
    } catch (e: SqlExecutionException) {
        throw MigrationDatabaseException(e)
    } catch (e: Exception) {
        // Only Exception subclasses are wrapped; Errors such as OutOfMemoryError escape untouched.
        throw MigrationInternalException(e)
    }
}

/**
 * queryDataSource is used to compare, build and store migrations, and migrationDataSource is used
 * to execute, switch, commit and revert them; both must also implement ISqlDataSource, because
 * they are cast to it.
 */
public class MigrationService constructor(
    converterStorage: IG5ConverterStorage,
    private val queryDataSource: IG5DataSource,
    private val migrationDataSource: IG5DataSource,
    private val additionalStructuralValueFactoryProvider: IStructuralValueFactoryProvider<IG5Type>,
    private val migratorPersistenceManager: IPersistenceManager,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId
) : IMigrationService {

  /** Delegates to the given storage and adds a [CreateIndexControl] to its control converters. */
  private val converterStorage = object : IG5ConverterStorage by converterStorage {
    // Computed on each call, so the result follows the wrapped storage's current control
    // converters, with a new CreateIndexControl added every time.
    override fun getControlConverters(): Set<IControlG5Converter> =
        converterStorage.controlConverters + setOf(CreateIndexControl())
  }

  // Cached services.

  private val migratorFactory = MigratorFactory(SourceProcessorFactory())

  // Operations.

  public override fun prepareMigration(
      oldModelInfo: MigrationModelInfo,
      oldDbmsSpecificPostprocessorProviderVersion: IDBMSSpecificConversionsProvider.Version,
      newModelInfo: MigrationModelInfo
  ): Boolean = withExceptionHandling {
    // Returns true only when the built migration has changes. An empty result deletes any
    // previously stored migration rather than leaving it behind.
    val oldModel = oldModelInfo.model
    val newModel = newModelInfo.model

    // Each model gets its own registry built from its own entities, blueprint provider and
    // descendant types, so old and new types are resolved independently.
    val oldTypeMirrorRegistry = typeMirrorRegistryFromViewsModel(
        oldModel.entitiesModel, oldModelInfo.blueprintProvider, oldModelInfo.descendantTypeProvider
    )

    val newTypeMirrorRegistry = typeMirrorRegistryFromViewsModel(
        newModel.entitiesModel, newModelInfo.blueprintProvider, newModelInfo.descendantTypeProvider
    )

    // The factory takes every pair in old-then-new order, matching compare(oldModel, newModel);
    // swapping a pair would mix the two sides.
    val changesModel = Comparator(
        G5SpecificObjectFactory(
            oldModelInfo.blueprintProvider,
            newModelInfo.blueprintProvider,
            oldModelInfo.typesMappingCreator(oldTypeMirrorRegistry),
            newModelInfo.typesMappingCreator(newTypeMirrorRegistry),
            oldTypeMirrorRegistry,
            newTypeMirrorRegistry,
            oldModelInfo.typeNumbers,
            newModelInfo.typeNumbers
        ),
        converterStorage
    ).compare(oldModel, newModel)

    val dbType = queryDataSource.databaseType

    // Only the new model's typesMappingCreator goes into the building services; the old side
    // reaches them through its registry and mapping below.
    val migrationBuildingServicesFactory = MigrationBuildingServicesFactory(
        dbType,
        queryDataSource.version,
        newModelInfo.typesMappingCreator,
        additionalStructuralValueFactoryProvider,
        beginOfWeek,
        timeZone
    )

    // The cast to ISqlDataSource throws if the query data source lacks that interface, and the
    // error surfaces as MigrationInternalException. The old-side mapping uses the legacy
    // conversions selected by oldDbmsSpecificPostprocessorProviderVersion, while the new side uses
    // the current provider.
    val migrationModel =
        MigrationBuilder(
            ChangesG5Model::class.java,
            queryDataSource as ISqlDataSource,
            dbType,
            SourceProcessorFactory(),
            migrationBuildingServicesFactory.createEvaluationServiceFactory(
                queryDataSource.databaseSpecificConversionsProvider,
                oldModelInfo.typeNumbers,
                newModelInfo.typeNumbers,
                oldModelInfo.blueprintProvider,
                newModelInfo.blueprintProvider,
                oldModelInfo.descendantTypeProvider,
                newModelInfo.descendantTypeProvider
            ),
            migrationBuildingServicesFactory.createTemporaryRowSourceCollector()
        ).buildMigration(
            changesModel,
            migrationBuildingServicesFactory.createModelDatabaseMapping(
                queryDataSource.databaseSpecificConversionsProvider
                    .getLegacyConversionsProvider(oldDbmsSpecificPostprocessorProviderVersion),
                oldTypeMirrorRegistry,
                oldModelInfo.mapping
            ),
            migrationBuildingServicesFactory.createModelDatabaseMapping(
                queryDataSource.databaseSpecificConversionsProvider,
                newTypeMirrorRegistry,
                newModelInfo.mapping
            )
        ).migrationModel

    // This migrator is bound to queryDataSource, not migrationDataSource.
    val migrator = createMigrator(queryDataSource)
    // Deletion runs only when the persistence manager reports a stored migration, so an empty
    // result with nothing stored calls no migrator method.
    if (migrationModel.isEmpty) {
      if (migratorPersistenceManager.migrationExists()) {
        migrator.deleteMigration()
      }
    } else {
      migrator.createMigration(migrationModel)
    }
    !migrationModel.isEmpty
  }

  /** Prepares a migration that creates the scheme of the given model, starting from an empty model. */
  public override fun prepareSchemeCreation(modelInfo: MigrationModelInfo) {
    // The body is not wrapped in withExceptionHandling as a whole: comparison and building errors
    // propagate as thrown, while registry and migrator creation translate their own errors.
    val model = modelInfo.model
    val typeMirrorRegistry = typeMirrorRegistryFromViewsModel(
        model.entitiesModel, modelInfo.blueprintProvider, modelInfo.descendantTypeProvider
    )

    // The old side is an empty model with an empty blueprint provider and no type numbers; the new
    // model's registry and types mapping fill both registry and mapping slots.
    val changesModel = Comparator(
        G5SpecificObjectFactory(
            EmptyStructuralTypeMirrorBlueprintProvider,
            modelInfo.blueprintProvider,
            modelInfo.typesMappingCreator(typeMirrorRegistry),
            modelInfo.typesMappingCreator(typeMirrorRegistry),
            typeMirrorRegistry,
            typeMirrorRegistry,
            listOf(),
            modelInfo.typeNumbers
        ),
        converterStorage
    ).compare(
        ConfigurationMigrationModel.ConfigurationMigrationModelBuilder.builder().build(),
        model
    )

    val dbType = queryDataSource.databaseType

    val migrationBuildingServicesFactory = MigrationBuildingServicesFactory(
        dbType,
        queryDataSource.version,
        modelInfo.typesMappingCreator,
        additionalStructuralValueFactoryProvider,
        beginOfWeek,
        timeZone
    )

    // The evaluation services receive the same empty old side, with no type numbers, the empty
    // blueprint provider and IDescendantTypeProvider.Empty.
    val migrationModel =
        MigrationBuilder(
            ChangesG5Model::class.java,
            queryDataSource as ISqlDataSource,
            dbType,
            SourceProcessorFactory(),
            migrationBuildingServicesFactory.createEvaluationServiceFactory(
                queryDataSource.databaseSpecificConversionsProvider,
                listOf(),
                modelInfo.typeNumbers,
                EmptyStructuralTypeMirrorBlueprintProvider,
                modelInfo.blueprintProvider,
                IDescendantTypeProvider.Empty,
                modelInfo.descendantTypeProvider
            ),
            migrationBuildingServicesFactory.createTemporaryRowSourceCollector()
        ).buildMigration(
            changesModel,
            object : IModelDatabaseMapping<ITableView, ITableField, G5ColumnIdInMapping> {
              // Every old-side lookup throws UnsupportedOperationException naming the entity's
              // qualified names; a null entity fails on the non-null assertion with
              // NullPointerException instead.
              override fun getSqlTableNameForEntity(entity: ITableView?): Nothing {
                throw UnsupportedOperationException(entity!!.qNames.toString())
              }

              override fun getColumnDescriptions(entity: ITableView?): Nothing {
                throw UnsupportedOperationException(entity!!.qNames.toString())
              }

              override fun getIndexDescription(entity: ITableView?): Nothing {
                throw UnsupportedOperationException(entity!!.qNames.toString())
              }
            },
            migrationBuildingServicesFactory.createModelDatabaseMapping(
                queryDataSource.databaseSpecificConversionsProvider,
                typeMirrorRegistry,
                modelInfo.mapping
            )
        ).migrationModel

    // Unlike prepareMigration, the result is stored without checking whether it is empty.
    val migrator = createMigrator(queryDataSource)
    migrator.createMigration(migrationModel)
  }

  /**
   * The registry's types come from Facade.typesFromViewsG5 over the views' entities; creation
   * errors arrive as the service's exception types.
   */
  private fun typeMirrorRegistryFromViewsModel(
      viewsModel: ViewsModel,
      blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
      descendantTypeProvider: IDescendantTypeProvider
  ): G5TypeMirrorRegistry =
      withExceptionHandling {
        G5TypeMirrorRegistry(
            blueprintProvider,
            descendantTypeProvider,
            Facade.typesFromViewsG5(viewsModel.entities)
        )
      }

  public override fun executeMigration(
      typesMapping: ITypesMapping,
      typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
      dbTypeRegistry: IDbTypeRegistry
  ): List<ControlResult> = withExceptionHandling {
    // Only this migrator converts control result rows through the given types mapping, type mirror
    // registry and database type registry; the others use the pass-through factory.
    createMigrator(
        migrationDataSource,
        ControlResultConverterFactory(
            typesMapping,
            typeMirrorRegistry,
            G5ValueDbConverterProvider(dbTypeRegistry),
            dbTypeRegistry
        )
    )
        .executeMigration()
  }

  /**
   * Delegates to the migrator's commitMigration, while the service's commitMigration below
   * delegates to deleteMigration; the service and migrator names do not pair up one to one.
   */
  public override fun switchToNewScheme(): Unit = withExceptionHandling {
    createMigrator(
        migrationDataSource,
        PassThroughControlResultRowConverterFactory.INSTANCE
    ).commitMigration()
  }

  public override fun commitMigration(): Unit = withExceptionHandling {
    createMigrator(
        migrationDataSource,
        PassThroughControlResultRowConverterFactory.INSTANCE
    ).deleteMigration()
  }

  /**
   * Uses the default pass-through converter factory.
   */
  public override fun revertMigration(): Unit = withExceptionHandling {
    createMigrator(migrationDataSource).revertMigration()
  }

  private fun createMigrator(
      dataSource: IG5DataSource,
      controlResultConverterFactory: IControlResultRowConverterFactory =
          PassThroughControlResultRowConverterFactory.INSTANCE
  ): IMigrator =
      withExceptionHandling {
        // A new migrator is made on every call from the shared factory and the shared persistence
        // manager. A failing ISqlDataSource cast becomes MigrationInternalException, which
        // enclosing withExceptionHandling calls rethrow as is.
        migratorFactory.create(
            dataSource.databaseType,
            dataSource as ISqlDataSource,
            migratorPersistenceManager,
            controlResultConverterFactory
        )
      }
}
