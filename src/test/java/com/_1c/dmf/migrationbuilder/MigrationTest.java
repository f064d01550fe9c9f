/*
 * Tests the migration builder and the migrator end to end against real databases. Small
 * string-keyed entity models become a changes model with one copy migration. That model is built
 * into a migration model through the stub Mapping and Evaluation classes, then created, executed,
 * and committed or reverted by a migrator. The resulting schema and rows are checked through
 * introspection and queries. Model, Mapping and Evaluation share one naming rule: an attribute is
 * its entity, a dot and a name; the column is the part after the first dot; attributes ending in
 * Id are integer columns. Parameterized tests run once per data source returned by dataSources.
 */
package com._1c.dmf.migrationbuilder;

import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.operators.SqlOperators.columns;
import static com._1c.dmf.sql.operators.SqlOperators.createTable;
import static com._1c.dmf.sql.operators.SqlOperators.define;
import static com._1c.dmf.sql.operators.SqlOperators.dropTableIfExist;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.common.Pair;
import com._1c.dmf.internal.migrator.EmbeddedPersistenceManager;
import com._1c.dmf.internal.migrator.PassThroughControlResultRowConverterFactory;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.internal.sqlframework.JdbcSqlDataSource;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationMapping;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationServiceFactory;
import com._1c.dmf.migrationbuilder.mapping.ColumnDescription;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInSource;
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.migrationbuilder.mapping.ITemporaryRowSourceCollector;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.migrationbuilder.mapping.IndexDescription;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.changes.ChangesModel;
import com._1c.dmf.model.changes.Control;
import com._1c.dmf.model.changes.Migration;
import com._1c.dmf.migrator.ControlResult;
import com._1c.dmf.migrator.IMigrator;
import com._1c.dmf.migrator.MigratorFactory;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.sourceframework.SourceProcessorFactory;
import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.ISqlConnection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Proxy;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Migrations are built from changes models and run on an embedded H2 database, and on PostgreSQL when one is
 * given, through the JDBC data source. Entities and attributes are named by strings; the row source of a migration
 * is the name of the old entity and an attribute expression the name of its old attribute. The evaluation
 * service and the database mapping stand for what the data layer supplies.
 */
class MigrationTest {
    /**
     * Second half of every ColumnIdInModel built here. Mapping and Evaluation both pair an
     * attribute with this same constant, so they build their ids from identical parts.
     */
    private static final String VALUE = "value";

    /**
     * Flat model with no parents and no inner entities. The entities are the multimap's keys, and
     * each entity's attributes are its values in insertion order, which the tests rely on when
     * they take column descriptions by index.
     */
    private static final class Model implements BaseEntitiesModel<String, String> {
        private final ImmutableListMultimap<String, String> attributes;

        Model(ImmutableListMultimap<String, String> attributes) {
            this.attributes = attributes;
        }

        @Override
        public Set<String> getEntities() {
            return attributes.keySet();
        }

        @Override
        public List<String> getEntityAttributes(String entity) {
            // For an entity that is not a key, ImmutableListMultimap.get returns an empty list
            // rather than null, so such an entity simply gets no columns.
            return attributes.get(entity);
        }

        @Override
        public String getParent(String entity) {
            return null;
        }

        @Override
        public Set<String> getInnerEntities(String entity) {
            return ImmutableSet.of();
        }
    }

    /**
     * Changes model that carries exactly the one given migration and passes an empty list as its
     * controls.
     */
    private static final class Changes
            extends ChangesModel<Model, String, Migration<String, String, String, String, String>, Control<String>> {
        Changes(Model source, Model target, Migration<String, String, String, String, String> migration) {
            super(source, target, ImmutableSet.of(migration), ImmutableList.of());
        }
    }

    /**
     * The expressions map target attributes to old attribute names. ImmutableMap.copyOf detaches
     * the migration from later changes to the caller's map.
     */
    private static final class CopyMigration extends Migration<String, String, String, String, String> {
        CopyMigration(String entity, String sourceEntity, Map<String, String> attributeExpressions) {
            super(entity, sourceEntity, ImmutableList.of(), ImmutableMap.copyOf(attributeExpressions));
        }
    }

    /** Tables are named as entities, columns as attributes. */
    private static final class Mapping implements IModelDatabaseMapping<String, String, String> {
        private final Model model;
        private final SqlType integer;
        private final SqlType string;

        Mapping(Model model, DatabaseType databaseType) {
            this.model = model;
            // Any database type other than H2 gets PostgreSQL types, so one mapping class serves
            // both data sources.
            boolean h2 = databaseType == DatabaseType.H2;
            this.integer = h2 ? H2Types.int_() : PostgresqlTypes.int4();
            this.string = h2 ? H2Types.varChar(100) : PostgresqlTypes.varchar(100);
        }

        @Override
        public SqlIdentifier getSqlTableNameForEntity(String entity) {
            // Table names are the entity names verbatim; for example, the entity Order maps to the
            // table Order.
            return SqlIdentifier.name(entity);
        }

        @Override
        public List<ColumnDescription<ColumnIdInModel<String, String>>> getColumnDescriptions(String entity) {
            List<ColumnDescription<ColumnIdInModel<String, String>>> result = new ArrayList<>();
            // Columns come out in the model's attribute order. For example, "Customer.Name" has
            // its dot at index 8, so the column is "Name"; it does not end in Id, so it gets the
            // varchar(100) type and true as the flag passed to define. "Order.CustomerId" becomes
            // column CustomerId with the integer type and false. An attribute without a dot keeps
            // its whole name, because indexOf returns -1 and substring(0) is the full string.
            for (String attribute : model.getEntityAttributes(entity)) {
                boolean id = attribute.endsWith("Id");
                result.add(new ColumnDescription<>(new ColumnIdInModel<>(attribute, VALUE),
                        SqlIdentifier.name(attribute.substring(attribute.indexOf('.') + 1)),
                        define(id ? integer : string, !id)));
            }
            return result;
        }

        @Override
        public Collection<IndexDescription<String, String>> getIndexDescription(String entity) {
            // Only the Order entity has an index, named OrderCustomer, over its CustomerId
            // attribute. The migration test checks that the index exists after the commit.
            return entity.equals("Order")
                    ? ImmutableList.of(IndexDescription.<String, String>builder(SqlIdentifier.name("OrderCustomer"))
                            .add(new ColumnIdInModel<>("Order.CustomerId", VALUE)).build())
                    : ImmutableList.of();
        }
    }

    /** Reads the old entity's table: each value is the column of the named old attribute. */
    private static final class Evaluation implements IMigrationEvaluationService<String, String, String, String> {
        /**
         * This is the mapping the builder hands to the factory lambda in build; it resolves old
         * entity names to tables and old attributes to columns.
         */
        private final IMigrationEvaluationMapping<String, String, String, String> mapping;

        Evaluation(IMigrationEvaluationMapping<String, String, String, String> mapping) {
            this.mapping = mapping;
        }

        @Override
        public EvaluationResult<SqlExpression, TableSource> evaluateSql(String rowSource, List<String> filter,
                List<ColumnIdInSource<String, String>> values) {
            // The row source is the old entity's name, so it resolves to the old table, which gets
            // the alias "s". Each requested value names an old attribute and becomes a column of
            // that aliased table, in the order of values.
            SqlIdentifier table = mapping.getTableNameForSourceEntity(rowSource);
            TableReference reference = SqlOperators.table(SqlIdentifier.name("s"), table);
            List<SqlExpression> expressions = new ArrayList<>();
            for (ColumnIdInSource<String, String> value : values) {
                expressions.add(SqlExpressions.column(reference,
                        mapping.getColumnName(table, new ColumnIdInModel<>(value.getExpression(), VALUE))));
            }
            return new EvaluationResult<>(reference, null, expressions, null);
        }

        @Override
        public EvaluationResult<SourceExpression, Source> evaluateSource(String rowSource, List<String> filter,
                List<ColumnIdInSource<String, String>> values) {
            // Mirrors evaluateSql for the source framework. Besides the column expressions, it
            // builds a table source whose column names and Java classes are parallel lists in the
            // order of values.
            SqlIdentifier table = mapping.getTableNameForSourceEntity(rowSource);
            SourceIdentifier alias = SourceIdentifier.sourceName("s");
            List<SqlIdentifier> columns = new ArrayList<>();
            List<Class<?>> classes = new ArrayList<>();
            List<SourceExpression> expressions = new ArrayList<>();
            for (ColumnIdInSource<String, String> value : values) {
                SqlIdentifier column = mapping.getColumnName(table, new ColumnIdInModel<>(value.getExpression(), VALUE));
                columns.add(column);
                // Uses the same Id-suffix rule as Mapping, so an integer column is declared as
                // Integer and every other column as String.
                classes.add(value.getExpression().endsWith("Id") ? Integer.class : String.class);
                // The source column name is the SQL column's plain name, read under the same alias
                // "s" that the table source declares.
                expressions.add(SourceExpressions.column(alias, SourceIdentifier.sourceName(column.getName())));
            }
            return new EvaluationResult<>(Sources.tableSource(alias, table, columns, classes, SqlSourceId.defaultId()),
                    null, expressions, null);
        }

        @Override
        public List<ColumnDescription<ColumnIdInSource<String, String>>> getSourceColumnDescriptions(String rowSource) {
            // build pairs this service with a collector that reports no temporary row sources for
            // anything.
            throw new UnsupportedOperationException("no temporary row sources");
        }
    }

    /**
     * H2 always; PostgreSQL when the system property dmf.test.postgresql.url names a database of this machine
     * (for example jdbc:postgresql://localhost:5432/postgres?user=postgres), whose tables of this test are dropped
     * first.
     */
    static List<JdbcSqlDataSource> dataSources() {
        // With DB_CLOSE_DELAY=-1, H2 keeps the named in-memory database after its last connection
        // closes. As a result, every connection and every test in this JVM that uses the name
        // "migration" sees the same tables.
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:migration;DB_CLOSE_DELAY=-1");
        List<JdbcSqlDataSource> result = new ArrayList<>();
        result.add(new JdbcSqlDataSource(DatabaseType.H2, h2));
        String postgresqlUrl = System.getProperty("dmf.test.postgresql.url");
        if (postgresqlUrl != null) {
            // The proxy implements DataSource only through getConnection, and every getConnection
            // call, whatever its arguments, opens a new DriverManager connection to the property's
            // URL. Any other DataSource method throws UnsupportedOperationException.
            DataSource postgresql = (DataSource) Proxy.newProxyInstance(DataSource.class.getClassLoader(),
                    new Class<?>[] {DataSource.class}, (proxy, method, args) -> {
                        if (!method.getName().equals("getConnection")) {
                            throw new UnsupportedOperationException(method.getName());
                        }
                        return DriverManager.getConnection(postgresqlUrl);
                    });
            JdbcSqlDataSource dataSource = new JdbcSqlDataSource(DatabaseType.POSTGRESQL, postgresql);
            // JUnit calls this factory once per parameterized test, so before each test every
            // table that introspection reports on PostgreSQL is dropped. The exact table sets that
            // the migration test asserts are therefore not disturbed by earlier runs. The H2
            // database is not emptied this way.
            try (ISqlConnection connection = dataSource.getSqlConnection()) {
                for (SqlIdentifier table : dataSource.getIntrospection().getShortTableInfos().stream()
                        .map(t -> t.tableName).toArray(SqlIdentifier[]::new)) {
                    connection.execute(dropTableIfExist(table));
                }
            }
            result.add(dataSource);
        }
        return result;
    }

    /**
     * The one copy migration maps Customer to Customer and copies Id and Name from the old columns
     * of the same names. The target's extra attributes and entities get no expression here.
     */
    private static MigrationModel build(JdbcSqlDataSource dataSource, Model source, Model target) {
        Changes changes = new Changes(source, target, new CopyMigration("Customer", "Customer",
                ImmutableMap.of("Customer.Id", "Customer.Id", "Customer.Name", "Customer.Name")));
        // The factory ignores both models and only wraps the mapping that the builder supplies.
        IMigrationEvaluationServiceFactory<String, String, Model, String, String, String, String> evaluation =
                (sourceModel, targetModel, mapping) -> new Evaluation(mapping);
        ITemporaryRowSourceCollector<String, String, String> noTemporarySources =
                new ITemporaryRowSourceCollector<String, String, String>() {
                    @Override
                    public Map<String, String> collectFromRowSource(String rowSource) {
                        return ImmutableMap.of();
                    }

                    @Override
                    public Map<String, String> collectFromBooleanExpression(String expression) {
                        return ImmutableMap.of();
                    }

                    @Override
                    public Map<String, String> collectFromExpression(String expression) {
                        return ImmutableMap.of();
                    }
                };
        // The source mapping describes the old tables and the target mapping the new ones; both
        // take their column types from the data source's database type.
        return new MigrationBuilder<>(Changes.class, dataSource, dataSource.getDatabaseType(), new SourceProcessorFactory(), evaluation,
                noTemporarySources)
                .buildMigration(changes, new Mapping(source, dataSource.getDatabaseType()),
                        new Mapping(target, dataSource.getDatabaseType()))
                .getMigrationModel();
    }


    /**
     * Looks up the table by an exact identifier match in the introspection's list. When the table
     * does not exist, it returns an empty set, so an assertion on a missing table fails by
     * comparison instead of throwing.
     */
    private static Set<SqlIdentifier> columnNames(IDatabaseIntrospection introspection, String table) {
        for (IDatabaseIntrospection.ShortTableInfo info : introspection.getShortTableInfos()) {
            if (info.tableName.equals(SqlIdentifier.name(table))) {
                return info.columnNames;
            }
        }
        return ImmutableSet.of();
    }

    /**
     * The first step reports true with the critical result, and the assertion shows that this
     * makes the following ddl step be skipped; if ddl ran, its AssertionError would end the test.
     * The third step overrides canBeRunAfterFail to true, so it still runs, and both results come
     * back in step order.
     */
    @Test
    void stepsAfterAFailureAreSkippedButLaterControlsStillRun() {
        ControlResult critical = ControlResult.controlResult(ControlStaticInfo.staticInfo(true, "critical"), ImmutableList.of());
        ControlResult later = ControlResult.controlResult(ControlStaticInfo.staticInfo(false, "later"), ImmutableList.of());
        IMigrationStep failedControl = context -> new IMigrationStep.MigrationStepResult(true, critical);
        IMigrationStep ddl = context -> {
            throw new AssertionError("a step run after a failure");
        };
        IMigrationStep control = new IMigrationStep() {
            @Override
            public MigrationStepResult run(MigrationContext context) {
                return new MigrationStepResult(false, later);
            }

            @Override
            public boolean canBeRunAfterFail() {
                return true;
            }
        };
        // Without DB_CLOSE_DELAY, this in-memory database lasts only while a connection is open,
        // and it is separate from the "migration" database.
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:steps");
        // The name is fully qualified because Migration is already imported as the changes-model
        // class.
        assertEquals(ImmutableList.of(critical, later), new com._1c.dmf.internal.migrator.migration.Migration(
                ImmutableList.of(failedControl, ddl, control), ImmutableList.of(), ImmutableList.of(), ImmutableList.of(),
                false).execute(new JdbcSqlDataSource(DatabaseType.H2, h2), new SourceProcessorFactory(),
                PassThroughControlResultRowConverterFactory.INSTANCE));
    }

    @ParameterizedTest
    @MethodSource("dataSources")
    void introspectionReadsTheColumnsOfTheNamedTableOnly(JdbcSqlDataSource dataSource) {
        // The two table names differ only where the first has an underscore. If the lookup treated
        // that underscore as a SQL LIKE wildcard, OrderXLine's Name column would also appear in
        // the result.
        Mapping mapping = new Mapping(new Model(ImmutableListMultimap.of("Order_Line", "Order_Line.Id",
                "OrderXLine", "OrderXLine.Name")), dataSource.getDatabaseType());
        Set<SqlIdentifier> columns;
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            for (String table : new String[] {"Order_Line", "OrderXLine"}) {
                // Each table gets only its first attribute's column: Order_Line gets an integer Id
                // column and OrderXLine gets a varchar Name column.
                ColumnDescription<ColumnIdInModel<String, String>> description = mapping.getColumnDescriptions(table).get(0);
                connection.execute(createTable(table, columns(column(description.getName(), description.getColumnDefinition()))));
            }
            // Reads the columns while both tables exist, before they are dropped, so the other
            // table could actually interfere.
            columns = columnNames(dataSource.getIntrospection(), "Order_Line");
            connection.execute(dropTableIfExist(SqlIdentifier.name("Order_Line")));
            connection.execute(dropTableIfExist(SqlIdentifier.name("OrderXLine")));
        }
        assertEquals(ImmutableSet.of(SqlIdentifier.name("Id")), columns);
    }

    @ParameterizedTest
    @MethodSource("dataSources")
    void builtMigrationIsExecutedAndCommittedAndAnotherIsReverted(JdbcSqlDataSource dataSource) {
        // The old schema is created by hand with the mapping's own definitions, taken by index: 0
        // is Id and 1 is Name. It holds one customer, (1, Ann), so the test can check that data
        // survives the migration.
        Model old = new Model(ImmutableListMultimap.of("Customer", "Customer.Id", "Customer", "Customer.Name"));
        Mapping oldMapping = new Mapping(old, dataSource.getDatabaseType());
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            connection.execute(createTable("Customer", columns(
                    column("Id", oldMapping.getColumnDescriptions("Customer").get(0).getColumnDefinition()),
                    column("Name", oldMapping.getColumnDescriptions("Customer").get(1).getColumnDefinition()))));
            connection.update(SqlOperators.insert(SqlIdentifier.name("Customer"), SqlOperators.columns("Id", "Name"),
                    ImmutableList.of(SqlExpressions.constant(1), SqlExpressions.constant("Ann"))));
        }
        // The target adds an Email attribute to Customer and a new Order entity with Id and
        // CustomerId.
        Model withOrders = new Model(ImmutableListMultimap.<String, String>builder()
                .putAll("Customer", "Customer.Id", "Customer.Name", "Customer.Email")
                .putAll("Order", "Order.Id", "Order.CustomerId").build());
        // Migration state is persisted through an embedded manager on the same data source that is
        // being migrated.
        IMigrator migrator = new MigratorFactory(new SourceProcessorFactory()).create(dataSource.getDatabaseType(), dataSource,
                new EmbeddedPersistenceManager(dataSource), PassThroughControlResultRowConverterFactory.INSTANCE);

        // Calls run in the order create, execute, commit, delete. An empty result from
        // executeMigration means no control results were reported.
        migrator.createMigration(build(dataSource, old, withOrders));
        assertTrue(migrator.executeMigration().isEmpty());
        migrator.commitMigration();
        migrator.deleteMigration();

        IDatabaseIntrospection introspection = dataSource.getIntrospection();
        assertEquals(ImmutableSet.of(SqlIdentifier.name("Id"), SqlIdentifier.name("Name"), SqlIdentifier.name("Email")),
                columnNames(introspection, "Customer"));
        assertEquals(ImmutableSet.of(SqlIdentifier.name("Id"), SqlIdentifier.name("CustomerId")),
                columnNames(introspection, "Order"));
        assertTrue(introspection.getIndexNames()
                .contains(Pair.pair(SqlIdentifier.name("Order"), SqlIdentifier.name("OrderCustomer"))));
        // The copied Name column still holds Ann, so the commit kept the existing row.
        try (ISqlConnection connection = dataSource.getSqlConnection();
                ISqlRowSet rows = connection.executeQuery(SqlOperators.select(
                        SqlOperators.columns(SqlOperators.assign("Name", SqlExpressions.column(
                                SqlOperators.table("c", "Customer"), "Name"))),
                        SqlOperators.table("c", "Customer")))) {
            assertTrue(rows.next());
            assertEquals("Ann", rows.getString(SqlIdentifier.name("Name")));
        }

        // putAll copies the current model's attributes into a new builder, so the third model is
        // the second one plus a Product entity.
        Model withProducts = new Model(ImmutableListMultimap.<String, String>builder().putAll(withOrders.attributes)
                .putAll("Product", "Product.Id").build());
        migrator.createMigration(build(dataSource, withOrders, withProducts));
        // Executing and then reverting must leave exactly the committed tables Customer and Order.
        // Neither Product nor a table named Migration may remain.
        migrator.executeMigration();
        migrator.revertMigration();

        assertEquals(ImmutableSet.of(SqlIdentifier.name("Customer"), SqlIdentifier.name("Order")),
                ImmutableSet.copyOf(introspection.getShortTableInfos().stream().map(t -> t.tableName).iterator()));
        assertFalse(introspection.tableExists(SqlIdentifier.name("Migration")));
    }
}
