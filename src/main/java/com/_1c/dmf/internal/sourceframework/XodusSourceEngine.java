/*
 * Reads rows for one alias from an INoSqlStore query, optionally filtered and ordered. Each
 * getRowSet call runs a new query and, when a filter is set, builds the filter from the external
 * row. The result is wrapped so column values are found by the positions taken from columnsOrder.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.xodus.function.XodusExpressionFunction;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.nosql.OrderOptions;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

public class XodusSourceEngine implements ISourceEngine {

    private final SourceIdentifier alias;
    private final INoSqlStore noSqlStore;
    private final ImmutableList<ColumnSourceExpression> columnsOrder;
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
    private final ImmutableList<ColumnNameAndClass> columns;
    private final XodusExpressionFunction filter;
    private final OrderOptions orderOptions;

    public XodusSourceEngine(SourceIdentifier alias, INoSqlStore noSqlStore,
        ImmutableList<ColumnSourceExpression> columnsOrder, ImmutableList<ColumnNameAndClass> columns,
        @Nullable XodusExpressionFunction filter, @Nullable OrderOptions orderOptions) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(noSqlStore, "noSqlStore must not be null");
        Preconditions.checkNotNull(columnsOrder, "columnsOrder must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.alias = alias;
        this.noSqlStore = noSqlStore;
        this.columnsOrder = columnsOrder;
        // Positions come from the column names in columnsOrder, in that order.
        this.columnsMap = ProjectionSourceEngine.buildColumnsMap(Lists.transform(columnsOrder,
            ColumnSourceExpression::getColumnName));
        this.columns = columns;
        // Both filter and orderOptions may be null; a null filter makes getRowSet pass null as the
        // query condition.
        this.filter = filter;
        this.orderOptions = orderOptions;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow) {
        // The filter is evaluated on each call against externalRow, so each outer row gets its own
        // query; the resulting row set is then wrapped with that external row.
        return RowSetWithExternal.create(NoSqlRowSet.getRowSet(alias, columnsOrder, columnsMap, columns,
            noSqlStore.executeQuery(filter == null ? null : filter.get(externalRow), orderOptions)
        ), externalRow);
    }

}
