/*
 * Builds source queries over an in-memory H2 database, and in two tests over a PostgreSQL database
 * named by a system property, and checks the rows they return. Each test builds a Source tree with
 * Sources and SourceExpressions. It creates a processor from SourceProcessorFactory over one SQL
 * connection registered under the default source id, passes the tree through optimize and then
 * execute, and reads the IRowSet with next and getRow before closing it. The setFullOptimization
 * flag chooses whether the tree becomes SQL or is evaluated in memory. The H2 tables are created
 * once and only read afterwards, so the tests can run in any order.
 */
package com._1c.dmf.sourceframework;

import static com._1c.dmf.source.expression.SourceExpressions.column;
import static com._1c.dmf.source.expression.SourceExpressions.constant;
import static com._1c.dmf.source.expression.SourceExpressions.eq;
import static com._1c.dmf.source.expression.SourceExpressions.gt;
import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.operators.SqlOperators.columns;
import static com._1c.dmf.sql.operators.SqlOperators.createTable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sqlframework.JdbcSqlDataSource;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.aggregate.SourceAggregateFunctions;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.sourceframework.settings.SourceSettings;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sqlframework.ISqlConnection;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.h2.jdbcx.JdbcDataSource;
import org.postgresql.ds.PGSimpleDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfSystemProperty;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * A query over two tables of an embedded H2 database is optimized and executed by the processor: with full
 * optimization it becomes one SQL query, without it the join, filter, grouping and order run in memory over
 * one query per table. Both give the same rows.
 */
class SourceProcessorTest {
    /**
     * Shared by every H2 test; it is set once in createTables, and each test opens its own
     * connection from it.
     */
    private static JdbcSqlDataSource dataSource;

    @BeforeAll
    static void createTables() {
        JdbcDataSource h2 = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the setup connection
        // closes, so the connections opened later by the tests still find both tables.
        h2.setURL("jdbc:h2:mem:sources;DB_CLOSE_DELAY=-1");
        dataSource = new JdbcSqlDataSource(DatabaseType.H2, h2);
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            connection.execute(createTable("Customer", columns(column("Id", SqlOperators.define(H2Types.int_(), false)),
                    column("Name", SqlOperators.define(H2Types.varChar(20), false)))));
            connection.execute(createTable("Sale", columns(column("Id", SqlOperators.define(H2Types.int_(), false)),
                    column("CustomerId", SqlOperators.define(H2Types.int_(), false)),
                    column("Amount", SqlOperators.define(H2Types.int_(), false)))));
            // Values are listed row after row: three customers with ids 1 to 3, named Ann, Bob and
            // Cid.
            insert(connection, "Customer", columns("Id", "Name"), 1, "Ann", 2, "Bob", 3, "Cid");
            // Four sales of three values each: Ann (1) has amounts 5 and 7, Bob (2) has 3 and Cid
            // (3) has 1, the one the join test's filter drops.
            insert(connection, "Sale", columns("Id", "CustomerId", "Amount"), 10, 1, 5, 11, 1, 7, 12, 2, 3, 13, 3, 1);
        }
    }

    /**
     * Inserts one row for each group of columns.size() values in the flat array, with one insert
     * statement per row. For example, the 6 customer values over 2 columns give 3 rows.
     * values.length must be a multiple of the column count, or the last group reads past the array
     * and throws ArrayIndexOutOfBoundsException; with no values nothing is inserted.
     */
    private static void insert(ISqlConnection connection, String table, List<SqlIdentifier> columns, Object... values) {
        for (int row = 0; row < values.length; row += columns.size()) {
            List<com._1c.dmf.sql.SqlExpression> rowValues = new ArrayList<>();
            for (int i = 0; i < columns.size(); i++) {
                // Each Java value becomes a SQL constant at the position of its column, so the
                // values must follow the order of the column list.
                rowValues.add(SqlExpressions.constant(values[row + i]));
            }
            connection.update(SqlOperators.insert(SqlIdentifier.name(table), columns, rowValues));
        }
    }

    /**
     * Wraps a database table as a Source under the given alias. Columns and classes are paired by
     * position, so both lists must have the same order. Expressions such as column("c", "Id")
     * refer to the alias, not to the table name. The table is bound to the default SQL source id,
     * which is the key every processor in these tests maps to its connection.
     */
    private static Source table(String alias, String table, List<String> columns, List<Class<?>> classes) {
        List<SqlIdentifier> names = new ArrayList<>();
        for (String name : columns) {
            names.add(SqlIdentifier.name(name));
        }
        return Sources.tableSource(SourceIdentifier.sourceName(alias), SqlIdentifier.name(table), names, classes,
                SqlSourceId.defaultId());
    }

    /**
     * Customers with their sales above 2, summed per name, in the order of names; Cid's only sale is too small, so
     * the LEFT join gives him no amount.
     */
    @ParameterizedTest
    @ValueSource(booleans = {true, false})
    void joinedFilteredAndGroupedTablesGiveTheSameRowsInSqlAndInMemory(boolean fullOptimization) {
        // Only Id and Name are read from Customer, and only CustomerId and Amount from Sale, so
        // Sale.Id never reaches the query.
        Source customers = table("c", "Customer", Arrays.asList("Id", "Name"), Arrays.asList(Integer.class, String.class));
        // The filter Amount > 2 sits below the join, so it removes Cid's sale of 1 before joining
        // instead of removing Cid from the result.
        Source sales = Sources.filteredSource(
                table("s", "Sale", Arrays.asList("CustomerId", "Amount"), Arrays.asList(Integer.class, Integer.class)),
                gt(column("s", "Amount"), constant(2)));
        // LEFT keeps every customer: Ann pairs with 5 and 7, Bob with 3, and Cid with no sale,
        // which gives him a null Amount.
        Source joined = Sources.joinedSources(JoinedSources.JoinType.LEFT, customers, sales,
                eq(column("c", "Id"), column("s", "CustomerId")));
        // Groups by c.Name as g.Name and sums s.Amount as g.Total: Ann 5 + 7 = 12, Bob 3, and
        // Cid's only amount is null, so his sum is null.
        Source grouped = Sources.groupBySource(SourceIdentifier.sourceName("g"), joined,
                Sources.orderedColumns(Sources.columns("Total"),
                        ImmutableList.of(SourceAggregateFunctions.sum(column("s", "Amount"), false))),
                Sources.orderedColumns(Sources.columns("Name"), ImmutableList.of(column("c", "Name"))));
        // Ordering by name fixes the row order, so the expected list is compared without sorting.
        Source query = Sources.orderedSource(grouped,
                ImmutableList.of(Sources.orderBy(column("g", "Name"), OrderedSource.Order.ASC)));

        List<String> rows = new ArrayList<>();
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            // The connection is registered under the default id that table() gave both tables; the
            // empty maps and the null argument are the same in every processor these tests create.
            ISourceProcessor processor = new SourceProcessorFactory().create(
                    SourceSettings.builder().setFullOptimization(fullOptimization).build(),
                    ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
            // Both settings make the same optimize and execute calls, so only the flag decides how
            // the rows are computed.
            IRowSet rowSet = processor.execute(processor.optimize(query));
            while (rowSet.next()) {
                IRow row = rowSet.getRow();
                Object total = row.getObject(SourceIdentifier.sourceName("g"), SourceIdentifier.sourceName("Total"));
                // The total is read as a Number and widened to long, so the string is the same
                // whichever numeric class each path returns; a null total prints as "null", as for
                // Cid.
                rows.add(row.getObject(SourceIdentifier.sourceName("g"), SourceIdentifier.sourceName("Name")) + " "
                        + (total == null ? null : ((Number) total).longValue()));
            }
            // The row set is closed before the try-with-resources closes the connection.
            rowSet.close();
        }
        assertEquals(Arrays.asList("Ann 12", "Bob 3", "Cid null"), rows);
    }

    /**
     * A FULL join of a table and fixed rows, evaluated in memory: matched pairs once, then the unmatched rows of
     * either side.
     */
    @Test
    void fullJoinGivesMatchedPairsOnceAndTheUnmatchedRowsOfBothSides() {
        Source customers = table("c", "Customer", Arrays.asList("Id", "Name"), Arrays.asList(Integer.class, String.class));
        // Fixed rows (1, 10) and (4, 40) under alias p: the first matches Ann, and the second
        // matches no customer.
        Source points = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("CustomerId", "Points"),
                ImmutableList.of(new Object[] {1, 10}, new Object[] {4, 40}));
        // FULL join on c.Id = p.CustomerId: Ann gets 10, Bob and Cid get null points, and the row
        // for id 4 gets a null name.
        Source query = Sources.joinedSources(JoinedSources.JoinType.FULL, customers, points,
                eq(column("c", "Id"), column("p", "CustomerId")));

        List<String> rows = new ArrayList<>();
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            ISourceProcessor processor = new SourceProcessorFactory().create(
                    SourceSettings.builder().setFullOptimization(false).build(),
                    ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
            IRowSet rowSet = processor.execute(processor.optimize(query));
            while (rowSet.next()) {
                IRow row = rowSet.getRow();
                rows.add(row.getObject(SourceIdentifier.sourceName("c"), SourceIdentifier.sourceName("Name")) + " "
                        + row.getObject(SourceIdentifier.sourceName("p"), SourceIdentifier.sourceName("Points")));
            }
            rowSet.close();
        }
        // The query puts no order on the join's output, so the rows are sorted as strings; the
        // capitalised names sort before "null 40".
        Collections.sort(rows);
        assertEquals(Arrays.asList("Ann 10", "Bob null", "Cid null", "null 40"), rows);
    }

    /**
     * A RIGHT join, evaluated in memory, gives each value at the position of its column.
     */
    @Test
    void rightJoinGivesEachValueAtThePositionOfItsColumn() {
        Source customers = table("c", "Customer", Arrays.asList("Id", "Name"), Arrays.asList(Integer.class, String.class));
        // A single fixed row (1, 10), which matches only Ann.
        Source points = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("CustomerId", "Points"),
                ImmutableList.of(new Object[] {1, 10}));
        Source query = Sources.joinedSources(JoinedSources.JoinType.RIGHT, customers, points,
                eq(column("c", "Id"), column("p", "CustomerId")));

        List<String> values = new ArrayList<>();
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            ISourceProcessor processor = new SourceProcessorFactory().create(
                    SourceSettings.builder().setFullOptimization(false).build(),
                    ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
            IRowSet rowSet = processor.execute(processor.optimize(query));
            while (rowSet.next()) {
                // Reads each value by its index in getColumns, so the expected list shows that
                // index i holds the value of column i. The left table's Id and Name come first,
                // then the right side's CustomerId and Points.
                for (int i = 0; i < rowSet.getColumns().size(); i++) {
                    values.add(rowSet.getColumns().get(i).getColumnName().getName() + "=" + rowSet.getRow().getObject(i));
                }
            }
            rowSet.close();
        }
        assertEquals(Arrays.asList("Id=1", "Name=Ann", "CustomerId=1", "Points=10"), values);
    }

    /**
     * A CASE over a column of longs matches its integer WHEN values by number, as SQL does.
     */
    @Test
    void searchedCaseMatchesNumbersOfAnotherClass() {
        // The column holds the Long values 1 and 2, while the WHEN constant below is the Integer
        // 1.
        Source points = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("Level"),
                ImmutableList.of(new Object[] {1L}, new Object[] {2L}));
        // case_ compares p.Level with each searchWhen value and otherwise gives "other": 1L equals
        // 1 as a number and gives "one", and 2L gives "other".
        Source query = Sources.projectionSource(SourceIdentifier.sourceName("q"), points,
                Sources.orderedColumns(Sources.columns("Name"), ImmutableList.of(SourceExpressions.case_(
                        column("p", "Level"), ImmutableList.of(SourceExpressions.searchWhen(constant(1), constant("one"))),
                        constant("other")))));

        List<String> rows = new ArrayList<>();
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            ISourceProcessor processor = new SourceProcessorFactory().create(
                    SourceSettings.builder().setFullOptimization(false).build(),
                    ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
            IRowSet rowSet = processor.execute(processor.optimize(query));
            while (rowSet.next()) {
                rows.add((String) rowSet.getRow().getObject(SourceIdentifier.sourceName("q"),
                        SourceIdentifier.sourceName("Name")));
            }
            rowSet.close();
        }
        // The query has no order, so the projected values are sorted before comparing.
        Collections.sort(rows);
        assertEquals(Arrays.asList("one", "other"), rows);
    }

    /**
     * An array cast of a UUID, evaluated in memory, gives the leading bytes of the UUID.
     */
    @Test
    void arrayCastOfUuidGivesItsLeadingBytes() {
        // new UUID(1L, 2L) has most significant bits 1 and least significant bits 2.
        Source ids = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("Id"),
                ImmutableList.of(new Object[] {new UUID(1L, 2L)}));
        // castArray to length 8 keeps the first 8 bytes of the UUID. These are its most
        // significant long 1 written high byte first, so seven zero bytes and then 1.
        Source query = Sources.projectionSource(SourceIdentifier.sourceName("q"), ids,
                Sources.orderedColumns(Sources.columns("Bytes"),
                        ImmutableList.of(SourceExpressions.castArray(column("p", "Id"), 8, false, null))));
        assertEquals(Arrays.asList(ByteString.ofBytes(0, 0, 0, 0, 0, 0, 0, 1)), executeInMemory(query));
    }

    /**
     * A UUID column compared with a UUID in memory keeps the equal row.
     */
    @Test
    void uuidComparedInMemoryKeepsTheEqualRow() {
        Source ids = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("Id"),
                ImmutableList.of(new Object[] {new UUID(1L, 2L)}, new Object[] {new UUID(3L, 4L)}));
        // Each UUID is compared with the constant new UUID(3L, 4L); only the second fixed row is
        // equal, and executeInMemory returns its single column.
        Source query = Sources.filteredSource(ids, eq(column("p", "Id"), constant(new UUID(3L, 4L))));
        assertEquals(Arrays.asList(new UUID(3L, 4L)), executeInMemory(query));
    }

    /**
     * POWER of a negative number to a fractional exponent and SQRT of a negative number, evaluated in memory, have no
     * number and fail as a source error.
     */
    @Test
    void functionsWithoutANumberFailAsASourceError() {
        // A single base of -8, which has no real square root.
        Source numbers = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("Base"),
                ImmutableList.of(new Object[] {-8}));
        // Both expressions ask for a root of -8: -8 to the power 0.5, and the square root of -8.
        // Each gets its own query over the same row.
        for (SourceExpression root : Arrays.asList(SourceExpressions.power(column("p", "Base"), constant(0.5)),
                SourceExpressions.sqrt(column("p", "Base")))) {
            Source query = Sources.projectionSource(SourceIdentifier.sourceName("q"), numbers,
                    Sources.orderedColumns(Sources.columns("Root"), ImmutableList.of(root)));
            // The test expects a SourceException, not a NaN in the row and not another exception
            // type.
            assertThrows(SourceException.class, () -> executeInMemory(query));
        }
    }

    /**
     * POWER of a NULL, evaluated in memory, is NULL as in SQL.
     */
    @Test
    void powerOfNullIsNull() {
        // A base of 2 and a null base, one per row.
        Source numbers = Sources.fixedDataSource(SourceIdentifier.sourceName("p"), Sources.columns("Base"),
                ImmutableList.of(new Object[] {2}, new Object[] {null}));
        Source query = Sources.projectionSource(SourceIdentifier.sourceName("q"), numbers,
                Sources.orderedColumns(Sources.columns("Square"),
                        ImmutableList.of(SourceExpressions.power(column("p", "Base"), constant(2)))));
        // 2 to the power 2 comes back as BigDecimal 4, and the null base gives null, in the order
        // of the fixed rows.
        assertEquals(Arrays.asList(new java.math.BigDecimal(4), null), executeInMemory(query));
    }

    /**
     * Runs a query with full optimization off and returns the first column of each row, in order.
     * The processor is created over the default SQL connection, as in the other tests, even when
     * the query reads only fixed rows.
     */
    private static List<Object> executeInMemory(Source query) {
        List<Object> values = new ArrayList<>();
        try (ISqlConnection connection = dataSource.getSqlConnection()) {
            ISourceProcessor processor = new SourceProcessorFactory().create(
                    SourceSettings.builder().setFullOptimization(false).build(),
                    ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
            IRowSet rowSet = processor.execute(processor.optimize(query));
            while (rowSet.next()) {
                values.add(rowSet.getRow().getObject(0));
            }
            rowSet.close();
        }
        return values;
    }

    /**
     * On PostgreSQL the offset of a limited table goes into its query: of the first three rows, the first is skipped.
     */
    @Test
    @EnabledIfSystemProperty(named = "dmf.test.postgresql.url", matches = ".+")
    void offsetOfLimitedRowsStaysWithinTheLimitOnPostgresql() {
        // Runs only when the dmf.test.postgresql.url property is non-empty; the data source
        // connects to that URL.
        PGSimpleDataSource postgresql = new PGSimpleDataSource();
        postgresql.setURL(System.getProperty("dmf.test.postgresql.url"));
        List<Integer> ids = new ArrayList<>();
        try (ISqlConnection connection = new JdbcSqlDataSource(DatabaseType.POSTGRESQL, postgresql).getSqlConnection()) {
            // The table is created before the try, so if creating it fails there is nothing to
            // drop.
            connection.execute(createTable("SourceOffset",
                    columns(column("Id", SqlOperators.define(PostgresqlTypes.int4(), false)))));
            try {
                // Four one-column rows with ids 1 to 4.
                insert(connection, "SourceOffset", columns("Id"), 1, 2, 3, 4);
                Source ordered = Sources.orderedSource(
                        table("o", "SourceOffset", Arrays.asList("Id"), Arrays.asList(Integer.class)),
                        ImmutableList.of(Sources.orderBy(column("o", "Id"), OrderedSource.Order.ASC)));
                // Limit 3, then offset 1: of the ordered ids 1, 2, 3, 4 the limit keeps 1, 2, 3
                // and the offset skips 1. That leaves 2 and 3, not 2, 3 and 4.
                Source query = Sources.sourceWithOffset(Sources.limitedSource(ordered, 3), 1);
                ISourceProcessor processor = new SourceProcessorFactory().create(
                        SourceSettings.builder().setFullOptimization(true).build(),
                        ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
                IRowSet rowSet = processor.execute(processor.optimize(query));
                while (rowSet.next()) {
                    ids.add(((Number) rowSet.getRow().getObject(0)).intValue());
                }
                rowSet.close();
            } finally {
                // Dropped in finally, so a failure while querying does not leave the table behind
                // for the next run on the same database.
                connection.execute(SqlOperators.dropTable("SourceOffset"));
            }
        }
        assertEquals(Arrays.asList(2, 3), ids);
    }

    /**
     * On PostgreSQL a date-time built from parts in the query keeps the nanoseconds as milliseconds.
     */
    @Test
    @EnabledIfSystemProperty(named = "dmf.test.postgresql.url", matches = ".+")
    void dateTimeFromPartsKeepsItsMillisecondsOnPostgresql() {
        PGSimpleDataSource postgresql = new PGSimpleDataSource();
        postgresql.setURL(System.getProperty("dmf.test.postgresql.url"));
        List<String> values = new ArrayList<>();
        try (ISqlConnection connection = new JdbcSqlDataSource(DatabaseType.POSTGRESQL, postgresql).getSqlConnection()) {
            connection.execute(createTable("SourceDateTime",
                    columns(column("Nanos", SqlOperators.define(PostgresqlTypes.int4(), false)))));
            try {
                // 5,000,000 nanoseconds is 5 milliseconds.
                insert(connection, "SourceDateTime", columns("Nanos"), 5_000_000);
                // dateTime gets year, month, day, hour, minute, second and nanoseconds. The
                // nanoseconds come from the table column, so the value is built from the row's
                // data rather than from constants alone.
                Source query = Sources.projectionSource(SourceIdentifier.sourceName("q"),
                        table("d", "SourceDateTime", Arrays.asList("Nanos"), Arrays.asList(Integer.class)),
                        Sources.orderedColumns(Sources.columns("At"), ImmutableList.of(SourceExpressions.dateTime(
                                constant(2024), constant(3), constant(7), constant(9), constant(5), constant(1),
                                column("d", "Nanos")))));
                ISourceProcessor processor = new SourceProcessorFactory().create(
                        SourceSettings.builder().setFullOptimization(true).build(),
                        ImmutableMap.of(SqlSourceId.defaultId(), connection), ImmutableMap.of(), ImmutableMap.of(), null);
                IRowSet rowSet = processor.execute(processor.optimize(query));
                while (rowSet.next()) {
                    values.add(String.valueOf(rowSet.getRow().getObject(0)));
                }
                rowSet.close();
            } finally {
                connection.execute(SqlOperators.dropTable("SourceDateTime"));
            }
        }
        // The value's String.valueOf form shows the 5 milliseconds as .005.
        assertEquals(Arrays.asList("2024-03-07T09:05:01.005"), values);
    }
}
