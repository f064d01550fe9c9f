/*
 * Turns a migration model into an executable migration by asking one step factory per phase for
 * its steps and packaging them as execute, commit, clear and revert lists. Before any factory is
 * called, the database is introspected into a collection of existing tables, views, columns and
 * indexes. That same snapshot is handed to the schema-creation, index-creation and commit
 * factories. The commit factory is called before the clear and revert factories because both reuse
 * its temporary renames, and the clear factory also takes its table commit map.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.common.Pair;
import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.internal.migrator.preparation.DatabaseObjectCollection;
import com._1c.dmf.internal.migrator.preparation.IClearStepFactory;
import com._1c.dmf.internal.migrator.preparation.ICommitStepFactory;
import com._1c.dmf.internal.migrator.preparation.IControlStepFactory;
import com._1c.dmf.internal.migrator.preparation.IDataModificationStepFactory;
import com._1c.dmf.internal.migrator.preparation.IDataTransferStepFactory;
import com._1c.dmf.internal.migrator.preparation.IIndexCreationStepFactory;
import com._1c.dmf.internal.migrator.preparation.IRevertStepFactory;
import com._1c.dmf.internal.migrator.preparation.ISchemaCreationStepFactory;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

/**
 * Keeps no state besides the eight injected factories, and each call to createMigration
 * introspects the database again.
 */
public class MigrationFactory implements IMigrationFactory {

    private final IControlStepFactory controlStepFactory;
    private final ISchemaCreationStepFactory schemaCreationStepFactory;
    private final IDataTransferStepFactory dataTransferStepFactory;
    private final IIndexCreationStepFactory indexCreationStepFactory;
    private final IDataModificationStepFactory dataModificationStepFactory;
    private final ICommitStepFactory commitStepFactory;
    private final IClearStepFactory clearStepFactory;
    private final IRevertStepFactory revertStepFactory;

    public MigrationFactory(IControlStepFactory controlStepFactory,
            ISchemaCreationStepFactory schemaCreationStepFactory,
            IDataTransferStepFactory dataTransferStepFactory,
            IIndexCreationStepFactory indexCreationStepFactory,
            IDataModificationStepFactory dataModificationStepFactory,
            ICommitStepFactory commitStepFactory,
            IClearStepFactory clearStepFactory,
            IRevertStepFactory revertStepFactory) {
        this.controlStepFactory = controlStepFactory;
        this.schemaCreationStepFactory = schemaCreationStepFactory;
        this.dataTransferStepFactory = dataTransferStepFactory;
        this.indexCreationStepFactory = indexCreationStepFactory;
        this.dataModificationStepFactory = dataModificationStepFactory;
        this.commitStepFactory = commitStepFactory;
        this.clearStepFactory = clearStepFactory;
        this.revertStepFactory = revertStepFactory;
    }

    @Override
    public IMigration createMigration(MigrationModel migrationModel, IDatabaseIntrospection databaseIntrospection) {

        // The snapshot is taken before any step runs, so it describes the database as it was when
        // the migration was built.
        DatabaseObjectCollection existingDatabaseObjects = collectExistingDatabaseObjects(databaseIntrospection);
        // The order of the addAll calls is the order of the execute list: precondition control,
        // schema creation, data transfer, index creation, the second control part, then data
        // modification.
        ImmutableList.Builder<IMigrationStep> executeSteps = ImmutableList.builder();
        executeSteps.addAll(controlStepFactory.create(migrationModel.getPreconditionControl()));
        executeSteps.addAll(schemaCreationStepFactory.create(migrationModel.getSchemaCreation(), existingDatabaseObjects));
        executeSteps.addAll(dataTransferStepFactory.create(migrationModel.getDataTransfer()));
        executeSteps.addAll(indexCreationStepFactory.create(migrationModel.getIndexCreation(), existingDatabaseObjects));
        executeSteps.addAll(controlStepFactory.create(migrationModel.getControl()));
        executeSteps.addAll(dataModificationStepFactory.create(migrationModel.getDataModification()));
        // Commit steps need the schema-creation part as well as the commit part of the model. The
        // returned object also carries the temporary renames and the table commit map that the
        // clear and revert factories below depend on, so this call must come first.
        ICommitStepFactory.CommitStep commitStep = commitStepFactory.create(
                migrationModel.getSchemaCreation(),
                migrationModel.getCommit(),
                existingDatabaseObjects);
        ImmutableList<IMigrationStep> clearSteps = ImmutableList.copyOf(
                clearStepFactory.create(migrationModel.getClear(), commitStep.getTemporaryRenames(), commitStep.getTableCommitMap()));
        ImmutableList<IMigrationStep> revertSteps = ImmutableList.copyOf(
                revertStepFactory.create(migrationModel, commitStep.getTemporaryRenames()));
        // Arguments are passed as execute steps, commit steps, clear steps, revert steps and the
        // model's index-only flag.
        return new Migration(
                executeSteps.build(),
                commitStep.getMigrationSteps(),
                clearSteps, revertSteps,
                migrationModel.isIndexOnlyChanges());
    }

    private DatabaseObjectCollection collectExistingDatabaseObjects(IDatabaseIntrospection databaseIntrospection) {

        // Tables and views share one map keyed by identifier. ImmutableMap.Builder.build rejects
        // duplicate keys, so a view named like a table, or a repeated table name, makes build
        // throw IllegalArgumentException.
        ImmutableMap.Builder<SqlIdentifier, DbObjectName> tablesAndViews = ImmutableMap.builder();
        ImmutableMultimap.Builder<SqlIdentifier, SqlIdentifier> indexes = ImmutableMultimap.builder();
        ImmutableMultimap.Builder<SqlIdentifier, SqlIdentifier> columns = ImmutableMultimap.builder();
        for (IDatabaseIntrospection.ShortTableInfo table : databaseIntrospection.getShortTableInfos()) {
            tablesAndViews.put(table.tableName, DbObjectName.tableName(table.tableName));
            for (SqlIdentifier column : table.columnNames) {
                columns.put(table.tableName, column);
            }
        }
        // Each pair is stored with its second element as the key and its first element as the
        // value.
        for (Pair<SqlIdentifier, SqlIdentifier> index : databaseIntrospection.getIndexNames()) {
            indexes.put(index.getSecond(), index.getFirst());
        }
        // View names arrive as plain strings and are wrapped with SqlIdentifier.name; views add no
        // column or index entries.
        for (String viewName : databaseIntrospection.getViewNames()) {
            tablesAndViews.put(SqlIdentifier.name(viewName), DbObjectName.viewName(SqlIdentifier.name(viewName)));
        }
        return DatabaseObjectCollection.databaseObjectCollection(
                tablesAndViews.build(),
                indexes.build(),
                columns.build());
    }
}
