/*
 * Checks the DBMS-specific sliced postprocessors in two ways. A parameterized test recreates a
 * database for each URL from databases(): H2 always, and PostgreSQL when the system property is
 * set. For each database it migrates Goods and then runs inserts, an UPDATE, a DELETE and a
 * decimal division through a TreeSql connection. A plain test instead passes a LIKE expression
 * built from pattern fragments directly to three postprocessors, using dependencies that throw on
 * any call, and compares the pattern and escape they return.
 */
package com.e1c.g5.treesql.execution.impl.dbms;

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
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression;
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment;
import com.e1c.g5.treesql.ast.expressions.check.LikePatternSource;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.cache.FakeTreeSqlCache;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.datalayer.database.postgresql.PostgreSqlDatasourceProvider;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The DBMS rewrites of sliced statements, run on H2 (and PostgreSQL when dmf.test.postgresql.url is set): UPDATE and
 * DELETE name their target once, decimal results keep the scale TreeSql gives them; on the DBMS without a regular
 * expression rewrite, LIKE takes its pattern in the generic syntax.
 */
class SlicedPostprocessorTest {
    /**
     * One manager knows both H2 and PostgreSQL, so the same data layer serves whichever URL the
     * parameterized test receives. JUnit creates a new test instance for each method, so these
     * fields are rebuilt for every run.
     */
    private final DatabaseConnectionsManager databases = new DatabaseConnectionsManager(new H2DatasourceProvider(),
            new PostgreSqlDatasourceProvider());
    private final IG5DataLayer dataLayer = G5DataLayerFactory.INSTANCE.create(databases);
    private final ITableView goods = nonObjectView(NamespaceTerm.create("Shop"), Term.term("Goods"),
            keyFields(field(name("Id"), number(10))), fields(field(name("Name"), string(50)), field(name("Price"), number(10, 2))));

    static List<String> databases() {
        List<String> urls = new ArrayList<>(List.of("jdbc:h2:mem:%s;DB_CLOSE_DELAY=-1"));
        String postgresqlUrl = System.getProperty("dmf.test.postgresql.url");
        if (postgresqlUrl != null) {
            urls.add(postgresqlUrl.replaceFirst("(//[^/]*/)[^?]*", "$1%s"));
        }
        return urls;
    }

    /**
     * Maps each row's Name to the text of its Value, so a null Value is stored as "null". The
     * TreeMap keeps the keys sorted, and the Map.of comparison in the test ignores order anyway.
     */
    private static Map<String, String> rows(ITreeSqlConnection connection, String query) {
        Map<String, String> result = new TreeMap<>();
        try (ITreeSqlRowSet rowSet = connection.executeQuery(query, UserNamespaceContext.INSTANCE,
                INamespaceRegistry.ALL_EXISTS, null)) {
            for (ITreeSqlRow row : rowSet) {
                result.put(row.getString("Name"), String.valueOf(row.getOrNull("Value")));
            }
        }
        return result;
    }

    @ParameterizedTest
    @MethodSource("databases")
    void updateDeleteAndDecimalArithmeticRunOnTheDbms(String url) throws Exception {
        IDatabaseConnectionInfo database = new StringDatabaseConnectionInfo(String.format(url, "g5postprocessor"));
        // The database is dropped and then created again, so each run starts from an empty
        // database named g5postprocessor.
        databases.dropDatabase(database);
        databases.createDatabase(database);
        dataLayer.simpleMigrate(database, List.of(), List.of(goods));
        try (ITreeSqlConnection connection = dataLayer.createConnection(database,
                StandaloneDerivativeDependenciesCreator.createDerivativeDependencies(goods), FakeTreeSqlCache.INSTANCE)) {
            connection.executeDml("INSERT INTO Goods (Id, Name, Price) VALUES (1, \"Tea\", 10)");
            connection.executeDml("INSERT INTO Goods (Id, Name, Price) VALUES (2, \"Coffee\", 20)");
            connection.executeDml("INSERT INTO Goods (Id, Name, Price) VALUES (3, \"Milk\", 5)");
            // Coffee (Id 2) and Milk (Id 3) match Id > 1, so Coffee becomes 21 and Milk becomes 6.
            // The returned 2 is the number of rows changed.
            assertEquals(2, connection.executeDml("UPDATE Goods SET Price = Price + 1 WHERE Id > 1"));
            // Removes Milk, leaving Tea at 10 and Coffee at 21.
            assertEquals(1, connection.executeDml("DELETE Goods WHERE Id == 3"));
            // Coffee's 21 / 3 is expected as the text 7, and Tea's 10 / 3 as 3.33333, with five
            // decimal places. Both texts depend on the scale of the division result, so a
            // different scale from the DBMS would change them.
            assertEquals(Map.of("Coffee", "7", "Tea", "3.33333"),
                    rows(connection, "SELECT G.Name AS Name, G.Price / 3 AS Value FROM Goods AS G"));
        }
    }

    @Test
    void likeOfOtherDbmsTakesGenericPatternOfItsFragments() {
        // This proxy throws on every method, so the loop also shows that processLikeExpression
        // builds the pattern without calling its dependencies.
        ISlicedPostprocessorDependencies unused = (ISlicedPostprocessorDependencies) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ISlicedPostprocessorDependencies.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        for (SlicedPostprocessorBase postprocessor : List.of(MsSqlSpecificSlicedPostprocessor.INSTANCE,
                SqLiteSpecificSlicedPostprocessorForSql.INSTANCE, DbEngSpecificSlicedPostprocessorForSql.INSTANCE)) {
            // A new expression is built for each postprocessor, so one postprocessor's result
            // cannot feed into the next check.
            LikeExpression like = new LikeExpression(ConstantExpression.Description.stringConst("Cocoa 50%"),
                    ConstantExpression.Description.nullConst(), ConstantExpression.Description.nullConst(), false);
            // Three fragments: any run of characters, the literal 50%_ whose % and _ are LIKE
            // wildcards, and an enumeration of a-z with its flag set.
            like.setPatternFragments(new LikePatternSource.Inline(List.of(LikePatternFragment.AnyChars.INSTANCE,
                    new LikePatternFragment.Literal("50%_"), new LikePatternFragment.Enumeration("a-z", true))));
            LikeExpression result = (LikeExpression) postprocessor.processLikeExpression(unused, like);
            // AnyChars becomes %. The literal's % and _ are each prefixed with a backslash. The
            // flagged enumeration becomes a bracket starting with ^, and its hyphen is also
            // escaped.
            assertEquals("%50\\%\\_[^a\\-z]", ((ConstantExpression) result.getPattern()).getValue());
            // The returned escape is a single backslash, the same character that prefixes the
            // escaped symbols in the pattern.
            assertEquals("\\", ((ConstantExpression) result.getEscape()).getValue());
        }
    }
}
