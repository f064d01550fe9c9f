/*
 * Gets rows from an ICustomSourceConnection for a fixed list of columns. On each getRowSet call it
 * evaluates the optional filter expressions and the external expressions against the external row,
 * then runs a new query with those values and the custom data. The result is wrapped as a
 * ServerDataRowSet under the alias, and then with the external row.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.sourceframework.CustomSourceFilter;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java8.util.stream.StreamSupport;

public class CustomSourceEngine implements ISourceEngine
{
    private final SourceIdentifier alias;

    private final ImmutableList<SourceIdentifier> columns;

    private final ImmutableList<ISourceExpressionFunction> externalExpressions;

    private final ICustomSourceConnection sourceConnection;

    private final OrderedColumns<ISourceExpressionFunction> filter;

    private final Object customData;

    public CustomSourceEngine(SourceIdentifier alias, ImmutableList<SourceIdentifier> columns,
            ImmutableList<ISourceExpressionFunction> externalExpressions, ICustomSourceConnection sourceConnection,
            @Nullable OrderedColumns<ISourceExpressionFunction> filter, @Nullable Object customData)
    {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(columns, "rowSet must not be null");
        Preconditions.checkNotNull(externalExpressions, "externalExpressions must not be null");
        Preconditions.checkNotNull(sourceConnection, "sourceConnection must not be null");
        this.alias = alias;
        this.columns = columns;
        this.externalExpressions = externalExpressions;
        this.sourceConnection = sourceConnection;
        this.filter = filter;
        this.customData = customData;
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        // The query runs again on every call, so the filter and external values reflect the
        // external row passed in.
        return RowSetWithExternal.create(new ServerDataRowSet(alias, columns,
            sourceConnection.executeQuery(columns, getFilterValue(externalRow), getExternalExpressionsValue(externalRow), customData)), externalRow);
    }

    /**
     * With no filter, null is passed to the connection. Otherwise the filter's column names are
     * kept and each of its expressions is evaluated against the external row, so the value at
     * position i belongs to the name at position i.
     */
    private CustomSourceFilter getFilterValue(@Nullable IRow externalRow)
    {
        if (filter == null)
            return null;

        return CustomSourceFilter.customSourceFilter(filter.getColumnNames(),
            StreamSupport.stream(filter.getColumnExpressions()).map(f -> f.apply(externalRow)).toArray());
    }

    private Object[] getExternalExpressionsValue(@Nullable IRow externalRow)
    {
        // Gives one value per external expression, in list order; an empty list gives an empty
        // array. The external row may be null and is passed to each expression as is.
        return StreamSupport.stream(externalExpressions).map(f -> f.apply(externalRow)).toArray();
    }
}
