/*
 * Runs each scenario once for every database URL pattern that databases yields. Each scenario
 * creates a fresh, empty database and creates or alters tables with simpleMigrate from view
 * definitions. It writes rows through TreeSQL DML on a connection built from the same views, then
 * reads them back through the rows or column helpers. One DatabaseConnectionsManager backs both
 * the data layer and the drop-and-create step, so both reach the same databases. A migration
 * changes the tables only; each later connect must be given the views that match the new schema.
 */
package com.e1c.g5.datalayer;

import static com.e1c.g5.datalayer.views.construction.Views.defaultValue;
import static com.e1c.g5.datalayer.views.construction.Views.field;
import static com.e1c.g5.datalayer.views.construction.Views.fields;
import static com.e1c.g5.datalayer.views.construction.Views.keyFields;
import static com.e1c.g5.datalayer.views.construction.Views.name;
import static com.e1c.g5.datalayer.views.construction.Views.nonObjectView;
import static com.e1c.g5.datalayer.views.construction.Views.nullable;
import static com.e1c.g5.datalayer.views.construction.Views.number;
import static com.e1c.g5.datalayer.views.construction.Views.string;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping;
import com.e1c.g5.internal.datalayer.G5DataLayerKt;
import com.e1c.g5.internal.datalayer.InMemoryPersistenceManager;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception;
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5.treesql.parameters.EmptyHostParameterContainer;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.datalayer.database.postgresql.PostgreSqlDatasourceProvider;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import com.e1c.g5rt.types.base.DateG5Type;
import static com.e1c.g5.datalayer.views.construction.Views.type;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * A data layer over embedded H2 (and PostgreSQL when the system property dmf.test.postgresql.url names a database of
 * this machine): views migrated to tables, rows inserted and queried through a query connection.
 */
class G5DataLayerTest {
    /**
     * Every view is declared in this namespace.
     */
    private static final NamespaceTerm SHOP = NamespaceTerm.create("Shop");

    private final DatabaseConnectionsManager databases = new DatabaseConnectionsManager(new H2DatasourceProvider(),
            new PostgreSqlDatasourceProvider());
    /**
     * Built on the same manager that database() uses to drop and create, so migrations and
     * connections reach those databases.
     */
    private final IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(databases);

    /** URL patterns of the databases, %s standing for the database name. */
    static List<String> databases() {
        List<String> urls = new ArrayList<>();
        // DB_CLOSE_DELAY=-1 keeps an H2 in-memory database alive after its last connection closes.
        // Without it, the rows inserted through one connection would vanish before the next
        // connection opens.
        urls.add("jdbc:h2:mem:%s;DB_CLOSE_DELAY=-1");
        String postgresqlUrl = System.getProperty("dmf.test.postgresql.url");
        if (postgresqlUrl != null) {
            urls.add(postgresqlUrl.replaceFirst("(//[^/]*/)[^?]*", "$1%s"));
        }
        return urls;
    }

    /** An empty database of the given name. */
    private IDatabaseConnectionInfo database(String urlPattern, String name) throws Exception {
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo(String.format(urlPattern, name));
        // Dropping first clears whatever a previous run left. Each scenario uses its own name, so
        // scenarios never share tables.
        databases.dropDatabase(database);
        databases.createDatabase(database);
        return database;
    }

    /**
     * Both variants have the same key. The priced one adds Price, which defaults to zero, and
     * Note, which may be null, so it can be the target of a migration from the plain one.
     */
    private static ITableView goods(boolean withPrice) {
        return nonObjectView(SHOP, Term.term("Goods"), keyFields(field(name("Id"), number(10))),
                withPrice
                        ? fields(field(name("Name"), string(50)), field(name("Price"), number(10, 2), defaultValue(BigDecimal.ZERO)),
                                field(name("Note"), string(20), nullable()))
                        : fields(field(name("Name"), string(50))));
    }

    private static ITableView sales() {
        return nonObjectView(SHOP, Term.term("Sales"), keyFields(field(name("Id"), number(10))),
                fields(field(name("GoodsId"), number(10)), field(name("Qty"), number(10))));
    }

    private ITreeSqlConnection connect(IDatabaseConnectionInfo database, ITableView... schema) {
        // The connection's type information comes from the views passed in, so they must match
        // what the last migration created.
        return dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(schema), FakeTreeSqlCache.INSTANCE);
    }

    private static Map<String, String> rows(ITreeSqlConnection connection, String query, String key, String value) {
        return rows(connection, query, EmptyHostParameterContainer.INSTANCE, key, value);
    }

    private static Map<String, String> rows(ITreeSqlConnection connection, String query,
            IHostParameterContainer parameters, String key, String value) {
        // Keyed by the key column and sorted. A repeated key keeps its last row, and
        // String.valueOf turns a NULL into the text "null". The sorted map equals a Map.of with
        // the same entries whatever the order of rows.
        Map<String, String> result = new TreeMap<>();
        // try-with-resources closes the row set even when iteration throws.
        try (ITreeSqlRowSet rowSet = connection.executeQuery(query, parameters, UserNamespaceContext.INSTANCE,
                INamespaceRegistry.ALL_EXISTS, null)) {
            for (ITreeSqlRow row : rowSet) {
                result.put(row.getString(key), String.valueOf(row.getOrNull(value)));
            }
        }
        return result;
    }

    @ParameterizedTest
    @MethodSource("databases")
    void viewsMigrateToTablesAndAddedFieldKeepsTheRows(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5migration");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false), sales()));
        assertTrue(dataLayer.tableExists(database, "Goods"));
        assertTrue(dataLayer.tableExists(database, "Sales"));
        try (ITreeSqlConnection connection = connect(database, goods(false), sales())) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
        }

        // The old and new view lists let simpleMigrate add Price and Note to the existing table.
        // The existing row then reads Price as its default, 0, and Note as null.
        dataLayer.simpleMigrate(database, List.of(goods(false), sales()), List.of(goods(true), sales()));
        try (ITreeSqlConnection connection = connect(database, goods(true), sales())) {
            assertEquals(Map.of("Tea", "0"), rows(connection, "SELECT G.Name, G.Price FROM Goods AS G", "Name", "Price"));
            assertEquals(Map.of("Tea", "null"), rows(connection, "SELECT G.Name, G.Note FROM Goods AS G", "Name", "Note"));
        }
    }

    private static MigrationModelInfo modelInfo(ITableView... schema) {
        // Each view becomes an entity with no parameters, and the mapping is computed from the
        // same views. This gives prepareMigration the old and new models in the form it expects.
        ConfigurationMigrationModel.ConfigurationMigrationModelBuilder model =
                ConfigurationMigrationModel.ConfigurationMigrationModelBuilder.builder();
        for (ITableView view : schema) {
            model.addEntity(view, ParameterCollection.empty(), Map.of());
        }
        return MigrationModelInfo.Builder.Companion.builder(model.build())
                .mapping(G5DataLayerKt.createMappingFromSchema(List.of(schema)))
                .typesMappingCreator(G5TypesMapping.STANDALONE_CREATOR)
                .build();
    }

    @ParameterizedTest
    @MethodSource("databases")
    void executedMigrationIsReverted(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5revert");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false)));
        try (ITreeSqlConnection connection = connect(database, goods(false))) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
        }
        InMemoryPersistenceManager persistence = new InMemoryPersistenceManager();
        IMigrationService migration = dataLayer.createMigrationService(database, persistence);
        // prepareMigration compares the models for goods(false) and goods(true) and must report
        // true.
        assertTrue(migration.prepareMigration(modelInfo(goods(false)), IDBMSSpecificConversionsProvider.Version.ACTUAL,
                modelInfo(goods(true))));
        // Execution needs the type registries of the target schema, so they are taken from
        // dependencies built for goods(true).
        TreeSqlConnectionDerivativeDependencies target = StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(goods(true));
        migration.executeMigration(G5TypesMapping.STANDALONE, target.getTypeMirrorRegistry(), target.getDbTypeRegistry());

        migration.revertMigration();
        assertFalse(persistence.migrationExists());
        // After revertMigration, no migration record remains and the database holds only Goods.
        // Its row is still readable through the unmigrated view.
        assertEquals(List.of("Goods"), databases.getDataSource(database).getIntrospection().getShortTableInfos().stream()
                .map(table -> table.tableName.getName()).toList());
        try (ITreeSqlConnection connection = connect(database, goods(false))) {
            assertEquals(Map.of("Tea", "1"), rows(connection, "SELECT G.Name, G.Id FROM Goods AS G", "Name", "Id"));
        }
    }

    @ParameterizedTest
    @MethodSource("databases")
    void renamedFieldTakesTheValuesOfItsOldName(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5rename");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false)));
        try (ITreeSqlConnection connection = connect(database, goods(false))) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
        }
        ITableView renamed = nonObjectView(SHOP, Term.term("Goods"), keyFields(field(name("Id"), number(10))),
                fields(field(name("Title"), string(50))));

        // The rename map ties the new field Goods.Title to the old Name column. Title therefore
        // reads "Tea" instead of starting empty.
        dataLayer.simpleMigrate(database, List.of(goods(false)), List.of(renamed), Map.of("Goods.Title", "Name"));
        try (ITreeSqlConnection connection = connect(database, renamed)) {
            assertEquals(Map.of("Tea", "1"), rows(connection, "SELECT G.Id, G.Title FROM Goods AS G", "Title", "Id"));
        }
    }

    @ParameterizedTest
    @MethodSource("databases")
    void queryJoinsFiltersAndGroups(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5query");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false), sales()));
        try (ITreeSqlConnection connection = connect(database, goods(false), sales())) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (2, \"Coffee\")");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (1, 1, 5)");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (2, 1, 3)");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (3, 2, 1)");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (4, 2, 4)");
            // Only Qty > 1 is counted. Tea sums 5 + 3 = 8; Coffee's sale of 1 is dropped, which
            // leaves 4.
            assertEquals(Map.of("Coffee", "4", "Tea", "8"), rows(connection,
                    "SELECT G.Name AS Name, SUM(S.Qty) AS Total FROM Sales AS S INNER JOIN Goods AS G ON S.GoodsId == G.Id "
                            + "WHERE S.Qty > 1 GROUP BY G.Name", "Name", "Total"));
            // A list parameter fills IN. Of the ids 1 and 10, only 1 exists.
            assertEquals(Map.of("Tea", "1"), rows(connection, "SELECT G.Name, G.Id FROM Goods AS G WHERE G.Id IN (&Ids)",
                    HostParameterContainer.Companion.of("Ids", List.of(BigDecimal.ONE, BigDecimal.TEN)), "Name", "Id"));
            TreeSqlValidationG5Exception unknownField = assertThrows(TreeSqlValidationG5Exception.class,
                    () -> rows(connection, "SELECT G.Weight FROM Goods AS G", "Weight", "Weight"));
            // Validation fails before execution, and the message names the unknown field.
            assertTrue(unknownField.getMessage().contains("Weight"), unknownField.getMessage());
            // A parameter where the call's type needs a constant, and an UPDATE target that its FROM does not name.
            TreeSqlValidationG5Exception parameterScale = assertThrows(TreeSqlValidationG5Exception.class, () -> rows(connection,
                    "SELECT G.Name, G.Id.Round(&N) AS R FROM Goods AS G", HostParameterContainer.Companion.of("N", BigDecimal.ONE), "Name", "R"));
            assertTrue(parameterScale.getMessage().contains("\"Scale\""), parameterScale.getMessage());
            TreeSqlValidationG5Exception unnamedTarget = assertThrows(TreeSqlValidationG5Exception.class,
                    () -> connection.executeDml("UPDATE Goods SET Name = \"x\" FROM Sales AS S WHERE S.GoodsId == 1"));
            assertTrue(unnamedTarget.getMessage().contains("\"Goods\""), unnamedTarget.getMessage());
            // So is that of a DEFAULT whose FROM item has no AS: the item's generated alias is not its name.
            assertThrows(TreeSqlValidationG5Exception.class,
                    () -> connection.executeDml("UPDATE Goods SET Name = DEFAULT FROM Goods WHERE Goods.Id == 1"));
            TreeSqlSyntaxG5Exception syntaxError = assertThrows(TreeSqlSyntaxG5Exception.class,
                    () -> rows(connection, "SELECT G.Name FORM Goods AS G", "Name", "Name"));
            // In the misspelled query, Goods starts at zero-based offset 19, the column in
            // "[1:19]". The message also quotes that token.
            assertTrue(syntaxError.getMessage().contains("[1:19]") && syntaxError.getMessage().contains("\"Goods\""),
                    syntaxError.getMessage());
        }
    }

    @ParameterizedTest
    @MethodSource("databases")
    void stringFunctionsMatchTheirPatterns(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5strings");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false)));
        try (ITreeSqlConnection connection = connect(database, goods(false))) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (2, \"Coffee\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (3, \"Cocoa 50%\")");
            String select = "SELECT G.Name, G.Id FROM Goods AS G WHERE ";
            // "FF" matches Coffee's "ff", so this comparison ignores case.
            assertEquals(Map.of("Coffee", "2"), rows(connection, select + "G.Name.Contains(\"FF\")", "Name", "Id"));
            assertEquals(Map.of("Cocoa 50%", "3"), rows(connection, select + "G.Name.Contains(&Part)",
                    HostParameterContainer.Companion.of("Part", "0%"), "Name", "Id"));
            // The single-quoted argument behaves as a pattern here: f followed by a, e or f
            // matches "ff" or "fe" in Coffee only.
            assertEquals(Map.of("Coffee", "2"), rows(connection, select + "G.Name.Contains('f[aef]')", "Name", "Id"));
            // "co" matches both Coffee and Cocoa 50%, again regardless of case.
            assertEquals(Map.of("Coffee", "2", "Cocoa 50%", "3"), rows(connection, select + "G.Name.StartsWith(\"co\")", "Name", "Id"));
            assertEquals(Map.of("Tea", "1"), rows(connection, select + "G.Name.EndsWith(&End)",
                    HostParameterContainer.Companion.of("End", "a"), "Name", "Id"));
            // '.e.' fully matches only the three letters of Tea. StartsWith("_") is false for Tea,
            // so the underscore is compared as a plain character rather than as a match-any
            // wildcard.
            assertEquals(Map.of("Tea", "1"), rows(connection, select + "G.Name.FullMatch('.e.') AND NOT G.Name.StartsWith(\"_\")", "Name", "Id"));
            // As a selected column the test yields a boolean per row. Tea ends in "a", which
            // matches "A".
            assertEquals(Map.of("Tea", "true", "Coffee", "false", "Cocoa 50%", "false"), rows(connection,
                    "SELECT G.Name, G.Name.EndsWith(\"A\") AS Tea FROM Goods AS G", "Name", "Tea"));
        }
    }

    @ParameterizedTest
    @MethodSource("databases")
    void substringCountsFromZeroToItsEnd(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5substring");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false)));
        try (ITreeSqlConnection connection = connect(database, goods(false))) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (2, \"Coffee\")");
            // The start counts from zero and the end is exclusive: Coffee from 1 to 3 gives "of",
            // and Tea gives "ea".
            assertEquals(Map.of("Tea", "ea", "Coffee", "of"), rows(connection,
                    "SELECT G.Name, G.Name.Substring(1, 3) AS Part FROM Goods AS G", "Name", "Part"));
            // With no end, the substring runs to the end of the string: from 2, Tea gives "a" and
            // Coffee gives "ffee".
            assertEquals(Map.of("Tea", "a", "Coffee", "ffee"), rows(connection,
                    "SELECT G.Name, G.Name.Substring(&From) AS Part FROM Goods AS G",
                    HostParameterContainer.Companion.of("From", BigDecimal.valueOf(2)), "Name", "Part"));
            // A parameter may serve as the end: Coffee from 2 to 4 is "ff", so only id 2 matches.
            assertEquals(Map.of("Coffee", "2"), rows(connection,
                    "SELECT G.Name, G.Id FROM Goods AS G WHERE G.Name.Substring(2, &To) == \"ff\"",
                    HostParameterContainer.Companion.of("To", BigDecimal.valueOf(4)), "Name", "Id"));
        }
    }

    /** The first column of each row, in the order the query gives them. */
    private static List<String> column(ITreeSqlConnection connection, String query) {
        // A list, unlike the map of rows, keeps duplicates and the query's order, which the ORDER
        // BY checks below rely on.
        List<String> result = new ArrayList<>();
        try (ITreeSqlRowSet rowSet = connection.executeQuery(query, UserNamespaceContext.INSTANCE,
                INamespaceRegistry.ALL_EXISTS, null)) {
            for (ITreeSqlRow row : rowSet) {
                result.add(String.valueOf(row.getOrNull(0)));
            }
        }
        return result;
    }

    @ParameterizedTest
    @MethodSource("databases")
    void orderNullsDatesAndUuidsRunAlike(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5order");
        ITableView deliveries = nonObjectView(SHOP, Term.term("Deliveries"), keyFields(field(name("Id"), number(10))),
                fields(field(name("Made"), type(DateG5Type.INSTANCE))));
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false), sales(), deliveries));
        try (ITreeSqlConnection connection = connect(database, goods(false), sales(), deliveries)) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (2, \"Coffee\")");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (1, 1, 5)");
            connection.executeDml("INSERT INTO Deliveries (Id, Made) VALUES (1, Date{2024-02-29})");
            // ToString and a FULL JOIN are evaluated in memory, and so is the ORDER BY above them.
            assertEquals(List.of("Coffee", "Tea"), column(connection,
                    "SELECT G.Name, G.Id.ToString() AS Code FROM Goods AS G ORDER BY G.Id DESC"));
            // Coffee has no sale, so its Qty is null, yet the in-memory FULL JOIN still sorts it
            // by name ahead of Tea.
            assertEquals(List.of("Coffee", "Tea"), column(connection,
                    "SELECT G.Name, S.Qty FROM Goods AS G FULL JOIN Sales AS S ON S.GoodsId == G.Id ORDER BY G.Name"));
            // NULL comes first in an ascending order, last in a descending one, on every DBMS.
            assertEquals(Arrays.asList("null", "5"), column(connection,
                    "SELECT S.Qty FROM Goods AS G LEFT JOIN Sales AS S ON S.GoodsId == G.Id ORDER BY S.Qty"));
            // Each of the two Goods rows gets its own Uuid().
            assertEquals(2, new HashSet<>(column(connection, "SELECT Uuid() AS Id FROM Goods AS G")).size());
            // AddDays is a function of a date and of a duration: the receiver's type chooses.
            assertEquals(List.of("2024-03-01"), column(connection, "SELECT D.Made.AddDays(1) AS Next FROM Deliveries AS D"));
            // A month's start and end add months to a date constant, a parameter of its own type.
            assertEquals(List.of("2024-02-01"), column(connection, "SELECT D.Made.BeginOfMonth() AS First FROM Deliveries AS D "
                    + "WHERE D.Made.EndOfMonth() == Date{2024-02-29}"));
            // DayOfWeek is the database's ISO day number, read as the enumeration; WithYear keeps the month's last
            // day, and WithDayOfWeek moves within the week that begins on Monday (the query's) or on the given day.
            assertEquals(List.of("THURSDAY"), column(connection, "SELECT D.Made.DayOfWeek() AS W FROM Deliveries AS D"));
            // 2023 has no February 29, so the last day of that month, the 28th, is kept.
            assertEquals(List.of("2023-02-28"), column(connection, "SELECT D.Made.WithYear(2023) AS W FROM Deliveries AS D"));
            // The Monday of the week holding Thursday 2024-02-29 is 2024-02-26.
            assertEquals(List.of("2024-02-26"), column(connection, "SELECT D.Made.WithDayOfWeek(DayOfWeek.Monday) AS W FROM Deliveries AS D"));
            // With weeks beginning on Friday, the date falls in Friday 2024-02-23 through Thursday
            // 2024-02-29, whose Saturday is 2024-02-24.
            assertEquals(List.of("2024-02-24"), column(connection,
                    "SELECT D.Made.WithDayOfWeek(DayOfWeek.Saturday, DayOfWeek.Friday) AS W FROM Deliveries AS D"));
        }
    }

    @ParameterizedTest
    @MethodSource("databases")
    void defaultAndNumberTextAreWritten(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5default");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(true)));
        try (ITreeSqlConnection connection = connect(database, goods(true))) {
            connection.executeDml("INSERT INTO Goods (Id, Name, Price, Note) VALUES (1, \"Tea\", 2.5, \"green\")");
            connection.executeDml("INSERT INTO Goods (Id, Name, Price, Note) VALUES (2, \"Milk\", DEFAULT, \"white\")");
            // executeDml returns the number of rows changed, here only row 1. Its Note goes back
            // to the column's default, null.
            assertEquals(1, connection.executeDml("UPDATE Goods SET Note = DEFAULT WHERE Id == 1"));
            // Milk's DEFAULT price is the view's zero; Tea keeps 2.5.
            assertEquals(Map.of("Milk", "0", "Tea", "2.5"), rows(connection, "SELECT G.Name, G.Price FROM Goods AS G", "Name", "Price"));
            assertEquals(Map.of("Milk", "white", "Tea", "null"), rows(connection, "SELECT G.Name, G.Note FROM Goods AS G", "Name", "Note"));
            // A number's text has no trailing zeros of its scale on any DBMS.
            assertEquals(Map.of("Milk", "0", "Tea", "2.5"), rows(connection,
                    "SELECT G.Name, G.Price.ToString() AS Text FROM Goods AS G", "Name", "Text"));
        }
    }

    @ParameterizedTest
    @MethodSource("databases")
    void groupByExpressionAndTopOfUnionPartRun(String url) throws Exception {
        IDatabaseConnectionInfo database = database(url, "g5grouping");
        dataLayer.simpleMigrate(database, List.of(), List.of(goods(false), sales()));
        try (ITreeSqlConnection connection = connect(database, goods(false), sales())) {
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (2, \"Coffee\")");
            connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (3, \"Cocoa\")");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (1, 1, 5)");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (2, 1, 3)");
            connection.executeDml("INSERT INTO Sales (Id, GoodsId, Qty) VALUES (3, 2, 1)");
            // The grouping expression holds a constant, as does the column that computes it.
            assertEquals(Map.of("big", "8", "small", "1"), rows(connection, "SELECT CASE WHEN S.Qty > 2 THEN \"big\" "
                    + "ELSE \"small\" END AS Size, SUM(S.Qty) AS Total FROM Sales AS S "
                    + "GROUP BY CASE WHEN S.Qty > 2 THEN \"big\" ELSE \"small\" END", "Size", "Total"));
            // TOP of one part keeps the first rows in the statement's order.
            assertEquals(List.of("Cocoa", "Coffee", "Milk"), column(connection,
                    "SELECT TOP 2 G.Name AS Name FROM Goods AS G UNION ALL SELECT \"Milk\" ORDER BY Name"));
        }
    }
}
