/*
 * Describes a query source read by iterating or filtering a NoSQL store: the alias from
 * AliasedSource, the store id, the ordered columns with their names and value classes, and an
 * optional filter expression and sort options. Only the store id and the columns are required, and
 * a null filter or order is kept as given. Equality covers the alias and all four fields, while
 * the hash covers the four fields without the alias.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.XodusExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Источник данных с помощью фильтрации/итерации по NoSQL-хранилищу.
 */
public final class XodusSource extends AliasedSource {

    private final NoSqlStoreId noSqlStoreId;
    private final OrderedColumns<ColumnNameAndClass> columns;
    /**
     * The filter and the order are the optional parts, and equals compares them with
     * Objects.equals so that two nulls match.
     */
    @Nullable
    private final XodusExpression filter;
    @Nullable
    private final NoSqlOrderOptions order;

    XodusSource(final SourceIdentifier alias, final NoSqlStoreId noSqlStoreId,
                final OrderedColumns<ColumnNameAndClass> columns, final @Nullable XodusExpression filter,
                final @Nullable NoSqlOrderOptions order) {

        super(alias);
        Preconditions.checkNotNull(noSqlStoreId, "noSqlStoreId must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.noSqlStoreId = noSqlStoreId;
        this.columns = columns;
        this.filter = filter;
        this.order = order;
    }

    public NoSqlStoreId getNoSqlStoreId() {
        return noSqlStoreId;
    }

    public OrderedColumns<ColumnNameAndClass> getColumns() {
        return columns;
    }

    public @Nullable XodusExpression getFilter() {
        return filter;
    }

    public @Nullable NoSqlOrderOptions getOrder() {
        return order;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final XodusSource that = (XodusSource) o;
        return getAlias().equals(that.getAlias())
                && noSqlStoreId.equals(that.noSqlStoreId)
                && columns.equals(that.columns)
                && Objects.equals(filter, that.filter)
                && Objects.equals(order, that.order);
    }

    @Override
    public int hashCode() {
        // Leaves the alias out, as TableSource does. Equal instances still hash alike because
        // equals also checks these four fields.
        return Objects.hash(noSqlStoreId, columns, filter, order);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints all five parts in order, with a missing filter or order appended as the text
        // null.
        sb.append("xodusSource(");
        sb.append(getAlias());
        sb.append(", ");
        sb.append(noSqlStoreId);
        sb.append(", ");
        sb.append(columns);
        sb.append(", ");
        sb.append(filter);
        sb.append(", ");
        sb.append(order);
        sb.append(')');
        return sb.toString();
    }
}
