/*
 * Each test gets a fresh in-memory H2 database migrated with the Goods view, and one connection
 * held in a field that is opened before the test and closed after it. One test inserts rows that
 * name only some fields and reads them back. The other sends INSERT statements with bad field
 * lists and checks the validation error, its exact message and that it carries a position.
 */
package com.e1c.g5.treesql.execution;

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
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.StandaloneDerivativeDependenciesCreator;
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception;
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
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
 * The field list of INSERT: a stored field left out takes NULL or its default value, and a field that the table
 * lacks, a field named twice or a left-out field that needs a value is a validation error at the statement.
 */
class InsertFieldListTest {
    /**
     * Name is neither nullable nor defaulted, Note is nullable, and Qty defaults to 7, so leaving
     * each of them out gives an error, NULL and 7 in turn.
     */
    private static final ITableView GOODS = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Goods"),
            keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50)),
                    field(name("Note"), string(50), nullable()), field(name("Qty"), number(10), defaultValue(new BigDecimal(7)))));

    /**
     * Set in open and closed in close, so each test works on its own connection to its own
     * database.
     */
    private ITreeSqlConnection connection;

    @BeforeEach
    void open() throws Exception {
        var dataLayer = G5DataLayerFactory.INSTANCE.create(new DatabaseConnectionsManager(new H2DatasourceProvider()));
        // The nanoTime suffix gives each test its own database, so rows from one test never reach
        // another.
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:insert" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
        dataLayer.simpleMigrate(database, List.of(), List.of(GOODS));
        connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.INSTANCE.createDerivativeDependencies(GOODS), FakeTreeSqlCache.INSTANCE);
    }

    @AfterEach
    void close() throws Exception {
        connection.close();
    }

    @Test
    void leftOutFieldsTakeNullOrTheirDefault() {
        connection.executeDml("INSERT INTO Goods (Id, Name) VALUES (1, \"Tea\")");
        // The field list's order differs from the select's, and values are matched to fields by
        // position in the list, so the copy of row 1 gets Id 2 and Name Tea.
        connection.executeDml("INSERT INTO Goods (Name, Id) SELECT G.Name, G.Id + 1 FROM Goods AS G");
        List<String> rows = new ArrayList<>();
        try (ITreeSqlRowSet rowSet = connection.executeArbitraryUserQuery(null,
                "SELECT G.Id AS Id, G.Name AS Name, G.Note AS Note, G.Qty AS Qty FROM Goods AS G ORDER BY G.Id",
                HostParameterContainer.empty(), SystemNamespaceContext.INSTANCE, INamespaceRegistry.ALL_EXISTS, null, null, false)) {
            rowSet.forEach(row -> rows.add(row.getOrNull("Id") + " " + row.getOrNull("Name") + " "
                    + row.getOrNull("Note") + " " + row.getOrNull("Qty")));
        }
        // Note and Qty were left out of both inserts, so both rows hold null and 7.
        assertEquals(List.of("1 Tea null 7", "2 Tea null 7"), rows);
    }

    @Test
    void fieldListMistakesAreValidationErrors() {
        // Each case expects the exact Russian text: an unknown field, Id named twice, and Name
        // left out with neither a default nor null allowed.
        assertError("INSERT INTO Goods (Id, Nmae) VALUES (1, \"Tea\")",
                "Не найдено поле из списка вставляемых полей \"Nmae\".");
        assertError("INSERT INTO Goods (Id, Name, Id) VALUES (1, \"Tea\", 2)",
                "Повторяющееся поле в списке вставляемых полей \"Id\".");
        assertError("INSERT INTO Goods (Id, Note) VALUES (1, \"Tea\")",
                "Для не nullable полей без значения по умолчанию \"Name\" не указаны значения для вставки.");
    }

    /**
     * Runs the statement, which must throw from executeDml, then checks the exact original message
     * and that a position in the text is attached.
     */
    private void assertError(String insert, String message) {
        TreeSqlValidationG5Exception error = assertThrows(TreeSqlValidationG5Exception.class, () -> connection.executeDml(insert));
        assertEquals(message, error.getOriginalMessage());
        assertNotNull(error.getPosition());
    }
}
