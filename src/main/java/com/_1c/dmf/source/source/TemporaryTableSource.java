/*
 * Describes a query source that reads a temporary table of the executing query: the alias from
 * AliasedSource, the temporary table's name as a SourceIdentifier, ordered column metadata holding
 * each column's value class, and an optional SQL store id. The constructor is package-private, so
 * instances come from this package. Equality, hashing and the text form all cover the alias and
 * the three fields.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Источник данных из временной таблицы.
 */
public final class TemporaryTableSource extends AliasedSource {
    private final SourceIdentifier temporaryTableName;
    /**
     * Column metadata is kept as OrderedColumns of value classes rather than as the separate name
     * and class lists that TableSource holds.
     */
    private final OrderedColumns<Class<?>> columnClasses;
    /**
     * The only optional part. equals and hashCode go through the Objects helpers, so a null id
     * compares and hashes without failing.
     */
    @Nullable
    private final SqlSourceId sqlSourceId;

    /**
     * Конструктор.
     *
     * @param alias              алиас для временной таблицы в запросе
     * @param temporaryTableName название временной таблицы в выполняемом запросе
     * @param columnClasses      метаданные столбцов (классы значений) в сответствующих колонках
     * @param sqlSourceId        идентификатор хранилища
     */
    TemporaryTableSource(final SourceIdentifier alias, final SourceIdentifier temporaryTableName,
                         final OrderedColumns<Class<?>> columnClasses, final @Nullable SqlSourceId sqlSourceId) {

        super(alias);
        // Only the name and the column metadata are required, and sqlSourceId is stored as given,
        // including null.
        Preconditions.checkNotNull(temporaryTableName, "temporaryTableName must not be null");
        Preconditions.checkNotNull(columnClasses, "columnClasses must not be null");

        this.temporaryTableName = temporaryTableName;
        this.columnClasses = columnClasses;
        this.sqlSourceId = sqlSourceId;
    }

    /**
     * @return название временной таблицы в выполняемом запросе
     */
    public SourceIdentifier getTemporaryTableName() {
        return temporaryTableName;
    }

    /**
     * @return метаданные столбцов (классы значений)
     */
    public OrderedColumns<Class<?>> getColumnClasses() {
        return columnClasses;
    }

    /**
     * @return идентификатор хранилища или {@code null}
     */
    public @Nullable SqlSourceId getSqlSourceId() {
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

        final TemporaryTableSource that = (TemporaryTableSource) o;
        return getAlias().equals(that.getAlias())
                && temporaryTableName.equals(that.temporaryTableName)
                && columnClasses.equals(that.columnClasses)
                && Objects.equals(sqlSourceId, that.sqlSourceId);
    }

    @Override
    public int hashCode() {
        // Unlike TableSource, the alias is part of the hash here, matching equals field for field.
        return Objects.hash(getAlias(), temporaryTableName, columnClasses, sqlSourceId);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("temporaryTableSource(");
        sb.append(getAlias());
        sb.append(", ");
        sb.append(temporaryTableName);
        sb.append(", ");
        sb.append(columnClasses);
        sb.append(", ");
        sb.append(sqlSourceId);
        sb.append(')');
        return sb.toString();
    }
}
