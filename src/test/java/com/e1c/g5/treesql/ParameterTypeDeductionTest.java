/*
 * Checks deduceParameterTypes on a live connection: a parameter written as &P inside a CASE gets
 * its type set from where it stands. The Goods view is migrated into a fresh in-memory H2
 * database, and a connection built from the view's derivative dependencies does the deduction. The
 * deduction returns a map from parameter name to an entry whose getTypes gives the set.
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
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * Parameter types deduced from where a parameter stands in a query.
 */
class ParameterTypeDeductionTest {
    /**
     * Id is a number and Name a string, so the two expected type sets differ and show which part
     * of the CASE the deduction used.
     */
    private static final ITableView GOODS = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Goods"),
            keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50))));

    @Test
    void parameterInCaseTakesTheTypesOfWhatItStandsFor() throws Exception {
        IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(new DatabaseConnectionsManager(new H2DatasourceProvider()));
        // The nanoTime suffix keeps each run's database separate, and DB_CLOSE_DELAY=-1 keeps the
        // in-memory database open after its last connection closes.
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:deduce" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
        dataLayer.simpleMigrate(database, List.of(), List.of(GOODS));
        try (ITreeSqlConnection connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.INSTANCE.createDerivativeDependencies(GOODS), FakeTreeSqlCache.INSTANCE)) {
            // In ELSE the parameter takes the result values' types; as the checked operand, the compared values' types.
            assertEquals(Set.of(StringG5Type.INSTANCE), connection.deduceParameterTypes(
                    "SELECT CASE WHEN G.Id == 1 THEN G.Name ELSE &P END AS X FROM Goods AS G").get("P").getTypes());
            // Here P is the CASE operand compared with WHEN 1, so it takes Number from the 1, not
            // String from the THEN and ELSE results.
            assertEquals(Set.of(NumberG5Type.INSTANCE), connection.deduceParameterTypes(
                    "SELECT CASE &P WHEN 1 THEN G.Name ELSE \"x\" END AS X FROM Goods AS G").get("P").getTypes());
        }
    }
}
