/*
 * Exposes the rows of a base engine under a new alias with a replaced column list, where each
 * column is computed by its own expression over the base row. The base rows pass through
 * unchanged: ProjectionRowSet advances and closes the base row set, and ProjectionRow evaluates an
 * expression only when a column is read. ProjectionRow finds names through columnsMap, which maps
 * each column name to its position in columns. Detached rows instead evaluate every expression
 * once and store the results.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.OrderedColumns;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Не изменяет получаемые данные. Заменяет списки колонок и
 * выражений для должных получения значений из них.
 */
public class ProjectionSourceEngine implements ISourceEngine {
    private final SourceIdentifier alias;
    private final ISourceEngine source;
    private final OrderedColumns<ISourceExpressionFunction> columns;
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;

    /**
     * @param alias
     *            алиас источника, по которому будут обращаться к колонкам
     * @param source
     *            базовый источник
     * @param columns
     *            колонки и выражения для их получения
     */
    public ProjectionSourceEngine(
            SourceIdentifier alias,
            ISourceEngine source,
            OrderedColumns<ISourceExpressionFunction> columns) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(source, "source must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.alias = alias;
        this.source = source;
        this.columns = columns;
        // Built once from the same name list as columns, so the index found for a name always
        // selects the matching expression in getColumnExpressions.
        this.columnsMap = buildColumnsMap(columns.getColumnNames());
    }

    /**
     * @param columnNames
     *            имена получаемых колонок
     * @return список всех имен колонок и их позиций в строке
     */
    public static ImmutableMap<SourceIdentifier, Integer>
            buildColumnsMap(List<SourceIdentifier> columnNames) {
        // Positions follow list order, so names a, b, c map to 0, 1, 2; a repeated name makes
        // ImmutableMap's build throw IllegalArgumentException.
        ImmutableMap.Builder<SourceIdentifier, Integer> columnsMapBuilder =
                ImmutableMap.builderWithExpectedSize(columnNames.size());
        int i = 0;
        for (SourceIdentifier columnName : columnNames) {
            columnsMapBuilder.put(columnName, i++);
        }
        return columnsMapBuilder.build();
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow) {
        // The base row set is opened with the same external row, and the projected set is passed
        // to RowSetWithExternal.create together with that external row.
        return RowSetWithExternal.create(new ProjectionRowSet(source.getRowSet(externalRow)), externalRow);
    }

    private class ProjectionRowSet extends AbstractEntityWithColumns implements IRowSet {
        private final IRowSet rowSet;

        private ProjectionRowSet(IRowSet rowSet) {
            Preconditions.checkNotNull(rowSet, "rowSet must not be null");
            this.rowSet = rowSet;
        }

        @Override
        public boolean next() {
            return this.rowSet.next();
        }

        @Override
        public IRow getRow() {
            // Each call creates a new wrapper over the current base row; no values are computed
            // here, only later in getObject.
            return new ProjectionRow(this.rowSet.getRow());
        }

        @Override
        public IRow getDetachedRow() {
            IRow row = this.rowSet.getRow();
            // Every expression is applied to the current base row in column order, so rowData[i]
            // sits at the index that columnsMap gives the i-th name.
            Object[] rowData = new Object[columns.getColumnExpressions().size()];
            int i = 0;
            for (ISourceExpressionFunction sourceExpressionFunction : columns.getColumnExpressions()) {
                rowData[i++] = sourceExpressionFunction.apply(row);
            }
            return new DetachedSourceRow(alias, columnsMap, rowData);
        }

        @Override
        public void close() {
            this.rowSet.close();
        }

        @Override
        protected ImmutableList<ColumnSourceExpression> computeColumns() {
            // Every projected column is reported under this engine's alias, whatever alias the
            // base row set uses.
            return ImmutableList.copyOf(
                    StreamSupport.stream(columns.getColumnNames()).map(
                            (name) -> SourceExpressions.column(alias, name)).collect(Collectors.toList()));
        }

        private class ProjectionRow implements IRow {
            private final IRow row;

            private ProjectionRow(IRow row) {
                Preconditions.checkNotNull(row, "row must not be null");
                this.row = row;
            }

            @Override
            public Object getObject(
                    SourceIdentifier sourceAlias,
                    SourceIdentifier columnName) {
                SourceFrameworkPreconditions.checkAlias(sourceAlias, alias);
                Preconditions.checkNotNull(columnName, "columnName must not be null");
                Integer idx;
                // A name that is not in the projection raises SourceException even when the base
                // row has a column of that name.
                if ((idx = columnsMap.get(columnName)) == null) {
                    throw new SourceException(
                            IMessagesList.Messages.row_does_not_contain_column(columnName.getName()));
                }
                return getObject(idx);
            }

            @Override
            public Object getObject(int columnIndex) {
                // The expression is evaluated again on every read, so reading a column twice costs
                // two evaluations; an index outside the column list fails in the list's get.
                return columns.getColumnExpressions().get(columnIndex).apply(this.row);
            }

            @Override
            public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
                return ProjectionRowSet.this.getPossibleSourceAliases();
            }

            @Override
            public ImmutableList<ColumnSourceExpression> getColumns() {
                return ProjectionRowSet.this.getColumns();
            }
        }
    }
}
