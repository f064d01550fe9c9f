/*
 * Presents another row under a fixed alias. Column names are looked up in columnsMap and then read
 * by index from the row given to setRealRow, while column metadata comes from columnsInfo. The
 * real row can be replaced between reads, so one instance can serve a series of rows, but a row
 * must be set before any value is read.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class ResetAliasRow implements IRow {
    private final SourceIdentifier alias;
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
    private final IEntityWithColumns columnsInfo;

    /**
     * Stays null until setRealRow is called; getObject(int) passes it to checkCurrentRow before
     * forwarding.
     */
    private IRow realRow;

    public ResetAliasRow(
            SourceIdentifier alias,
            ImmutableMap<SourceIdentifier, Integer> columnsMap,
            IEntityWithColumns columnsInfo) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(columnsMap, "columnsMap must not be null");
        Preconditions.checkNotNull(columnsInfo, "columnsInfo must not be null");
        this.alias = alias;
        this.columnsMap = columnsMap;
        this.columnsInfo = columnsInfo;
    }

    /**
     * @param realRow
     *            строка, на колонки которой будет переадресовываться обращение
     */
    public void setRealRow(@Nullable IRow realRow) {
        this.realRow = realRow;
    }

    public IRow detach() {
        // Reads indices 0 to size minus one, so a map with three entries copies realRow columns 0,
        // 1 and 2 whatever indices the map holds; the result no longer depends on realRow.
        Object[] data = new Object[columnsMap.size()];
        for (int i = 0; i < data.length; ++i) {
            data[i] = getObject(i);
        }
        return new DetachedSourceRow(this.alias, this.columnsMap, data);
    }

    @Override
    public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
        SourceFrameworkPreconditions.checkAlias(sourceAlias, this.alias);
        Integer columnIndex = this.columnsMap.get(columnName);
        // An unknown name raises SourceException before realRow is touched.
        if (columnIndex == null) {
            throw new SourceException(
                    IMessagesList.Messages.row_does_not_contain_column(columnName.getName()));
        }
        return getObject(columnIndex);
    }

    @Override
    public Object getObject(int columnIndex) {
        SourceFrameworkPreconditions.checkCurrentRow(this.realRow);
        return this.realRow.getObject(columnIndex);
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
        return this.columnsInfo.getPossibleSourceAliases();
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns() {
        return this.columnsInfo.getColumns();
    }
}
