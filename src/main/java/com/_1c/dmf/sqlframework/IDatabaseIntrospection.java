/*
 * Read-only view of an existing database schema: tables as CreateTableOperator, index names as
 * identifier pairs, indexes, view names and a table-existence probe. The default methods build on
 * these: getShortTableInfos reduces getTables to names and column names, and
 * isCompatibleDefinitions lets an implementation loosen column comparison beyond plain equals. The
 * nested Unknown types are placeholders for a column type or default value that could not be
 * recognized.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.common.Pair;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public interface IDatabaseIntrospection {

    Set<CreateTableOperator> getTables();

    default Set<ShortTableInfo> getShortTableInfos() {
        // Calls getTables once and maps each table to its name plus column names. ShortTableInfo
        // does not override equals, so the resulting set keeps one entry per table even if two
        // carry the same name.
        return StreamSupport.stream(getTables())
                .map(t -> {
                    // ImmutableSet.copyOf drops repeated column names and keeps first-seen order,
                    // e.g. columns a, b, a become {a, b}.
                    ImmutableSet<SqlIdentifier> columnNames = ImmutableSet.copyOf(StreamSupport.stream(t.getColumns())
                            .map(Column::getName)
                            .collect(Collectors.toList()));
                    return new ShortTableInfo(t.getTableName(), columnNames);
                })
                .collect(Collectors.toSet());
    }

    boolean tableExists(SqlIdentifier tableName);

    Set<Pair<SqlIdentifier, SqlIdentifier>> getIndexNames();

    Set<CreateIndexOperator> getIndexes();

    Set<String> getViewNames();

    default boolean skipWarnings() {
        return false;
    }

    /**
     * Strict by default, so definitions that are not equal count as incompatible; an
     * implementation may override this to accept equivalent forms.
     */
    default boolean isCompatibleDefinitions(ColumnDefinition sourceDef, ColumnDefinition targetDef) {
        return sourceDef.equals(targetDef);
    }

    /**
     * Brief table information
     */
    final class ShortTableInfo {

        public final SqlIdentifier tableName;

        public final ImmutableSet<SqlIdentifier> columnNames;

        public ShortTableInfo(SqlIdentifier tableName, ImmutableSet<SqlIdentifier> columnNames) {
            this.tableName = tableName;
            this.columnNames = columnNames;
        }
    }

    /**
     * Stands for a column type the introspection could not map; it has no Java value type, so
     * getValueType throws UnsupportedOperationException.
     */
    final class UnknownSqlType extends SqlType {

        /**
         * Creates a new instance on each call rather than sharing one.
         */
        public static UnknownSqlType unknownSqlType() {
            return new UnknownSqlType();
        }

        private UnknownSqlType() {

        }

        @Override
        public Class<?> getValueType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return "unknownSqlType()";
        }

        @Override
        public boolean equals(Object obj) {
            return false;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    final class UnknownDefaultValue extends SqlExpression {

        public static UnknownDefaultValue unknownDefaultValue() {
            return new UnknownDefaultValue();
        }

        private UnknownDefaultValue() {

        }

        @Override
        public String toString() {
            return "unknownDefaultValue()";
        }

        @Override
        public boolean equals(Object obj) {
            return false;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
