/*
 * Describes a query source read from a named SQL table: an alias inherited from AliasedSource, the
 * table's identifier, its column identifiers, the Java class expected for each column and the
 * identifier of the SQL store holding the table. The constructor is package-private, so instances
 * are built inside this package, and all fields are final. Equality compares all five parts, while
 * the hash leaves out the alias.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Источник данных из SQL-таблицы.
 */
public final class TableSource extends AliasedSource {
    private final SqlIdentifier tableName;
    /**
     * Paired by index with columnClasses, so entry i of each list describes the same column.
     */
    private final ImmutableList<SqlIdentifier> columns;
    private final ImmutableList<Class<?>> columnClasses;
    private final SqlSourceId sqlSourceId;

    /**
     * Конструктор.
     *
     * @param alias         алиас для таблицы в запросе
     * @param tableName     название таблицы, в БД
     * @param columns       название колонок в таблице, в БД
     * @param columnClasses классы значений в сответствующих колонках
     * @param sqlSourceId   идентификатор хранилища
     */
    TableSource(final SourceIdentifier alias, final SqlIdentifier tableName, final ImmutableList<SqlIdentifier> columns,
                final ImmutableList<Class<?>> columnClasses, final SqlSourceId sqlSourceId) {

        super(alias);
        // Every argument except the alias is checked here, and a null fails at once with a
        // NullPointerException carrying the given message, so the getters below never return null.
        Preconditions.checkNotNull(tableName, "tableName must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        Preconditions.checkNotNull(columnClasses, "columnClasses must not be null");
        Preconditions.checkNotNull(sqlSourceId, "sqlSourceId must not be null");

        this.tableName = tableName;
        this.columns = columns;
        this.columnClasses = columnClasses;
        this.sqlSourceId = sqlSourceId;
    }

    /**
     * @return название таблицы, в БД
     */
    public SqlIdentifier getTableName() {
        return tableName;
    }

    /**
     * @return название колонок в таблице, в БД
     */
    public ImmutableList<SqlIdentifier> getColumns() {
        return columns;
    }

    /**
     * @return классы значений в сответствующих колонках
     */
    public ImmutableList<Class<?>> getColumnClasses() {
        return columnClasses;
    }

    /**
     * @return идентификатор хранилища
     */
    public SqlSourceId getSqlSourceId() {
        return sqlSourceId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final TableSource that = (TableSource) o;
        // Two sources are equal only when alias, table, columns, column classes and store id all
        // match. ImmutableList equality is order-sensitive, so the same columns listed in another
        // order make a different source.
        return getAlias().equals(that.getAlias())
                && tableName.equals(that.tableName)
                && columns.equals(that.columns)
                && columnClasses.equals(that.columnClasses)
                && sqlSourceId.equals(that.sqlSourceId);
    }

    @Override
    public int hashCode() {
        // The alias is left out of the hash, which still agrees with equals: equal sources share
        // all four hashed fields, and sources differing only by alias share a hash but compare
        // unequal.
        return Objects.hash(tableName, columns, columnClasses, sqlSourceId);
    }

    @Override
    public String toString() {
        // Prints the table name, columns, column classes and store id, but not the alias.
        final StringBuilder sb = new StringBuilder();
        sb.append("tableSource(");
        sb.append(tableName);
        sb.append(", ");
        sb.append(columns);
        sb.append(", ");
        sb.append(columnClasses);
        sb.append(sqlSourceId);
        sb.append(')');
        return sb.toString();
    }
}
