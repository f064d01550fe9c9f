/*
 * Runs TreeSql statements against a fresh in-memory H2 database that holds a Goods table with two
 * rows: Tea priced 2.5 and Coffee priced 1. Each test gets its own database and connection from
 * fillGoods, and close releases that connection afterwards. Query results are checked through
 * names, which collects the Name column of every returned row. The connection is built with a real
 * TreeSqlCache, so repeated query text goes through the cache, and the parameterized test depends
 * on that.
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
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.StandaloneDerivativeDependenciesCreator;
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.construction.ExpressionFieldConstructorParameter;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5.treesql.execution.cache.GoogleCacheWrapper;
import com.e1c.g5.treesql.execution.cache.TreeSqlCache;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The execution core on embedded H2: cached processing of a statement run again with other values, SELECT ... INTO
 * split into the creation, the filling and the index of a temp table, a computed field read as its expression, and
 * UPDATE and DELETE whose sources join their target with the table itself, the target standing in them once; a
 * connection closed before its first statement is closed.
 */
class TreeSqlExecutionCoreTest {
    /**
     * Twice is defined by the expression Price * 2. For the rows inserted below, Tea's Twice is 5
     * and Coffee's is 2, and the computed-field test relies on those values.
     */
    private static final ITableView GOODS = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Goods"),
            keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50)), field(name("Price"), number(10, 2)),
                    field(name("Twice"), number(20, 5), new ExpressionFieldConstructorParameter("Price * 2"))));

    private ITreeSqlConnection connection;

    @BeforeEach
    void fillGoods() throws Exception {
        IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(new DatabaseConnectionsManager(new H2DatasourceProvider()));
        // System.nanoTime makes the database name different for each test, so rows from an earlier
        // test never appear. DB_CLOSE_DELAY=-1 keeps the in-memory database alive between
        // connections, so the tables created by simpleMigrate still exist when the TreeSql
        // connection opens.
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:core" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
        dataLayer.simpleMigrate(database, List.of(), List.of(GOODS));
        // The cache here is a real TreeSqlCache rather than the fake one. This is what lets
        // cachedQueryRunsWithTheValuesOfEachCall run the same text through the cache several
        // times.
        connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.INSTANCE.createDerivativeDependencies(GOODS),
                new TreeSqlCache(GoogleCacheWrapper.create(10), GoogleCacheWrapper.create(10), 10, 10));
        // One parameterized INSERT is run twice: first for Tea (Id 1, Price 2.5), then for Coffee
        // (Id 10, Price 1).
        String insert = "INSERT INTO Goods (Id, Name, Price) VALUES (&Id, &Name, &Price)";
        connection.executeDml(insert, HostParameterContainer.of("Id", BigDecimal.ONE, "Name", "Tea", "Price", new BigDecimal("2.5")));
        connection.executeDml(insert, HostParameterContainer.of("Id", BigDecimal.TEN, "Name", "Coffee", "Price", BigDecimal.ONE));
    }

    @AfterEach
    void close() throws Exception {
        connection.close();
    }

    /**
     * Runs the query in the system namespace context, with every namespace treated as existing,
     * and collects each row's Name as text in row order. A null Name becomes the string "null".
     * The try-with-resources block closes the row set even if iteration fails.
     */
    private List<String> names(String query, IHostParameterContainer parameters) {
        List<String> result = new ArrayList<>();
        try (ITreeSqlRowSet rows = connection.executeArbitraryUserQuery(null, query, parameters,
                SystemNamespaceContext.INSTANCE, INamespaceRegistry.ALL_EXISTS, null, null, false)) {
            rows.forEach(row -> result.add(String.valueOf(row.getOrNull("Name"))));
        }
        return result;
    }

    @Test
    void cachedQueryRunsWithTheValuesOfEachCall() {
        // The same text is run three times with thresholds 2, 0 and 10. These should return only
        // Tea (2.5 > 2), both rows, and no rows. A cached statement that kept the first value
        // would fail the second and third assertions.
        String query = "SELECT G.Name AS Name FROM Goods AS G WHERE G.Price > &Min";
        assertEquals(List.of("Tea"), names(query, HostParameterContainer.of("Min", new BigDecimal(2))));
        assertEquals(2, names(query, HostParameterContainer.of("Min", BigDecimal.ZERO)).size());
        assertEquals(List.of(), names(query, HostParameterContainer.of("Min", BigDecimal.TEN)));
    }

    @Test
    void connectionClosedBeforeItsFirstStatementIsClosed() throws Exception {
        // This test builds its own data layer with the fake cache. Its database is never migrated
        // or queried, so close runs before any statement has been executed.
        IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(new DatabaseConnectionsManager(new H2DatasourceProvider()));
        ITreeSqlConnection unused = dataLayer.createConnection(new StringDatabaseConnectionInfo("jdbc:h2:mem:unused"),
                StandaloneDerivativeDependenciesCreator.INSTANCE.createDerivativeDependencies(GOODS), FakeTreeSqlCache.INSTANCE);
        unused.close();
        assertTrue(unused.isClosed());
    }

    @Test
    void selectIntoFillsAnIndexedTempTable() {
        // Coffee is the only row priced below 2. The second statement of the batch reads from the
        // temp table Cheap, which the first statement creates, fills and indexes by Name.
        assertEquals(List.of("Coffee"), names("SELECT G.Name AS Name INTO Cheap FROM Goods AS G WHERE G.Price < 2 INDEX BY Name; "
                + "SELECT C.Name AS Name FROM Cheap AS C", HostParameterContainer.empty()));
    }

    @Test
    void computedFieldReadsAsItsExpressionOverTheTableItIsNamedFrom() {
        // The self join pairs each row only with the other row. Only Tea has a Twice of 5, so
        // A.Twice must be computed from alias A's row. If it were computed from B's row, the query
        // would return Coffee instead, because Tea's Twice of 5 would pair with Coffee in A.
        assertEquals(List.of("Tea"), names("SELECT A.Name AS Name FROM Goods AS A INNER JOIN Goods AS B ON A.Id != B.Id WHERE A.Twice == 5",
                HostParameterContainer.empty()));
    }

    @Test
    void updateAndDeleteOverAJoinOfTheTargetWithItsOwnTableChangeTheTargetRowsThatMatch() {
        // Tea's only partner in the join is Coffee, priced 1, so Tea's price becomes 3 and exactly
        // one row is reported as changed.
        assertEquals(1, connection.executeDml("UPDATE A SET Price = B.Price * 3 FROM Goods AS A INNER JOIN Goods AS B ON A.Id != B.Id "
                + "WHERE A.Name == &Name", HostParameterContainer.of("Name", "Tea")));
        assertEquals(List.of("Tea"), names("SELECT G.Name AS Name FROM Goods AS G WHERE G.Price == 3", HostParameterContainer.empty()));

        // After the update, Coffee (1) is cheaper than Tea (3). Only Coffee has a partner with a
        // higher price, so only Coffee is deleted and Tea remains.
        assertEquals(1, connection.executeDml("DELETE A USING Goods AS A INNER JOIN Goods AS B ON A.Price < B.Price",
                HostParameterContainer.empty()));
        assertEquals(List.of("Tea"), names("SELECT G.Name AS Name FROM Goods AS G", HostParameterContainer.empty()));
    }
}
