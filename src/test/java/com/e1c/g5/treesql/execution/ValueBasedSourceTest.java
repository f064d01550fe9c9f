/*
 * Reads a host parameter that holds a list of strings as a table and filters it with a WHERE
 * clause on embedded H2. The Stock table is migrated and passed as the connection's dependency,
 * but the query itself never reads it. The list is wrapped by ValueBasedSource together with a
 * one-field description. The connection learns its shape and values from the
 * IValueBasedSourceServices passed to executeArbitraryUserQuery: the generator maps any collection
 * to the Name field, and the data getter returns each item itself as that field's value.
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

import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.StandaloneDerivativeDependenciesCreator;
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory;
import com.e1c.g5.treesql.customsource.IValueBasedSourceDescriptionGenerator;
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices;
import com.e1c.g5.treesql.customsource.ValueBasedSource;
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription;
import com.e1c.g5.treesql.customsource.ValueBasedSourceField;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * A collection passed as a query parameter is read as a table (`FROM &Name`) through an external data source of the
 * connection, on embedded H2.
 */
class ValueBasedSourceTest {
    @Test
    void collectionParameterIsReadAsTable() throws Exception {
        IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(new DatabaseConnectionsManager(new H2DatasourceProvider()));
        // The database name is fixed. DB_CLOSE_DELAY=-1 keeps the in-memory database, and Stock
        // with it, alive after simpleMigrate's own connection ends, so the TreeSql connection
        // below still finds it.
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo("jdbc:h2:mem:valuesource;DB_CLOSE_DELAY=-1");
        ITableView stock = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Stock"),
                keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50))));
        dataLayer.simpleMigrate(database, List.of(), List.of(stock));
        // The single field Name takes its type domain from the same string(50) field builder that
        // Stock uses. The same description object is both returned by the generator and attached
        // to the parameter value.
        ValueBasedSourceDescription description = new ValueBasedSourceDescription(
                List.of(new ValueBasedSourceField(Term.term("Name"), field(name("Name"), string(50)).getTypeDomain())));
        // Each item of the collection is the value of its only field.
        IValueBasedSourceServices services = new IValueBasedSourceServices() {
            @Override
            public IValueBasedSourceDescriptionGenerator getDescriptionGenerator() {
                // Ignores the collection it is given and always answers with the fixed one-field
                // description.
                return collection -> description;
            }

            @Override
            public IValueBasedSourceDataGetterFactory getDataGetterFactory() {
                // The getter ignores both the field index and the item index and returns the item
                // unchanged. This is correct only because the description has exactly one field.
                return (sourceDescription, presentation) -> (item, fieldIndex, itemIndex) -> item;
            }
        };
        List<String> names = new ArrayList<>();
        // The try-with-resources block closes the row set before the connection, because resources
        // close in reverse order of declaration.
        try (ITreeSqlConnection connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(stock), FakeTreeSqlCache.INSTANCE);
             ITreeSqlRowSet rowSet = connection.executeArbitraryUserQuery(null,
                     "SELECT L.Name AS Name FROM &List AS L WHERE L.Name != \"Tea\"",
                     HostParameterContainer.Companion.of("List",
                             ValueBasedSource.Companion.create(List.of("Tea", "Coffee", "Milk"), description)),
                     UserNamespaceContext.INSTANCE, INamespaceRegistry.ALL_EXISTS, null, services, false)) {
            // Rows are collected in the order the row set yields them. The list comparison below
            // makes that order part of the check.
            for (ITreeSqlRow row : rowSet) {
                names.add(row.getString("Name"));
            }
        }
        // Tea is removed by the WHERE clause, and Coffee and Milk keep the order they had in the
        // parameter list.
        assertEquals(List.of("Coffee", "Milk"), names);
    }
}
