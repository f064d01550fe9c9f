/*
 * Reads the tables, columns, indexes and views of the connection's current schema from JDBC
 * DatabaseMetaData and turns them into create-table and create-index operators. Every public query
 * goes through read, which opens a fresh connection. Results are therefore never cached, and two
 * calls may see different states. sqlType maps column types per database type.
 * isCompatibleDefinitions lets a column read back match a model column that differs only by its
 * unreadable default.
 */
package com._1c.dmf.internal.sqlframework;

import com._1c.dmf.common.Pair;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.SqlExecutionException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * {@link IDatabaseIntrospection} read from JDBC metadata of the current schema at each call. Column types the
 * SQL model does not name are {@link IDatabaseIntrospection.UnknownSqlType}, and column defaults are
 * {@link IDatabaseIntrospection.UnknownDefaultValue}.
 */
final class JdbcDatabaseIntrospection implements IDatabaseIntrospection {
    /**
     * Supplies a connection for each read and the database type that selects the type mapping.
     */
    private final JdbcSqlDataSource dataSource;

    JdbcDatabaseIntrospection(JdbcSqlDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Unlike java.util.function.Function, this reader may throw SQLException, which read converts
     * in one place.
     */
    private interface MetaDataReader<T> {
        T read(DatabaseMetaData metaData, String schema) throws SQLException;
    }

    private <T> T read(MetaDataReader<T> reader) {
        // Each call uses one connection, which try-with-resources closes even when the reader
        // throws. The schema is whatever the connection reports as current.
        try (Connection connection = dataSource.openConnection()) {
            return reader.read(connection.getMetaData(), JdbcSqlDataSource.currentSchema(connection));
        } catch (SQLException e) {
            // Only SQLException is wrapped, with its message and an empty list; runtime exceptions
            // from the reader pass through unchanged.
            throw new SqlExecutionException(e.getMessage(), e, ImmutableList.of());
        }
    }

    private static List<String> names(DatabaseMetaData metaData, String schema, String type) throws SQLException {
        List<String> result = new ArrayList<>();
        // A null catalog and the pattern % list every object of the given type, such as TABLE or
        // VIEW, in the schema.
        try (ResultSet tables = metaData.getTables(null, schema, "%", new String[] {type})) {
            while (tables.next()) {
                result.add(tables.getString("TABLE_NAME"));
            }
        }
        return result;
    }

    @Override
    public Set<CreateTableOperator> getTables() {
        return read((metaData, schema) -> {
            ImmutableSet.Builder<CreateTableOperator> result = ImmutableSet.builder();
            // For each table the primary key columns are read first, so each column can be marked
            // as part of the key as it is defined.
            for (String table : names(metaData, schema, "TABLE")) {
                List<Column> columns = new ArrayList<>();
                Set<String> primaryKey = new HashSet<>();
                try (ResultSet rs = metaData.getPrimaryKeys(null, schema, table)) {
                    while (rs.next()) {
                        primaryKey.add(rs.getString("COLUMN_NAME"));
                    }
                }
                // JDBC returns columns ordered by ordinal position, so the list keeps the column
                // order of the table.
                try (ResultSet rs = metaData.getColumns(null, schema, table, "%")) {
                    while (rs.next()) {
                        // The table name is passed as a pattern, where _ and % match other
                        // characters, so an exact name check drops rows of other tables.
                        if (!table.equals(rs.getString("TABLE_NAME"))) {
                            continue;
                        }
                        // Only columnNoNulls makes a column NOT NULL, so columnNullableUnknown
                        // counts as nullable.
                        boolean nullable = rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls;
                        // The default text is not parsed: any default becomes the
                        // UnknownDefaultValue marker, and a column without a default keeps null.
                        SqlExpression defaultValue = rs.getString("COLUMN_DEF") == null ? null
                                : UnknownDefaultValue.unknownDefaultValue();
                        // getInt returns 0 for a SQL NULL, so types without a size or scale get 0.
                        // For example, NUMERIC(15,2) gives size 15 and scale 2.
                        SqlType type = sqlType(rs.getString("TYPE_NAME"), rs.getInt("COLUMN_SIZE"),
                                rs.getInt("DECIMAL_DIGITS"));
                        String name = rs.getString("COLUMN_NAME");
                        columns.add(SqlOperators.column(SqlIdentifier.name(name),
                                SqlOperators.define(type, nullable, primaryKey.contains(name), defaultValue)));
                    }
                }
                result.add(SqlOperators.createTable(SqlIdentifier.name(table), columns));
            }
            return result.build();
        });
    }

    private SqlType sqlType(String typeName, int size, int scale) {
        // Upper-casing with Locale.ROOT lets lower-case driver names such as int4 match, whatever
        // the default locale is.
        String name = typeName.toUpperCase(Locale.ROOT);
        // Each inner switch returns, so no case falls through to the next database type, and a
        // type name that is not listed maps to UnknownSqlType.
        switch (dataSource.getDatabaseType()) {
            case H2:
                switch (name) {
                    case "INTEGER":
                        return H2Types.int_();
                    case "BIGINT":
                        return H2Types.bigInt();
                    case "SMALLINT":
                        return H2Types.smallInt();
                    case "BOOLEAN":
                        return H2Types.boolean_();
                    case "CHARACTER VARYING":
                        return H2Types.varChar(size);
                    case "VARCHAR_IGNORECASE":
                        return H2Types.varCharIgnoreCase(size);
                    case "CHARACTER":
                        return H2Types.char_(size);
                    case "NUMERIC":
                    case "DECIMAL":
                        return H2Types.decimal(size, scale);
                    case "DATE":
                        return H2Types.date();
                    case "TIME":
                        // For TIME the DECIMAL_DIGITS value is passed on as the argument.
                        return H2Types.time(scale);
                    case "TIMESTAMP":
                        return H2Types.timeStamp();
                    case "UUID":
                        return H2Types.uuid();
                    case "BINARY":
                        return H2Types.binary(size);
                    default:
                        return UnknownSqlType.unknownSqlType();
                }
            case POSTGRESQL:
                switch (name) {
                    case "INT4":
                        return PostgresqlTypes.int4();
                    case "INT8":
                        return PostgresqlTypes.bigInteger();
                    case "BOOL":
                        return PostgresqlTypes.boolean_();
                    case "VARCHAR":
                        return PostgresqlTypes.varchar(size);
                    case "TEXT":
                        return PostgresqlTypes.text();
                    case "CITEXT":
                        return PostgresqlTypes.citext();
                    case "NUMERIC":
                        return PostgresqlTypes.numeric(size, scale);
                    case "DATE":
                        return PostgresqlTypes.date();
                    case "TIME":
                        // PostgreSQL TIME and TIMESTAMP take no arguments here, so size and scale
                        // are dropped.
                        return PostgresqlTypes.time();
                    case "TIMESTAMP":
                        return PostgresqlTypes.timestamp();
                    case "UUID":
                        return PostgresqlTypes.uuid();
                    case "BYTEA":
                        return PostgresqlTypes.bytea(false);
                    default:
                        return UnknownSqlType.unknownSqlType();
                }
            case MS_SQL_SERVER:
                switch (name) {
                    case "INT":
                        return MsSqlTypes.integer();
                    case "BIGINT":
                        return MsSqlTypes.bigInteger();
                    case "NVARCHAR":
                        return MsSqlTypes.nvarchar(size);
                    case "NUMERIC":
                        return MsSqlTypes.numeric(size, scale);
                    case "DATETIME2":
                        // DATETIME2 gets the DECIMAL_DIGITS value that the metadata reports.
                        return MsSqlTypes.datetime2(scale);
                    case "BINARY":
                        return MsSqlTypes.binary(size);
                    default:
                        return UnknownSqlType.unknownSqlType();
                }
            default:
                // A database type without a mapping here makes every column UnknownSqlType.
                return UnknownSqlType.unknownSqlType();
        }
    }

    /**
     * A column default read back is unknown: a column that differs from the model only by it is taken as the model
     * wrote it.
     */
    @Override
    public boolean isCompatibleDefinitions(ColumnDefinition sourceDef, ColumnDefinition targetDef) {
        // Only the default of targetDef is checked for the marker, so the definition read back
        // must be passed as targetDef. A model default of 0 against UnknownDefaultValue then
        // matches when everything else is equal.
        return sourceDef.equals(targetDef) || targetDef.getDefaultExpression() instanceof UnknownDefaultValue
                && sourceDef.withoutDefault().equals(targetDef.withoutDefault());
    }

    @Override
    public boolean tableExists(SqlIdentifier tableName) {
        // Lists every table on each call and compares names exactly, case included, with the names
        // as the metadata reports them.
        return read((metaData, schema) -> names(metaData, schema, "TABLE").contains(tableName.getName()));
    }

    /**
     * @return pairs of table name and index name
     */
    @Override
    public Set<Pair<SqlIdentifier, SqlIdentifier>> getIndexNames() {
        // Built from getIndexes, so the same primary-key exclusions apply and only one connection
        // is opened.
        ImmutableSet.Builder<Pair<SqlIdentifier, SqlIdentifier>> result = ImmutableSet.builder();
        for (CreateIndexOperator index : getIndexes()) {
            result.add(Pair.pair(index.getTableName(), index.getIndexName()));
        }
        return result.build();
    }

    /**
     * Indexes that back primary keys are left out: they are part of their tables.
     */
    @Override
    public Set<CreateIndexOperator> getIndexes() {
        return read((metaData, schema) -> {
            ImmutableSet.Builder<CreateIndexOperator> result = ImmutableSet.builder();
            for (String table : names(metaData, schema, "TABLE")) {
                // Unlike in getTables, this set holds primary key constraint names (PK_NAME),
                // which are matched against index names.
                Set<String> primaryKeys = new java.util.HashSet<>();
                try (ResultSet rs = metaData.getPrimaryKeys(null, schema, table)) {
                    while (rs.next()) {
                        primaryKeys.add(rs.getString("PK_NAME"));
                    }
                }
                Map<String, List<SqlIdentifier>> columns = new LinkedHashMap<>();
                Map<String, Boolean> unique = new LinkedHashMap<>();
                Map<String, Boolean> clustered = new LinkedHashMap<>();
                // unique=false asks for all indexes, not only unique ones, and approximate=false
                // asks for accurate values.
                try (ResultSet rs = metaData.getIndexInfo(null, schema, table, false, false)) {
                    while (rs.next()) {
                        String index = rs.getString("INDEX_NAME");
                        // Statistic rows carry no index name, and rows without a column name are
                        // skipped. Indexes named like a primary key constraint, or starting with
                        // PRIMARY_KEY, belong to the key and are skipped.
                        if (index == null || rs.getString("COLUMN_NAME") == null || primaryKeys.contains(index)
                                || index.startsWith("PRIMARY_KEY")) {
                            continue;
                        }
                        // JDBC orders the rows of one index by ordinal position, so columns are
                        // appended in key order, and LinkedHashMap keeps indexes in the order they
                        // are first met.
                        columns.computeIfAbsent(index, k -> new ArrayList<>())
                                .add(SqlIdentifier.name(rs.getString("COLUMN_NAME")));
                        // The flag is written on every row, and all rows of one index carry the
                        // same flags, so the last write stands for all of them.
                        unique.put(index, !rs.getBoolean("NON_UNIQUE"));
                        // Any TYPE other than tableIndexClustered, such as tableIndexHashed or
                        // tableIndexOther, counts as not clustered.
                        clustered.put(index, rs.getShort("TYPE") == DatabaseMetaData.tableIndexClustered);
                    }
                }
                for (Map.Entry<String, List<SqlIdentifier>> index : columns.entrySet()) {
                    // Every index is built with an empty list and with false for the last two
                    // arguments, whatever the database holds.
                    result.add(SqlOperators.createIndex(SqlIdentifier.name(index.getKey()),
                            SqlIdentifier.name(table), unique.get(index.getKey()), clustered.get(index.getKey()),
                            index.getValue(), ImmutableList.of(), false, false));
                }
            }
            return result.build();
        });
    }

    @Override
    public Set<String> getViewNames() {
        // copyOf drops duplicate view names and keeps the order the metadata gives.
        return read((metaData, schema) -> ImmutableSet.copyOf(names(metaData, schema, "VIEW")));
    }
}
