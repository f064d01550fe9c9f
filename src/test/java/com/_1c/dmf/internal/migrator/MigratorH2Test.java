package com._1c.dmf.internal.migrator;

import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.operators.SqlOperators.columns;
import static com._1c.dmf.sql.operators.SqlOperators.createTable;
import static com._1c.dmf.sql.operators.SqlOperators.define;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.common.Pair;
import com._1c.dmf.internal.sqlframework.JdbcSqlDataSource;
import com._1c.dmf.migrator.IMigrator;
import com._1c.dmf.migrator.MigratorFactory;
import com._1c.dmf.model.migration.Clear;
import com._1c.dmf.model.migration.Commit;
import com._1c.dmf.model.migration.Commit.RenameOperation;
import com._1c.dmf.model.migration.Control;
import com._1c.dmf.model.migration.DataModification;
import com._1c.dmf.model.migration.DataTransfer;
import com._1c.dmf.model.migration.IndexCreation;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.model.migration.NewIndex;
import com._1c.dmf.model.migration.SchemaCreation;
import com._1c.dmf.model.migration.SchemaCreation.ChangedTable;
import com._1c.dmf.model.migration.SchemaCreation.NewTable;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.ISourceProcessor;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.ISqlConnection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

/**
 * Migrations built from migration models run on an embedded H2 database through the JDBC data source.
 * Schema-only migrations read no sources, so the source processor here refuses every source.
 */
class MigratorH2Test {

    private static SqlIdentifier name(String name) {
        return SqlIdentifier.name(name);
    }

    /**
     * New objects are made under temporary names and take their names at the commit, as the migration builder
     * plans them.
     */
    private static MigrationModel migration(List<NewTable> newTables, List<ChangedTable> changedTables,
            List<NewIndex> newIndexes, List<RenameOperation> renames) {
        return MigrationModel.migrationModel(Control.control(ImmutableSet.of()),
                SchemaCreation.schemaCreation(ImmutableSet.copyOf(newTables), ImmutableSet.copyOf(changedTables)),
                DataTransfer.dataTransfer(ImmutableList.of()), IndexCreation.indexCreation(newIndexes),
                Control.control(ImmutableSet.of()), DataModification.dataModification(),
                Commit.commit(renames, ImmutableList.of()), Clear.clear(ImmutableList.of()));
    }

    private static Set<SqlIdentifier> columnNames(IDatabaseIntrospection introspection, String table) {
        for (IDatabaseIntrospection.ShortTableInfo info : introspection.getShortTableInfos()) {
            if (info.tableName.equals(name(table))) {
                return info.columnNames;
            }
        }
        return ImmutableSet.of();
    }

    @Test
    void migrationIsExecutedAndCommittedAndAnotherIsReverted() {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:migrator;DB_CLOSE_DELAY=-1");
        JdbcSqlDataSource dataSource = new JdbcSqlDataSource(DatabaseType.H2, h2);
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            connection.execute(createTable("Customer", columns(column("Id", define(H2Types.int_(), false, true)))));
        }
        ISourceProcessor noSources = new ISourceProcessor() {
            @Override
            public Source optimize(Source source) {
                throw new UnsupportedOperationException();
            }

            @Override
            public IRowSet execute(Source source) {
                throw new UnsupportedOperationException();
            }
        };
        IMigrator migrator = new MigratorFactory((settings, executors, stores, custom, storage) -> noSources)
                .create(DatabaseType.H2, dataSource, new EmbeddedPersistenceManager(dataSource),
                        PassThroughControlResultRowConverterFactory.INSTANCE);

        migrator.createMigration(migration(
                ImmutableList.of(NewTable.newTable(name("tmpOrder"), columns(
                        column("Id", define(H2Types.int_(), false, true)),
                        column("CustomerId", define(H2Types.int_(), false))), null)),
                ImmutableList.of(ChangedTable.changedTable(name("Customer"),
                        columns(column("tmpEmail", define(H2Types.varChar(100), true))))),
                ImmutableList.of(NewIndex.newIndex(name("tmpOrderCustomer"), name("tmpOrder"), false,
                        columns("CustomerId"), ImmutableList.of())),
                ImmutableList.of(RenameOperation.renameTable(name("tmpOrder"), name("Order")),
                        RenameOperation.renameColumn(name("Customer"), name("tmpEmail"), name("Email")),
                        RenameOperation.renameIndex(name("Order"), name("tmpOrderCustomer"), name("OrderCustomer")))));
        assertTrue(migrator.executeMigration().isEmpty());
        migrator.commitMigration();
        migrator.deleteMigration();

        IDatabaseIntrospection introspection = dataSource.getIntrospection();
        assertEquals(ImmutableSet.of(name("Id"), name("Email")), columnNames(introspection, "Customer"));
        assertEquals(ImmutableSet.of(name("Id"), name("CustomerId")), columnNames(introspection, "Order"));
        assertTrue(introspection.getIndexNames().contains(Pair.pair(name("Order"), name("OrderCustomer"))));
        assertFalse(introspection.tableExists(name("Migration")));

        migrator.createMigration(migration(
                ImmutableList.of(NewTable.newTable(name("tmpProduct"), columns(
                        column("Id", define(H2Types.int_(), false, true))), null)),
                ImmutableList.of(), ImmutableList.of(),
                ImmutableList.of(RenameOperation.renameTable(name("tmpProduct"), name("Product")))));
        migrator.executeMigration();
        assertTrue(introspection.tableExists(name("tmpProduct")));
        migrator.revertMigration();

        assertFalse(introspection.tableExists(name("tmpProduct")));
        assertFalse(introspection.tableExists(name("Product")));
        assertFalse(introspection.tableExists(name("Migration")));
        assertEquals(ImmutableSet.of(name("Customer"), name("Order")),
                ImmutableSet.copyOf(introspection.getShortTableInfos().stream().map(t -> t.tableName).iterator()));
    }
}
