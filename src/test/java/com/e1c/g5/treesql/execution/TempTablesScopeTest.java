/*
 * Runs the same temporary table sequence on each database URL that databases supplies. The
 * sequence migrates a Stock view, inserts two rows and opens a scope. It then fills a temporary
 * table with SELECT INTO and reads it back, creates another table inside a rolled back
 * transaction, and finally closes the scope. The helpers query, names and isReadable all run their
 * queries in the given scope with the user namespace context.
 */
package com.e1c.g5.treesql.execution;

import static com.e1c.g5.datalayer.views.construction.Views.field;
import static com.e1c.g5.datalayer.views.construction.Views.fields;
import static com.e1c.g5.datalayer.views.construction.Views.keyFields;
import static com.e1c.g5.datalayer.views.construction.Views.name;
import static com.e1c.g5.datalayer.views.construction.Views.nonObjectView;
import static com.e1c.g5.datalayer.views.construction.Views.number;
import static com.e1c.g5.datalayer.views.construction.Views.string;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.StandaloneDerivativeDependenciesCreator;
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception;
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5.treesql.parameters.EmptyHostParameterContainer;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.datalayer.database.postgresql.PostgreSqlDatasourceProvider;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Temporary tables of a query connection: a SELECT INTO fills a table of a scope, later queries of
 * the scope read it, and closing the scope drops it.
 */
class TempTablesScopeTest {
    /** Embedded H2, and PostgreSQL when .ci/run names one in the system property dmf.test.postgresql.url. */
    static List<String> databases() {
        List<String> urls = new ArrayList<>();
        urls.add("jdbc:h2:mem:temptables;DB_CLOSE_DELAY=-1");
        // H2 is always tested; PostgreSQL is added only when the property is set, so without it
        // the test runs once.
        String postgreSql = System.getProperty("dmf.test.postgresql.url");
        if (postgreSql != null) {
            urls.add(postgreSql);
        }
        return urls;
    }

    @ParameterizedTest
    @MethodSource("databases")
    void selectIntoFillsTableOfScopeUntilScopeCloses(String url) throws Exception {
        // Both providers are registered so that one manager can serve whichever URL the parameter
        // gives.
        IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(
                new DatabaseConnectionsManager(new H2DatasourceProvider(), new PostgreSqlDatasourceProvider()));
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo(url);
        ITableView stock = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Stock"),
                keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50))));
        dataLayer.simpleMigrate(database, List.of(), List.of(stock));
        try (ITreeSqlConnection connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(stock), FakeTreeSqlCache.INSTANCE)) {
            connection.executeDml("INSERT INTO Stock (Id, Name) VALUES (1, \"Tea\")");
            connection.executeDml("INSERT INTO Stock (Id, Name) VALUES (2, \"Coffee\")");
            ITreeSqlTempTablesScope scope = connection.createTempTablesScope();
            // The query only creates and fills Chosen, so its row set is closed at once; the
            // condition Id above 1 leaves just Coffee.
            query(connection, scope, "SELECT G.Name AS Name INTO Chosen FROM Stock AS G WHERE G.Id > 1").close();
            // Keys print with the Std namespace prefix, so the created table is listed as
            // Std::Chosen.
            assertEquals(Set.of("Std::Chosen"), scope.getTempTables().keySet().stream()
                    .map(Object::toString).collect(Collectors.toSet()));
            assertEquals(List.of("Coffee"), names(connection, scope));

            // PostgreSQL rolls back the creation of a table with the transaction, H2 does not: the scope lists a
            // table created in a rolled back transaction exactly when the database still has it.
            boolean kept = !url.startsWith("jdbc:postgresql:");
            connection.beginTransaction();
            query(connection, scope, "SELECT G.Name AS Name INTO Other FROM Stock AS G").close();
            connection.rollback();
            // On H2 kept is true, so Other must be both listed by the scope and readable; on
            // PostgreSQL it must be neither.
            assertEquals(kept, scope.getTempTables().keySet().stream().anyMatch(it -> it.toString().equals("Std::Other")));
            assertEquals(kept, isReadable(connection, scope, "SELECT O.Name AS Name FROM Other AS O"));

            // Closing drops the scope's tables, so a later query that names Chosen through this
            // scope fails.
            scope.close();
            assertTrue(scope.isClosed());
            assertTrue(scope.getTempTables().isEmpty());
            assertThrows(TreeSqlG5Exception.class, () -> names(connection, scope));
        }
    }

    /**
     * Collects the Name column of every row of Chosen read through the scope, closing the row set
     * before returning.
     */
    private static List<String> names(ITreeSqlConnection connection, ITreeSqlTempTablesScope scope) {
        List<String> result = new ArrayList<>();
        try (ITreeSqlRowSet rowSet = query(connection, scope, "SELECT C.Name AS Name FROM Chosen AS C")) {
            for (ITreeSqlRow row : rowSet) {
                result.add(row.getString("Name"));
            }
        }
        return result;
    }

    /**
     * Tells whether a query runs in the scope. Any TreeSqlG5Exception, such as one for a missing
     * table, counts as not readable, and the row set is closed unread.
     */
    private static boolean isReadable(ITreeSqlConnection connection, ITreeSqlTempTablesScope scope, String text) {
        try {
            query(connection, scope, text).close();
            return true;
        } catch (TreeSqlG5Exception e) {
            return false;
        }
    }

    /**
     * Runs a query in the scope with no host parameters and the user namespace context; the caller
     * must close the returned row set.
     */
    private static ITreeSqlRowSet query(ITreeSqlConnection connection, ITreeSqlTempTablesScope scope, String text) {
        return connection.executeArbitraryUserQuery(scope, text, EmptyHostParameterContainer.INSTANCE,
                UserNamespaceContext.INSTANCE, INamespaceRegistry.ALL_EXISTS, null, null, false);
    }
}
