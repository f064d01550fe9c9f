/*
 * Serves rows from an iterator of value arrays, wrapping each array in a DetachedSourceRow that
 * resolves column names through a name-to-index map built from the column list. Because each row
 * is already its own array, getRow and getDetachedRow return the same object, and close does
 * nothing.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;

import java8.util.function.Functions;

public class ServerDataRowSet extends AbstractEntityWithColumns implements IRowSet {
    private final SourceIdentifier alias;
    private final ImmutableMap<SourceIdentifier, Integer> columns;
    private final Iterator<Object[]> data;

    private IRow currentRow;

    ServerDataRowSet(SourceIdentifier alias,
            List<SourceIdentifier> columns,
            Iterator<Object[]> data) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        Preconditions.checkNotNull(data, "data must not be null");

        // Index i of each data array belongs to the i-th name; a repeated name makes build throw
        // IllegalArgumentException.
        ImmutableMap.Builder<SourceIdentifier, Integer> columnsBuilder = ImmutableMap.builder();
        for (int i = 0; i < columns.size(); ++i) {
            columnsBuilder.put(columns.get(i), i);
        }
        this.alias = alias;
        this.columns = columnsBuilder.build();
        this.data = data;
    }

    @Override
    public boolean next() {
        boolean next = data.hasNext();
        // At the end of the data currentRow is set to null, which getDetachedRow then passes to
        // checkCurrentRow.
        currentRow = next ? new DetachedSourceRow(alias, columns, data.next()) : null;
        return next;
    }

    @Override
    public IRow getRow() {
        return getDetachedRow();
    }

    @Override
    public IRow getDetachedRow() {
        SourceFrameworkPreconditions.checkCurrentRow(currentRow);
        return currentRow;
    }

    @Override
    public void close() {
    }

    @Override
    protected ImmutableList<ColumnSourceExpression> computeColumns() {
        // The column list comes from the inherited helper, which is given the name map, the alias
        // and an identity function.
        return computeColumns(columns, alias, Functions.identity());
    }
}
