/*
 * Runs an INSERT UNIQUE ... SELECT against an in-memory H2 database migrated with a single Goods
 * view and checks that only selected rows whose key is not yet present are inserted. The data
 * layer migrates the view first. A connection built from the view's derivative dependencies then
 * runs the statements in order.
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
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * INSERT UNIQUE ... SELECT inserts the selected rows whose keys the table does not hold yet.
 */
class InsertUniqueTest {
    /**
     * The key field is named id in lowercase, and the select below aliases its columns A and B, so
     * the insert must map them onto id and Name.
     */
    private static final ITableView GOODS = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Goods"),
            keyFields(field(name("id"), number(10))), fields(field(name("Name"), string(50))));

    @Test
    void insertUniqueSelectIntoATableWithAnIdFieldInsertsTheNewKeys() throws Exception {
        IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(new DatabaseConnectionsManager(new H2DatasourceProvider()));
        // The nanoTime suffix gives each run its own in-memory database, and DB_CLOSE_DELAY=-1
        // keeps it open after its last connection closes, so migration and the query connection
        // see the same data.
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:unique" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
        dataLayer.simpleMigrate(database, List.of(), List.of(GOODS));
        try (ITreeSqlConnection connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.INSTANCE.createDerivativeDependencies(GOODS), FakeTreeSqlCache.INSTANCE)) {
            // The single seeded row with id 1 makes the select produce id 2, which the table does
            // not hold yet, so one inserted row is expected.
            connection.executeDml("INSERT INTO Goods (id, Name) VALUES (1, \"Tea\")");
            // The select's own aliases are replaced with the field names, so the row number column must not take "id".
            assertEquals(1, connection.executeDml("INSERT UNIQUE INTO Goods (id, Name) SELECT G.id + 1 AS A, G.Name AS B FROM Goods AS G"));
        }
    }
}
