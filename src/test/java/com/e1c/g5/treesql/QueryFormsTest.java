/*
 * Runs a sequence of queries on one in-memory H2 database through a single connection and one
 * temporary tables scope, and checks the returned rows as text. The data layer migrates the Goods
 * view and two rows are inserted. Each later query relies on that data and on the temporary table
 * created earlier in the same scope, so the steps must stay in order.
 */
package com.e1c.g5.treesql;

import static com.e1c.g5.datalayer.views.construction.Views.field;
import static com.e1c.g5.datalayer.views.construction.Views.fields;
import static com.e1c.g5.datalayer.views.construction.Views.keyFields;
import static com.e1c.g5.datalayer.views.construction.Views.name;
import static com.e1c.g5.datalayer.views.construction.Views.nonObjectView;
import static com.e1c.g5.datalayer.views.construction.Views.number;
import static com.e1c.g5.datalayer.views.construction.Views.string;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.StandaloneDerivativeDependenciesCreator;
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext;
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5.treesql.parameters.EmptyHostParameterContainer;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/**
 * Query forms the compiler turns into the nodes the translators know, run through TreeSqlConnection on H2: function
 * calls, string +, BETWEEN, LIKE, INSERT UNIQUE, a table-valued function and a temporary table with a RecordAutoNumber field.
 */
class QueryFormsTest {
    /**
     * The data layer is built on this same manager, so the database it drops and creates is the
     * one that gets migrated.
     */
    private final DatabaseConnectionsManager databases = new DatabaseConnectionsManager(new H2DatasourceProvider());
    private final IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(databases);
    private final ITableView goods = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Goods"),
            keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50)), field(name("Price"), number(10, 2))));

    /**
     * Runs any query in the given scope and namespace context with no host parameters, and closes
     * the row set before returning. Each row becomes its first value, plus a space and the second
     * value when there is more than one column; further columns are dropped, so a row of 1 and 2
     * gives "1 2".
     */
    private static List<String> rows(ITreeSqlConnection connection, ITreeSqlTempTablesScope scope,
            INamespaceContext namespaceContext, String query) {
        List<String> result = new ArrayList<>();
        try (ITreeSqlRowSet rowSet = connection.executeArbitraryUserQuery(scope, query, EmptyHostParameterContainer.INSTANCE,
                namespaceContext, INamespaceRegistry.ALL_EXISTS, null, null, false)) {
            for (ITreeSqlRow row : rowSet) {
                result.add(row.getOrNull(0) + (rowSet.getColumnsInfo().size() > 1 ? " " + row.getOrNull(1) : ""));
            }
        }
        return result;
    }

    @Test
    void queryFormsRunOnTheDatabase() throws Exception {
        // The name is fixed and DB_CLOSE_DELAY=-1 keeps the database for the life of the JVM, so
        // dropping and creating it first keeps rows from an earlier run out of the counts below.
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:g5queryforms;DB_CLOSE_DELAY=-1");
        databases.dropDatabase(database);
        databases.createDatabase(database);
        dataLayer.simpleMigrate(database, List.of(), List.of(goods));
        try (ITreeSqlConnection connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(goods), FakeTreeSqlCache.INSTANCE);
                ITreeSqlTempTablesScope scope = connection.createTempTablesScope()) {
            connection.executeDml("INSERT INTO Goods (Id, Name, Price) VALUES (1, \"Tea\", 10)");
            connection.executeDml("INSERT INTO Goods (Id, Name, Price) VALUES (2, \"Coffee\", 20)");
            // Only Tea, priced 10, lies between 5 and 15; Pow squares 10 to 100, and string +
            // appends the exclamation mark to the name.
            assertEquals(List.of("Tea! 100"), rows(connection, scope, UserNamespaceContext.INSTANCE,
                    "SELECT G.Name + \"!\", Pow(G.Price, 2) FROM Goods AS G WHERE G.Price BETWEEN 5 AND 15"));
            // The pattern c% with a lowercase c still matches Coffee, so the comparison here
            // ignores case.
            assertEquals(List.of("Coffee"), rows(connection, scope, UserNamespaceContext.INSTANCE,
                    "SELECT G.Name FROM Goods AS G WHERE G.Name LIKE \"c%\""));
            // SplitBytes is reached through SystemNamespaceContext. Five bytes cut into pieces of
            // 2 give fragments of 2, 2 and 1 bytes, indexed from 0.
            assertEquals(List.of("0 ByteString[2]", "1 ByteString[2]", "2 ByteString[1]"), rows(connection, scope,
                    SystemNamespaceContext.INSTANCE, "SELECT F.Index, F.Fragment FROM SplitBytes(Bytes{0102030405}, 2) AS F"));
            // The database numbers the RecordAutoNumber field of the rows an INSERT leaves it out of.
            rows(connection, scope, UserNamespaceContext.INSTANCE,
                    "CREATE TEMPORARY TABLE Numbered (N RecordAutoNumber, Name String(50))");
            // The INSERT returns one row holding the number of inserted rows, 2 for the two goods.
            assertEquals(List.of("2"), rows(connection, scope, UserNamespaceContext.INSTANCE,
                    "INSERT INTO Numbered (Name) SELECT G.Name FROM Goods AS G"));
            // Both rows got a number and the largest is 2, so the numbering ran 1 and 2.
            assertEquals(List.of("2 2"), rows(connection, scope, UserNamespaceContext.INSTANCE,
                    "SELECT COUNT(T.N), MAXIMUM(T.N) FROM Numbered AS T"));
            // Id 2 is taken, so only the row made from Coffee (Id 3) goes in.
            assertEquals(1, connection.executeDml(
                    "INSERT UNIQUE INTO Goods (Id, Name, Price) SELECT G.Id + 1, G.Name, G.Price FROM Goods AS G"));
        }
    }
}
