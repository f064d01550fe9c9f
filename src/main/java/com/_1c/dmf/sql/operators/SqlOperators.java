/*
 * Static factory methods that build SQL statements and their parts as object trees: table, index
 * and view DDL, select, insert, update and delete, joins, set combinations and cursor operators.
 * Most overload families funnel into one most-general method that calls the constructor. Along the
 * way, String names become SqlIdentifier through SqlIdentifier.name, bare identifiers become a
 * TableDescription through tableDescription or tempTableDescription, and lists and sets are copied
 * into Guava immutable collections. Options a caller leaves out are filled with fixed defaults
 * such as false flags, null where or having, an empty order-by or a random UUID alias. The class
 * has no fields, so calls share no state and can be made in any order.
 */
package com._1c.dmf.sql.operators;

import static com._1c.dmf.sql.operators.QueryCombinationType.EXCEPT;
import static com._1c.dmf.sql.operators.QueryCombinationType.INTERSECT;
import static com._1c.dmf.sql.operators.QueryCombinationType.UNION;
import static com._1c.dmf.sql.operators.SortOrder.ASC;
import static com._1c.dmf.sql.operators.SortOrder.DESC;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.AlterTableOperator.AddColumn;
import com._1c.dmf.sql.operators.AlterTableOperator.AlterTableAction;
import com._1c.dmf.sql.operators.AlterTableOperator.ClusterOn;
import com._1c.dmf.sql.operators.AlterTableOperator.DropColumn;
import com._1c.dmf.sql.operators.AlterTableOperator.DropColumnDefault;
import com._1c.dmf.sql.operators.AlterTableOperator.DropConstraint;
import com._1c.dmf.sql.operators.AlterTableOperator.SetColumnDefault;
import com._1c.dmf.sql.operators.AlterTableOperator.SetColumnType;
import com._1c.dmf.sql.operators.CreateTableOperator.PrimaryKeyConstraint;
import com._1c.dmf.sql.operators.CreateTableOperator.TableConstraint;
import com._1c.dmf.sql.operators.CreateTableOperator.UniqueConstraint;
import com._1c.dmf.sql.operators.JoinedTable.JoinType;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;

/**
 * The class has only static methods but no private constructor, which PMD's UseUtilityClass rule
 * would flag; the annotation silences that rule for this class alone.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public final class SqlOperators {


    /**
     * Converts the name with SqlIdentifier.name and continues down the chain String, then
     * SqlIdentifier, then TableDescription. The actions list is copied at each hop, and Guava's
     * copyOf throws NullPointerException if the list or any element in it is null.
     */
    public static AlterTableOperator alterTable(
            String alterTableName,
            List<AlterTableAction> actions
    ) {
        return alterTable(SqlIdentifier.name(alterTableName), ImmutableList.copyOf(actions));
    }

    /**
     * Wraps the identifier in a TableDescription with no schema and temporary set to false, so an
     * ALTER built here never targets a temporary table; use the TableDescription overload with
     * tempTableDescription for that.
     */
    public static AlterTableOperator alterTable(
            SqlIdentifier alterTableName,
            List<AlterTableAction> actions
    ) {
        return alterTable(tableDescription(alterTableName), ImmutableList.copyOf(actions));
    }

    /**
     * Terminal overload of the alterTable family, where every other alterTable ends. The
     * constructor gets an immutable copy, so later changes to the caller's list do not reach the
     * operator.
     */
    public static AlterTableOperator alterTable(
            TableDescription alterTableName,
            List<AlterTableAction> actions
    ) {
        return new AlterTableOperator(alterTableName, ImmutableList.copyOf(actions));
    }

    /**
     * Varargs form: the actions are first copied into an ImmutableList, which makes Java pick the
     * List overload instead of recursing here. With no actions the operator gets an empty list.
     */
    public static AlterTableOperator alterTable(
            String alterTableName,
            AlterTableOperator.AlterTableAction... actions
    ) {
        return alterTable(alterTableName, ImmutableList.copyOf(actions));
    }

    /**
     * Same as the String varargs form but with an identifier; e.g. alterTable(id, dropColumn("a"),
     * dropColumn("b")) yields a two-element action list in argument order.
     */
    public static AlterTableOperator alterTable(
            SqlIdentifier alterTableName,
            AlterTableOperator.AlterTableAction... actions
    ) {
        return alterTable(alterTableName, ImmutableList.copyOf(actions));
    }

    /**
     * Only the column name is converted; the definition object is passed on unchanged to the
     * identifier overload and then to AddColumn.
     */
    public static AddColumn addColumn(
            String columnName,
            ColumnDefinition definition
    ) {
        return addColumn(SqlIdentifier.name(columnName), definition);
    }

    public static AddColumn addColumn(
            SqlIdentifier columnName,
            ColumnDefinition definition
    ) {
        return new AddColumn(columnName, definition);
    }

    /**
     * String convenience for a drop-column action, delegating to the identifier overload below
     * after SqlIdentifier.name.
     */
    public static DropColumn dropColumn(
            String columnName
    ) {
        return dropColumn(SqlIdentifier.name(columnName));
    }

    public static DropColumn dropColumn(
            SqlIdentifier columnName
    ) {
        return new DropColumn(columnName);
    }

    /**
     * Like the other String overloads in the alter-action group, this converts the name and then
     * builds the action through the identifier overload.
     */
    public static DropColumnDefault dropColumnDefault(
            String columnName
    ) {
        return dropColumnDefault(SqlIdentifier.name(columnName));
    }

    public static DropColumnDefault dropColumnDefault(
            SqlIdentifier columnName
    ) {
        return new DropColumnDefault(columnName);
    }

    public static DropConstraint dropConstraint(
            String constraintName
    ) {
        return dropConstraint(SqlIdentifier.name(constraintName));
    }

    public static DropConstraint dropConstraint(
            SqlIdentifier constraintName
    ) {
        return new DropConstraint(constraintName);
    }

    /**
     * The default is given as a ready expression; to turn a plain Java value into a constant
     * expression, define(SqlType, Object) uses SqlExpressions.constant instead.
     */
    public static SetColumnDefault setColumnDefault(
            String columnName,
            SqlExpression defaultExpression
    ) {
        return setColumnDefault(SqlIdentifier.name(columnName), defaultExpression);
    }

    public static SetColumnDefault setColumnDefault(
            SqlIdentifier columnName,
            SqlExpression defaultExpression
    ) {
        return new SetColumnDefault(columnName, defaultExpression);
    }

    /**
     * Only the column name accepts a String; the SqlType is handed through to SetColumnType
     * unchanged.
     */
    public static SetColumnType setColumnType(String columnName, SqlType type) {
        return setColumnType(SqlIdentifier.name(columnName), type);
    }

    public static SetColumnType setColumnType(SqlIdentifier columnName, SqlType type) {
        return new SetColumnType(columnName, type);
    }

    /**
     * Only an identifier form exists for clusterOn, so callers holding a String must wrap it with
     * SqlIdentifier.name themselves.
     */
    public static ClusterOn clusterOn(SqlIdentifier indexName) {
        return new ClusterOn(indexName);
    }

    /**
     * Maps each name through SqlIdentifier.name in argument order. The result comes from the
     * stream collector, not from ImmutableList.copyOf as in the identifier overload below. With no
     * arguments the list is empty.
     */
    public static List<SqlIdentifier> columns(String... columnNames) {
        return RefStreams.of(columnNames)
                         .map(SqlIdentifier::name)
                         .collect(Collectors.toList());
    }

    /**
     * Copies the identifiers into an ImmutableList; this and the String form build the column
     * lists passed to createIndex, primaryKey, unique, createView and insert.
     */
    public static List<SqlIdentifier> columns(SqlIdentifier... columnNames) {
        return ImmutableList.copyOf(columnNames);
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array: set writes through to the
     * array, while add and remove throw UnsupportedOperationException. The select and update
     * factories copy it with ImmutableList.copyOf before building.
     */
    public static List<ColumnAssignment> columns(ColumnAssignment... columns) {
        return Arrays.asList(columns);
    }

    /**
     * Readability flags for boolean arguments, e.g. createIndex(name, table, unique(), columns);
     * each returns true. Java tries fixed-arity methods before varargs ones, so a zero-argument
     * call to unique() lands here and never yields an empty UniqueConstraint from
     * unique(String...).
     */
    public static boolean unique() {
        return true;
    }

    /**
     * Returns true; reads as the clustered argument of the createIndex overloads that take one.
     */
    public static boolean clustered() {
        return true;
    }

    /**
     * Returns true; reads as the dropExisting argument of the createIndex overloads with seven or
     * eight parameters.
     */
    public static boolean dropExisting() {
        return true;
    }

    /**
     * Shortest String form. It passes unique=false to the four-argument overload, which adds an
     * empty included-column list; then both names are converted, clustered, dropExisting and
     * ifNotExist are set to false, and tableDescription wraps the table. So createIndex("ix", "t",
     * cols) ends as a non-unique, non-clustered index on non-temporary table t without schema.
     */
    public static CreateIndexOperator createIndex(
            String indexName,
            String indexOnTable,
            List<SqlIdentifier> columns
    ) {
        return createIndex(indexName, indexOnTable, false, columns);
    }

    /**
     * Takes a ready TableDescription, so it can target a temporary or schema-qualified table; it
     * goes straight to the terminal overload with all four flags false and no included columns.
     */
    public static CreateIndexOperator createIndex(
            String indexName,
            TableDescription indexOnTable,
            List<SqlIdentifier> columns
    ) {
        return createIndex(SqlIdentifier.name(indexName), indexOnTable, false, false, columns, ImmutableList.of(), false, false);
    }

    /**
     * As above, but with included columns, which are kept in their own list apart from the key
     * columns.
     */
    public static CreateIndexOperator createIndex(
            String indexName,
            TableDescription indexOnTable,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns
    ) {
        return createIndex(SqlIdentifier.name(indexName), indexOnTable, false, false, columns, includedColumns, false, false);
    }

    /**
     * The only shortcut here that sets ifNotExist to true without the caller passing it; unique,
     * clustered and dropExisting stay false and the included-column list is empty.
     */
    public static CreateIndexOperator createIndexIfNotExist(
            SqlIdentifier indexName,
            SqlIdentifier indexOnTable,
            List<SqlIdentifier> columns
    ) {
        return createIndex(indexName, indexOnTable, false, false, columns, ImmutableList.of(), false, true);
    }

    /**
     * Adds an empty included-column list and delegates to the five-argument String form.
     */
    public static CreateIndexOperator createIndex(
            String indexName,
            String indexOnTable,
            boolean unique,
            List<SqlIdentifier> columns
    ) {
        return createIndex(indexName, indexOnTable, unique, ImmutableList.copyOf(columns), ImmutableList.of());
    }

    /**
     * Converts both names and sets clustered to false, reaching the six-argument identifier
     * overload.
     */
    public static CreateIndexOperator createIndex(
            String indexName,
            String indexOnTable,
            boolean unique,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns
    ) {
        return createIndex(SqlIdentifier.name(indexName), SqlIdentifier.name(indexOnTable), unique, false, ImmutableList.copyOf(columns), ImmutableList.copyOf(includedColumns));
    }

    /**
     * Identifier form with unique and clustered both explicit; included columns default to an
     * empty list.
     */
    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName,
            SqlIdentifier indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns
    ) {
        return createIndex(indexName, indexOnTable, unique, clustered, ImmutableList.copyOf(columns), ImmutableList.of());
    }

    public static CreateIndexOperator createIndex(
            String indexName,
            String indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns
    ) {
        return createIndex(SqlIdentifier.name(indexName), SqlIdentifier.name(indexOnTable), unique, clustered, ImmutableList.copyOf(columns), ImmutableList.of());
    }

    /**
     * Full String form without dropExisting or ifNotExist; both names are converted and both of
     * those flags later default to false.
     */
    public static CreateIndexOperator createIndex(
            String indexName,
            String indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns
    ) {
        return createIndex(SqlIdentifier.name(indexName), SqlIdentifier.name(indexOnTable), unique, clustered, ImmutableList.copyOf(columns), ImmutableList.copyOf(includedColumns));
    }

    /**
     * Sets dropExisting to false and continues to the overload that also fills in ifNotExist.
     */
    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName,
            SqlIdentifier indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns
    ) {
        return createIndex(indexName, indexOnTable, unique, clustered, columns, includedColumns, false);
    }

    /**
     * Sets ifNotExist to false; dropExisting stays as the caller gave it.
     */
    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName,
            SqlIdentifier indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns,
            boolean dropExisting
    ) {
        return createIndex(indexName, indexOnTable, unique, clustered, ImmutableList.copyOf(columns), ImmutableList.copyOf(includedColumns), dropExisting, false);
    }

    /**
     * Last identifier overload: the table identifier becomes a non-temporary TableDescription
     * without schema here. Creating an index on a temporary table therefore needs one of the
     * TableDescription overloads.
     */
    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName,
            SqlIdentifier indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns,
            boolean dropExisting,
            boolean ifNotExist
    ) {
        return createIndex(indexName, tableDescription(indexOnTable), unique, clustered, ImmutableList.copyOf(columns), ImmutableList.copyOf(includedColumns), dropExisting, ifNotExist);
    }

    /**
     * Terminal createIndex, reached by every overload above. Both column lists reach the
     * constructor as immutable copies in the order the caller gave them.
     */
    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName,
            TableDescription indexOnTable,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns,
            List<SqlIdentifier> includedColumns,
            boolean dropExisting,
            boolean ifNotExist
    ) {
        return new CreateIndexOperator(
                indexName,
                indexOnTable,
                unique,
                clustered,
                ImmutableList.copyOf(columns),
                ImmutableList.copyOf(includedColumns),
                dropExisting,
                ifNotExist
        );
    }

    /**
     * Both names are converted. The table name comes first and the index name second, the reverse
     * of createIndex, which takes the index name first.
     */
    public static DropIndexOperator dropIndex(
            String inTableName,
            String dropIndexName
    ) {
        return dropIndex(SqlIdentifier.name(inTableName), SqlIdentifier.name(dropIndexName));
    }

    public static DropIndexOperator dropIndex(
            SqlIdentifier inTableName,
            SqlIdentifier dropIndexName
    ) {
        return dropIndex(inTableName, dropIndexName, false);
    }

    /**
     * Sets ifExist to true; dropIndex(table, index) sets it to false.
     */
    public static DropIndexOperator dropIndexIfExist(
            SqlIdentifier inTableName,
            SqlIdentifier dropIndexName
    ) {
        return dropIndex(inTableName, dropIndexName, true);
    }

    /**
     * The table identifier becomes a non-temporary, schema-less TableDescription before the
     * constructor is reached.
     */
    public static DropIndexOperator dropIndex(
            SqlIdentifier inTableName,
            SqlIdentifier dropIndexName,
            boolean ifExist
    ) {
        return dropIndex(tableDescription(inTableName), dropIndexName, ifExist);
    }

    public static DropIndexOperator dropIndex(
            TableDescription inTableName,
            SqlIdentifier dropIndexName,
            boolean ifExist
    ) {
        return new DropIndexOperator(inTableName, dropIndexName, ifExist);
    }

    /**
     * String table name with ifNotExist false and no constraints, through the identifier overload.
     */
    public static CreateTableOperator createTable(
            String tableName,
            List<Column> columns
    ) {
        return createTable(SqlIdentifier.name(tableName), columns);
    }

    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            List<Column> columns
    ) {
        return createTable(tableName, columns, false);
    }

    /**
     * Temporary-table variant: builds the description with tempTableDescription (temporary true,
     * no schema), with no constraints and ifNotExist false.
     */
    public static CreateTableOperator createTempTable(
            String tableName,
            List<Column> columns
    ) {
        return createTempTable(SqlIdentifier.name(tableName), columns);
    }

    public static CreateTableOperator createTempTable(
            SqlIdentifier tableName,
            List<Column> columns
    ) {
        return createTable(tempTableDescription(tableName), columns, ImmutableSet.of(), false);
    }

    /**
     * ifNotExist true with an empty constraint set.
     */
    public static CreateTableOperator createTableIfNotExist(
            SqlIdentifier tableName,
            List<Column> columns
    ) {
        return createTable(tableName, columns, true);
    }

    /**
     * Constraints are copied into an ImmutableSet, which drops any element equal by equals to an
     * earlier one and keeps first-seen order; e.g. [pk, uq, pk] with two equal pk values becomes
     * [pk, uq].
     */
    public static CreateTableOperator createTableIfNotExist(
            SqlIdentifier tableName,
            List<Column> columns,
            Collection<TableConstraint> constraints
    ) {
        return createTable(tableName, columns, ImmutableSet.copyOf(constraints), true);
    }

    /**
     * Adds an empty constraint set; the columns are copied here and again in the four-argument
     * overload.
     */
    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            List<Column> columns,
            boolean ifNotExist
    ) {
        return createTable(tableName, ImmutableList.copyOf(columns), ImmutableSet.of(), ifNotExist);
    }

    /**
     * String name with constraints and ifNotExist false; the name is converted and the collections
     * are copied before the identifier path builds the description.
     */
    public static CreateTableOperator createTable(
            String tableName,
            List<Column> columns,
            Collection<TableConstraint> constraints
    ) {
        return createTable(SqlIdentifier.name(tableName), ImmutableList.copyOf(columns), ImmutableSet.copyOf(constraints), false);
    }

    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            List<Column> columns,
            Collection<TableConstraint> constraints
    ) {
        return createTable(tableName, ImmutableList.copyOf(columns), ImmutableSet.copyOf(constraints), false);
    }

    /**
     * Wraps the name in a non-temporary TableDescription without schema and builds the operator;
     * the temporary-table path goes through the TableDescription overload below instead.
     */
    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            List<Column> columns,
            Set<TableConstraint> constraints,
            boolean ifNotExist
    ) {
        return new CreateTableOperator(tableDescription(tableName), ImmutableList.copyOf(columns), ImmutableSet.copyOf(constraints), ifNotExist);
    }

    /**
     * Terminal overload for temporary or schema-qualified tables; the column list and constraint
     * set are copied once more before construction, so the caller's mutable collections are not
     * shared with the operator.
     */
    public static CreateTableOperator createTable(
            TableDescription tableName,
            List<Column> columns,
            Set<TableConstraint> constraints,
            boolean ifNotExist
    ) {
        return new CreateTableOperator(tableName, ImmutableList.copyOf(columns), ImmutableSet.copyOf(constraints), ifNotExist);
    }

    /**
     * The varargs columns are copied to an ImmutableList, which steers the call to the List
     * overload and so to ifNotExist false.
     */
    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            Column... columns
    ) {
        return createTable(tableName, ImmutableList.copyOf(columns));
    }

    /**
     * Converts the name and passes the array on; Java accepts an array for a varargs parameter, so
     * this lands on the identifier varargs form.
     */
    public static CreateTableOperator createTable(
            String tableName,
            Column... columns
    ) {
        return createTable(SqlIdentifier.name(tableName), columns);
    }

    /**
     * Pairs a column name with its definition; the String form converts the name with
     * SqlIdentifier.name.
     */
    public static Column column(
            String name,
            ColumnDefinition definition
    ) {
        return column(SqlIdentifier.name(name), definition);
    }

    public static Column column(
            SqlIdentifier name,
            ColumnDefinition definition
    ) {
        return new Column(name, definition);
    }

    /**
     * Returns an ImmutableList of columns in argument order; unlike columns(ColumnAssignment...),
     * this list rejects set as well as add and remove.
     */
    public static List<Column> columns(Column... columns) {
        return ImmutableList.copyOf(columns);
    }

    /**
     * Immutable list of constraints; createTable accepts it as a Collection and copies it again
     * into an ImmutableSet.
     */
    public static List<TableConstraint> constraints(TableConstraint... constraints) {
        return ImmutableList.copyOf(constraints);
    }

    /**
     * Named primary key over String columns, converted through columns(String...) in argument
     * order.
     */
    public static PrimaryKeyConstraint primaryKey(SqlIdentifier name, String... columns) {
        return primaryKey(name, columns(columns));
    }

    /**
     * Unnamed primary key; the name becomes null in the terminal overload. A call with zero
     * arguments resolves to the boolean primaryKey() instead and returns true, not a constraint.
     */
    public static PrimaryKeyConstraint primaryKey(String... columns) {
        return primaryKey(columns(columns));
    }

    public static PrimaryKeyConstraint primaryKey(List<SqlIdentifier> columns) {
        return primaryKey(null, columns);
    }

    /**
     * Terminal: name may be null for an unnamed constraint; the column order given here is kept in
     * the copy.
     */
    public static PrimaryKeyConstraint primaryKey(@Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
        return new PrimaryKeyConstraint(name, ImmutableList.copyOf(columns));
    }

    /**
     * Named unique constraint over String columns, converted in argument order.
     */
    public static UniqueConstraint unique(SqlIdentifier name, String... columns) {
        return unique(name, columns(columns));
    }

    public static UniqueConstraint unique(String... columns) {
        return unique(columns(columns));
    }

    /**
     * Unnamed unique constraint; passes null as the name to the terminal overload.
     */
    public static UniqueConstraint unique(List<SqlIdentifier> columns) {
        return unique(null, columns);
    }

    /**
     * Terminal for unique constraints; as with primary keys, a null name stands for an unnamed
     * constraint and the column list is copied in order.
     */
    public static UniqueConstraint unique(@Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
        return new UniqueConstraint(name, ImmutableList.copyOf(columns));
    }

    /**
     * Converts the view name; the column list and the query go on to the identifier overload.
     */
    public static CreateViewOperator createView(String name, List<SqlIdentifier> columns, SqlQuery sqlQuery) {
        return createView(SqlIdentifier.name(name), columns, sqlQuery);
    }

    /**
     * The column list is copied into an ImmutableList, while the query object is handed to the
     * operator as is.
     */
    public static CreateViewOperator createView(SqlIdentifier name, List<SqlIdentifier> columns, SqlQuery sqlQuery) {
        return new CreateViewOperator(name, ImmutableList.copyOf(columns), sqlQuery);
    }

    public static DropViewOperator dropView(String viewName) {
        return dropView(SqlIdentifier.name(viewName));
    }

    public static DropViewOperator dropView(SqlIdentifier viewName) {
        return dropView(viewName, false);
    }

    /**
     * Sets ifExist to true; dropView(name) sets it to false.
     */
    public static DropViewOperator dropViewIfExist(SqlIdentifier viewName) {
        return dropView(viewName, true);
    }

    public static DropViewOperator dropView(SqlIdentifier viewName, boolean ifExist) {
        return new DropViewOperator(viewName, ifExist);
    }

    /**
     * Drop of a non-temporary table without schema, with ifExist false.
     */
    public static DropTableOperator dropTable(String tableName) {
        return dropTable(SqlIdentifier.name(tableName));
    }

    public static DropTableOperator dropTable(SqlIdentifier tableName) {
        return dropTable(tableName, false);
    }

    /**
     * Temporary-table variant through tempTableDescription with ifExist false; for an if-exists
     * drop of a temporary table, call dropTable(TableDescription, true) with a temporary
     * description.
     */
    public static DropTableOperator dropTempTable(String tableName) {
        return dropTempTable(SqlIdentifier.name(tableName));
    }

    public static DropTableOperator dropTempTable(SqlIdentifier tableName) {
        return dropTable(tempTableDescription(tableName), false);
    }

    /**
     * Sets ifExist to true for a non-temporary table without schema.
     */
    public static DropTableOperator dropTableIfExist(SqlIdentifier tableName) {
        return dropTable(tableName, true);
    }

    public static DropTableOperator dropTable(SqlIdentifier tableName, boolean ifExist) {
        return dropTable(tableDescription(tableName), ifExist);
    }

    public static DropTableOperator dropTable(TableDescription tableName, boolean ifExist) {
        return new DropTableOperator(tableName, ifExist);
    }

    /**
     * Same name-conversion chain as dropTable, but with no if-exists flag.
     */
    public static TruncateTableOperator truncateTable(String tableName) {
        return truncateTable(SqlIdentifier.name(tableName));
    }

    public static TruncateTableOperator truncateTable(SqlIdentifier tableName) {
        return truncateTable(tableDescription(tableName));
    }

    /**
     * Temporary-table truncate through tempTableDescription.
     */
    public static TruncateTableOperator truncateTempTable(String tableName) {
        return truncateTempTable(SqlIdentifier.name(tableName));
    }

    public static TruncateTableOperator truncateTempTable(SqlIdentifier tableName) {
        return truncateTable(tempTableDescription(tableName));
    }

    public static TruncateTableOperator truncateTable(TableDescription tableName) {
        return new TruncateTableOperator(tableName);
    }

    /**
     * Readability flags for define(...): nullable() and primaryKey() both return true, so
     * define(type, nullable()) reads better than define(type, true).
     */
    public static boolean nullable() {
        return true;
    }

    public static boolean primaryKey() {
        return true;
    }

    /**
     * Turns a plain Java value into a constant expression with SqlExpressions.constant for the
     * column type, and makes the column non-nullable. Overload choice matters: define(t, true)
     * binds to define(SqlType, boolean), since a primitive matches without boxing, so it means
     * nullable rather than a default of true; a literal null picks define(SqlType, SqlExpression),
     * the more specific type, and sets no default.
     */
    public static ColumnDefinition define(SqlType sqlType, Object defaultValue) {
        return define(sqlType, false, SqlExpressions.constant(sqlType, defaultValue));
    }

    /**
     * Expression default on a non-nullable column; a null expression sets no default.
     */
    public static ColumnDefinition define(SqlType sqlType, @Nullable SqlExpression defaultExpression) {
        return define(sqlType, false, defaultExpression);
    }

    /**
     * Bare type: non-nullable, not a primary key, no identity, collation, default or computed
     * expression. Each shorter define fills one more of these with false or null and delegates to
     * the next longer one.
     */
    public static ColumnDefinition define(SqlType sqlType) {
        return define(sqlType, false);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable) {
        return define(sqlType, nullable, false);
    }

    /**
     * Keeps primaryKey false while passing nullable and the default on.
     */
    public static ColumnDefinition define(SqlType sqlType, boolean nullable, @Nullable SqlExpression defaultExpression) {
        return define(sqlType, nullable, false, defaultExpression);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey) {
        return define(sqlType, nullable, primaryKey, null);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey, @Nullable SqlExpression defaultExpression) {
        return define(sqlType, nullable, primaryKey, defaultExpression, null);
    }

    /**
     * Collation is left null; the default and computed expressions are passed on in that order.
     */
    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey, @Nullable SqlExpression defaultExpression, @Nullable SqlExpression computedExpression) {
        return define(sqlType, nullable, primaryKey, null, defaultExpression, computedExpression);
    }

    /**
     * identity is set to false here; only the seven-argument form lets a caller set it.
     */
    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey, @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression, @Nullable SqlExpression computedExpression) {
        return define(sqlType, nullable, primaryKey, false, collationName, defaultExpression, computedExpression);
    }

    /**
     * Terminal define reached by every shorter overload; the seven values go to ColumnDefinition
     * in the same order.
     */
    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey, boolean identity, @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression, @Nullable SqlExpression computedExpression) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identity, collationName, defaultExpression, computedExpression);
    }

    /**
     * The into helpers only name the target: the String form converts, the identifier form returns
     * its argument, and neither marks the table temporary. intoTempTable returns a
     * TableDescription marked temporary, so its result picks the TableDescription insert
     * overloads.
     */
    public static SqlIdentifier into(String tableName) {
        return SqlIdentifier.name(tableName);
    }

    public static SqlIdentifier into(SqlIdentifier tableName) {
        return tableName;
    }

    public static TableDescription intoTempTable(String tableName) {
        return intoTempTable(SqlIdentifier.name(tableName));
    }

    public static TableDescription intoTempTable(SqlIdentifier tableName) {
        return tempTableDescription(tableName);
    }

    /**
     * Immutable list of value expressions in argument order, for the values form of insert.
     */
    public static List<SqlExpression> values(SqlExpression... values) {
        return ImmutableList.copyOf(values);
    }

    /**
     * Insert from a query: values is passed as null and the query as the source, so only one of
     * the two is set on this path.
     */
    public static InsertOperator insert(
            SqlIdentifier intoTable,
            List<SqlIdentifier> columns,
            SqlQuery dmlTableSource
    ) {
        return insert(intoTable, ImmutableList.copyOf(columns), null, dmlTableSource, false);
    }

    /**
     * Insert of a values list: the query source is null.
     */
    public static InsertOperator insert(
            SqlIdentifier intoTable,
            List<SqlIdentifier> columns,
            List<SqlExpression> values
    ) {
        return insert(intoTable, ImmutableList.copyOf(columns), ImmutableList.copyOf(values), null, false);
    }

    public static InsertOperator insert(
            TableDescription intoTable,
            List<SqlIdentifier> columns,
            SqlQuery dmlTableSource
    ) {
        return insert(intoTable, ImmutableList.copyOf(columns), null, dmlTableSource, false);
    }

    public static InsertOperator insert(
            TableDescription intoTable,
            List<SqlIdentifier> columns,
            List<SqlExpression> values
    ) {
        return insert(intoTable, ImmutableList.copyOf(columns), ImmutableList.copyOf(values), null, false);
    }

    /**
     * values may be null, as on the query paths, so it is copied only when present, because
     * ImmutableList.copyOf(null) would throw NullPointerException. This method does not itself
     * check that values or dmlTableSource is set.
     */
    public static InsertOperator insert(
            SqlIdentifier intoTable,
            List<SqlIdentifier> columns,
            @Nullable List<SqlExpression> values,
            @Nullable SqlQuery dmlTableSource,
            boolean unique
    ) {
        return new InsertOperator(tableDescription(intoTable), ImmutableList.copyOf(columns), (values != null ? ImmutableList.copyOf(values) : null), dmlTableSource, unique);
    }

    /**
     * Same as above for a ready TableDescription, so temporary and schema-qualified targets keep
     * their description.
     */
    public static InsertOperator insert(
            TableDescription intoTable,
            List<SqlIdentifier> columns,
            @Nullable List<SqlExpression> values,
            @Nullable SqlQuery dmlTableSource,
            boolean unique
    ) {
        return new InsertOperator(intoTable, ImmutableList.copyOf(columns), (values != null ? ImmutableList.copyOf(values) : null), dmlTableSource, unique);
    }

    /**
     * Sets unique to true; otherwise the same as insert(TableDescription, columns, query).
     */
    public static InsertOperator insertUnique(
            TableDescription intoTable,
            List<SqlIdentifier> columns,
            SqlQuery dmlTableSource
    ) {
        return insert(intoTable, ImmutableList.copyOf(columns), null, dmlTableSource, true);
    }

    /**
     * Sets unique to true for the values form; the values list is copied before the call.
     */
    public static InsertOperator insertUnique(
            TableDescription intoTable,
            List<SqlIdentifier> columns,
            List<SqlExpression> values
    ) {
        return insert(intoTable, ImmutableList.copyOf(columns), ImmutableList.copyOf(values), null, true);
    }

    /**
     * Wraps the identifier through table(SqlIdentifier), which gives it a random UUID alias and no
     * schema; the extra table source is null.
     */
    public static DeleteOperator delete(
            SqlIdentifier table,
            @Nullable SqlExpression where
    ) {
        return delete(table(table), where);
    }

    public static DeleteOperator delete(
            TableReference deleteTableReference,
            @Nullable SqlExpression where
    ) {
        return delete(deleteTableReference, null, where);
    }

    /**
     * Terminal delete; tableSource and where may both be null.
     */
    public static DeleteOperator delete(
            TableReference deleteTableReference,
            @Nullable TableSource tableSource,
            @Nullable SqlExpression where
    ) {
        return new DeleteOperator(deleteTableReference, tableSource, where);
    }

    public static TableReference table(String tableName) {
        return table(SqlIdentifier.name(tableName));
    }

    /**
     * Alias-less forms create a fresh alias from UuidUtil.createRandomUUID on each call, so two
     * table("t") calls yield references with different aliases. Keep the returned reference, or
     * pass an explicit alias, when the alias must be known.
     */
    public static TableReference table(SqlIdentifier tableName) {
        return schemaTable(null, tableName);
    }

    public static TableReference table(String alias, SqlIdentifier tableName) {
        return table(SqlIdentifier.name(alias), tableName);
    }

    public static TableReference table(SqlIdentifier alias, String tableName) {
        return table(alias, SqlIdentifier.name(tableName));
    }

    public static TableReference table(String alias, String tableName) {
        return table(SqlIdentifier.name(alias), SqlIdentifier.name(tableName));
    }

    /**
     * Explicit alias without schema; continues to the three-part form with schema null.
     */
    public static TableReference table(SqlIdentifier alias, SqlIdentifier tableName) {
        return table(alias, null, tableName);
    }

    public static TableReference tempTable(String tableName) {
        return tempTable(SqlIdentifier.name(tableName));
    }

    /**
     * Random UUID alias, as in table(SqlIdentifier), but the description is marked temporary.
     */
    public static TableReference tempTable(SqlIdentifier tableName) {
        return tempTable(SqlIdentifier.name(UuidUtil.createRandomUUID().toString()), tableName);
    }

    public static TableReference tempTable(String alias, SqlIdentifier tableName) {
        return tempTable(SqlIdentifier.name(alias), tableName);
    }

    public static TableReference tempTable(SqlIdentifier alias, String tableName) {
        return tempTable(alias, SqlIdentifier.name(tableName));
    }

    public static TableReference tempTable(String alias, String tableName) {
        return tempTable(SqlIdentifier.name(alias), SqlIdentifier.name(tableName));
    }

    /**
     * Temporary references never carry a schema here, because tempTableDescription passes null for
     * it.
     */
    public static TableReference tempTable(SqlIdentifier alias, SqlIdentifier tableName) {
        return table(alias, tempTableDescription(tableName));
    }

    public static TableReference schemaTable(String schemaName, String tableName) {
        return schemaTable(SqlIdentifier.name(schemaName), SqlIdentifier.name(tableName));
    }

    public static TableReference schemaTable(@Nullable SqlIdentifier schemaName, String tableName) {
        return schemaTable(schemaName, SqlIdentifier.name(tableName));
    }

    /**
     * Every schemaTable overload ends here; the random alias is made as a String, which the
     * String-alias overload then converts.
     */
    public static TableReference schemaTable(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        return table(
                UuidUtil.createRandomUUID().toString(),
                schemaName, tableName
        );
    }

    public static TableReference table(String alias, @Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        return table(SqlIdentifier.name(alias), schemaName, tableName);
    }

    public static TableReference table(String alias, @Nullable String schemaName, String tableName) {
        return table(SqlIdentifier.name(alias), SqlIdentifier.name(schemaName), SqlIdentifier.name(tableName));
    }

    /**
     * Builds a non-temporary description from schema and name, then pairs it with the alias.
     */
    public static TableReference table(SqlIdentifier alias, @Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        return table(alias, tableDescription(schemaName, tableName));
    }

    /**
     * Terminal constructor call for all table and tempTable overloads.
     */
    public static TableReference table(SqlIdentifier alias, TableDescription tableDescription) {
        return new TableReference(alias, tableDescription);
    }

    /**
     * The function name stays a plain String, unlike table names, and the argument list is copied
     * in order.
     */
    public static TableValuedFunction tableFunction(String name, SqlIdentifier alias, List<SqlExpression> arguments) {
        return new TableValuedFunction(name, alias, ImmutableList.copyOf(arguments));
    }

    /**
     * Varargs arguments are wrapped by Arrays.asList and then copied by the List overload.
     */
    public static TableValuedFunction tableFunction(String name, SqlIdentifier alias, SqlExpression... arguments) {
        return tableFunction(name, alias, Arrays.asList(arguments));
    }

    /**
     * The one- and two-argument description forms set temporary to false, tempTableDescription
     * sets it to true with no schema, and all of them meet in the three-argument form.
     */
    public static TableDescription tableDescription(SqlIdentifier tableName) {
        return tableDescription(null, tableName, false);
    }

    public static TableDescription tableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        return tableDescription(schemaName, tableName, false);
    }

    public static TableDescription tempTableDescription(String tableName) {
        return tempTableDescription(SqlIdentifier.name(tableName));
    }

    public static TableDescription tempTableDescription(SqlIdentifier tableName) {
        return tableDescription(null, tableName, true);
    }

    public static TableDescription tableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName, boolean temporary) {
        return new TableDescription(schemaName, tableName, temporary);
    }

    /**
     * on, where and having return their argument unchanged; they only label the condition at the
     * call site, e.g. join(a, b, on(cond)).
     */
    public static SqlExpression on(SqlExpression condition) {
        return condition;
    }

    /**
     * Terminal join. Among the shortcuts below, only joinLateral and leftJoinLateral set lateral,
     * and their right side must be a SubQueryTableSource.
     */
    public static JoinedTable join(
            TableSource left,
            JoinType joinType,
            boolean lateral,
            TableSource right,
            SqlExpression condition
    ) {
        return new JoinedTable(left, joinType, lateral, right, condition);
    }

    public static JoinedTable join(
            TableSource left,
            JoinType joinType,
            TableSource right,
            SqlExpression condition
    ) {
        return join(left, joinType, false, right, condition);
    }

    /**
     * Plain join defaults to INNER and non-lateral.
     */
    public static JoinedTable join(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, JoinType.INNER, right, condition);
    }

    public static JoinedTable joinLateral(TableSource left, SubQueryTableSource right, SqlExpression condition) {
        return join(left, JoinType.INNER, true, right, condition);
    }

    /**
     * CROSS_APPLY and OUTER_APPLY carry no condition, so null is passed; the right side is typed
     * as SubQueryTableSource.
     */
    public static JoinedTable crossApply(TableSource left, SubQueryTableSource right) {
        return join(left, JoinType.CROSS_APPLY, right, null);
    }

    public static JoinedTable leftJoin(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, JoinType.LEFT, right, condition);
    }

    public static JoinedTable leftJoinLateral(TableSource left, SubQueryTableSource right, SqlExpression condition) {
        return join(left, JoinType.LEFT, true, right, condition);
    }

    public static JoinedTable outerApply(TableSource left, SubQueryTableSource right) {
        return join(left, JoinType.OUTER_APPLY, right, null);
    }

    public static JoinedTable rightJoin(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, JoinType.RIGHT, right, condition);
    }

    public static JoinedTable fullJoin(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, JoinType.FULL, right, condition);
    }

    /**
     * Rename without parent: both String names are converted and the parent is null.
     */
    public static RenameOperator rename(DbObjectType type, String oldName, String newName) {
        return rename(type, SqlIdentifier.name(oldName), SqlIdentifier.name(newName));
    }

    public static RenameOperator rename(DbObjectType type, SqlIdentifier oldName, SqlIdentifier newName) {
        return rename(type, null, oldName, newName);
    }

    /**
     * Parent-scoped rename; all three names are converted with SqlIdentifier.name.
     */
    public static RenameOperator rename(DbObjectType type, String parentName, String oldName, String newName) {
        return rename(
            type,
            SqlIdentifier.name(parentName),
            SqlIdentifier.name(oldName),
            SqlIdentifier.name(newName)
        );
    }

    /**
     * parentName may be null, as in the overloads without a parent.
     */
    public static RenameOperator rename(DbObjectType type, @Nullable SqlIdentifier parentName, SqlIdentifier oldName, SqlIdentifier newName) {
        return new RenameOperator(type, parentName, oldName, newName);
    }

    /**
     * Wraps the grouping expressions in an immutable list; the varargs and List forms do the same.
     */
    public static GroupByExpressions groupBy(SqlExpression... groupingExpressions) {
        return new GroupByExpressions(ImmutableList.copyOf(groupingExpressions));
    }

    public static GroupByExpressions groupBy(List<SqlExpression> groupingExpressions) {
        return new GroupByExpressions(ImmutableList.copyOf(groupingExpressions));
    }

    public static SqlExpression having(SqlExpression havingCondition) {
        return havingCondition;
    }

    /**
     * order pairs an expression with a direction; asc and desc set it to ASC or DESC.
     */
    public static OrderItem order(SqlExpression orderExpression, SortOrder sortOrder) {
        return new OrderItem(orderExpression, sortOrder);
    }

    public static OrderItem asc(SqlExpression orderExpression) {
        return order(orderExpression, ASC);
    }

    public static OrderItem desc(SqlExpression orderExpression) {
        return order(orderExpression, DESC);
    }

    /**
     * Expressions given without a direction are each wrapped by asc, so orderBy(a, b) becomes [ASC
     * a, ASC b].
     */
    public static List<OrderItem> orderBy(SqlExpression... orderByExpressions) {
        return orderBy(RefStreams.of(orderByExpressions)
                                 .map(SqlOperators::asc)
                                 .collect(Collectors.toList()));
    }

    /**
     * Collects items through an ImmutableList.Builder, which throws NullPointerException on a null
     * item; the List overload then copies the built list.
     */
    public static List<OrderItem> orderBy(OrderItem... orderByExpressions) {
        ImmutableList.Builder<OrderItem> list = ImmutableList.builder();
        for (OrderItem orderItem : orderByExpressions) {
            list.add(orderItem);
        }
        return orderBy(list.build());
    }

    /**
     * All three orderBy forms end here, so each returns an ImmutableList.
     */
    public static List<OrderItem> orderBy(List<OrderItem> orderByExpressions) {
        return ImmutableList.copyOf(orderByExpressions);
    }

    public static SqlExpression where(SqlExpression condition) {
        return condition;
    }

    /**
     * The shorter select overloads fill in null where or having, an empty GroupByExpressions and
     * an empty order-by; all of them pass through the six-argument form below.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having
    ) {
        return select(columns, from, where, groupBy, having, ImmutableList.of());
    }

    /**
     * Reached by every short select overload. Columns and orderBy are copied and the call moves to
     * the form that takes selectInto, with selectInto null, distinct false, and limit and skip
     * null.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy
    ) {
        return select(
                ImmutableList.copyOf(columns), null, from, where, groupBy, having, ImmutableList.copyOf(orderBy),
            false, null, null
        );
    }

    /**
     * Adds distinct, limit and skip with selectInto null; limit and skip are nullable Integers.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip
    ) {
        return select(columns, null, from, where, groupBy, having, orderBy, distinct, limit, skip);
    }

    /**
     * Unpacks GroupByExpressions into its private list, which is visible here because an enclosing
     * class can read private members of its nested classes.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            @Nullable TableDescription selectInto,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip
    ) {
        return select(columns, selectInto, from, where, groupBy.expressions, having, orderBy, distinct, limit, skip);
    }

    /**
     * Terminal select: distinctOn, columns, groupBy and orderBy become immutable copies.
     * distinctOn is separate from the distinct flag, and every other select path passes it empty.
     */
    public static SelectOperator select(
            List<SqlExpression> distinctOn,
            List<ColumnAssignment> columns,
            @Nullable TableDescription selectInto,
            TableSource from,
            @Nullable SqlExpression where,
            List<SqlExpression> groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip
    ) {
        return new SelectOperator(
                ImmutableList.copyOf(distinctOn),
                ImmutableList.copyOf(columns),
                selectInto,
                from, where, ImmutableList.copyOf(groupBy), having, ImmutableList.copyOf(orderBy), distinct, limit, skip
        );
    }

    /**
     * Supplies an empty distinctOn list; only callers of the eleven-argument form can set it.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            @Nullable TableDescription selectInto,
            TableSource from,
            @Nullable SqlExpression where,
            List<SqlExpression> groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip
    ) {
        return select(
                ImmutableList.of(), columns, selectInto,
                from, where, groupBy, having, orderBy, distinct, limit, skip
        );
    }

    /**
     * Terminal set combination. The shortcuts below pair each of UNION, INTERSECT and EXCEPT with
     * all false and with all true, and pass no order-by, limit or skip; e.g. unionAll(q1, q2)
     * becomes combine(q1, q2, UNION, true, [], null, null).
     */
    public static CombinationQuery combine(
            SqlQuery first,
            SqlQuery second,
            QueryCombinationType type,
            boolean all,
            List<OrderItem> orderByItems,
            @Nullable Integer limit,
            @Nullable Integer skip
    ) {
        return new CombinationQuery(
            first, second, type, all, ImmutableList.copyOf(orderByItems), limit, skip
        );
    }

    public static CombinationQuery union(
        SqlQuery first,
        SqlQuery second
    ) {
        return combine(first, second, UNION, false, ImmutableList.of(), null, null);
    }

    public static CombinationQuery unionAll(
            SqlQuery first,
            SqlQuery second
    ) {
        return combine(first, second, UNION, true, ImmutableList.of(), null, null);
    }

    public static CombinationQuery intersect(
            SqlQuery first,
            SqlQuery second
    ) {
        return combine(first, second, INTERSECT, false, ImmutableList.of(), null, null);
    }

    public static CombinationQuery intersectAll(
            SqlQuery first,
            SqlQuery second
    ) {
        return combine(first, second, INTERSECT, true, ImmutableList.of(), null, null);
    }

    public static CombinationQuery except(
            SqlQuery first,
            SqlQuery second
    ) {
        return combine(first, second, EXCEPT, false, ImmutableList.of(), null, null);
    }

    public static CombinationQuery exceptAll(
            SqlQuery first,
            SqlQuery second
    ) {
        return combine(first, second, EXCEPT, true, ImmutableList.of(), null, null);
    }

    /**
     * from means different things by argument type: table sources become a MultiTableSource, a
     * query becomes an aliased SubQueryTableSource, a single TableSource is returned unchanged,
     * and a String becomes only a SqlIdentifier, not a table source.
     */
    public static MultiTableSource from(TableSource... sources) {
        return from(ImmutableList.copyOf(sources));
    }

    public static MultiTableSource from(List<TableSource> sources) {
        return new MultiTableSource(ImmutableList.copyOf(sources));
    }

    /**
     * Without an alias a random UUID string is used, so each call gets a fresh alias.
     */
    public static SubQueryTableSource from(SqlQuery select) {
        return from(UuidUtil.createRandomUUID().toString(), select);
    }

    public static SubQueryTableSource from(String alias, SqlQuery select) {
        return from(SqlIdentifier.name(alias), select);
    }

    public static SubQueryTableSource from(SqlIdentifier alias, SqlQuery select) {
        return new SubQueryTableSource(alias, select);
    }

    public static TableSource from(TableSource tableSource) {
        return tableSource;
    }

    public static SqlIdentifier from(String tableName) {
        return SqlIdentifier.name(tableName);
    }

    /**
     * Returns a new Dual on every call.
     */
    public static Dual dual() {
        return new Dual();
    }

    /**
     * The overloads from here on differ from the earlier ones only in which of where, groupBy,
     * having and orderBy are left out. Java tells them apart by parameter type, since
     * GroupByExpressions does not extend SqlExpression.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having
    ) {
        return select(columns, from, null, groupBy, having, ImmutableList.of());
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy
    ) {
        return select(columns, from, null, groupBy, having, orderBy);
    }

    /**
     * e.g. select(cols, src, groupBy(x)) goes to the five-argument form with having null and an
     * empty order-by, then to the six-argument core with where null.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            GroupByExpressions groupBy
    ) {
        return select(columns, from, groupBy, null, ImmutableList.of());
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            GroupByExpressions groupBy,
            List<OrderItem> orderBy
    ) {
        return select(columns, from, groupBy, null, orderBy);
    }

    /**
     * where may be null; grouping defaults to an empty GroupByExpressions, which reaches the
     * operator as an empty groupBy list.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where
    ) {
        return select(columns, from, where, new GroupByExpressions());
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            List<OrderItem> orderBy
    ) {
        return select(columns, from, where, new GroupByExpressions(), null, orderBy);
    }

    /**
     * Everything beyond columns and source is left out: where and having are null, with no
     * grouping and no order.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from
    ) {
        return select(columns, from, null, new GroupByExpressions(), null);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            List<OrderItem> orderBy
    ) {
        return select(columns, from, null, new GroupByExpressions(), null, orderBy);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy
    ) {
        return select(columns, from, where, groupBy, null);
    }

    /**
     * Alias of assign(String, SqlExpression), named for update column lists.
     */
    public static ColumnAssignment set(String columnName, SqlExpression sqlExpression) {
        return assign(columnName, sqlExpression);
    }

    /**
     * Update with no source and no where; the table gets a random UUID alias through
     * table(SqlIdentifier).
     */
    public static UpdateOperator update(SqlIdentifier tableName, List<ColumnAssignment> columnAssignments) {
        return update(table(tableName), columnAssignments, null);
    }

    /**
     * Same alias behaviour; the where condition is passed on with a null table source.
     */
    public static UpdateOperator update(
            SqlIdentifier tableName,
            List<ColumnAssignment> columnAssignments,
            SqlExpression where
    ) {
        return update(table(tableName), columnAssignments, null, where);
    }

    public static UpdateOperator update(
            TableReference updateTableReference,
            List<ColumnAssignment> columnAssignments,
            @Nullable TableSource tableSource
    ) {
        return update(updateTableReference, columnAssignments, tableSource, null);
    }

    /**
     * Terminal update; the assignment list is copied, and tableSource and where may be null.
     */
    public static UpdateOperator update(
            TableReference updateTableReference,
            List<ColumnAssignment> columnAssignments,
            @Nullable TableSource tableSource,
            @Nullable SqlExpression where
    ) {
        return new UpdateOperator(updateTableReference, ImmutableList.copyOf(columnAssignments), tableSource, where);
    }

    public static ColumnAssignment assign(String columnName, SqlExpression expression) {
        return assign(SqlIdentifier.name(columnName), expression);
    }

    public static ColumnAssignment assign(SqlIdentifier columnName, SqlExpression expression) {
        return new ColumnAssignment(columnName, expression);
    }

    /**
     * Cursor operators take the cursor name as a String or an identifier; the String forms convert
     * it with SqlIdentifier.name.
     */
    public static DeclareCursorOperator declareCursor(String name, SqlQuery query) {
        return new DeclareCursorOperator(SqlIdentifier.name(name), query);
    }

    public static DeclareCursorOperator declareCursor(SqlIdentifier name, SqlQuery query) {
        return new DeclareCursorOperator(name, query);
    }

    /**
     * amount is passed through as given; this factory does no range check on it.
     */
    public static FetchFromCursorOperator fetchFromCursor(int amount, String name) {
        return new FetchFromCursorOperator(amount, SqlIdentifier.name(name));
    }

    public static FetchFromCursorOperator fetchFromCursor(int amount, SqlIdentifier name) {
        return new FetchFromCursorOperator(amount, name);
    }

    public static CloseCursorOperator closeCursor(String name) {
        return new CloseCursorOperator(SqlIdentifier.name(name));
    }

    public static CloseCursorOperator closeCursor(SqlIdentifier name) {
        return new CloseCursorOperator(name);
    }

    /**
     * Builds a CloseCursorOperator with a null name, where the single-cursor forms above pass a
     * name.
     */
    public static CloseCursorOperator closeAllCursors() {
        return new CloseCursorOperator(null);
    }

    /**
     * Holder for the grouping expressions given to select. Its constructors are private, so
     * outside code gets instances only through groupBy, while the select overloads here use the
     * no-argument constructor for no grouping.
     */
    public static class GroupByExpressions {

        /**
         * Read directly by select when turning the holder into a plain list; within this class
         * both constructors are called only with non-null lists.
         */
        private final ImmutableList<SqlExpression> expressions;

        /**
         * Empty grouping, used by the select overloads that take no groupBy.
         */
        private GroupByExpressions() {
            this(ImmutableList.of());
        }

        private GroupByExpressions(ImmutableList<SqlExpression> expressions) {
            this.expressions = expressions;
        }

    }

}
