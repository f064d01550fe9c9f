/*
 * Adapts an ISqlRowSet cursor to IRowSet and reads each column lazily through ISqlConstantCreator,
 * using the Java class given for that column. columnsMap gives each column's 0-based position and
 * columnClasses its type at the same position, which is why their sizes must match. next() moves
 * the underlying cursor and creates a fresh SqlRow. A row object answers name lookups only while
 * it is still the current one, whereas getDetachedRow() copies all values out so they survive
 * later next() calls.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.sql.ISqlRowSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

/**
 * Row set on top of {@link ISqlRowSet}
 */
public class SqlRowSet extends AbstractEntityWithColumns implements IRowSet {

    private final SourceIdentifier alias;
    private final ISqlRowSet sqlRowSet;
    /**
     * Maps each column name to its 0-based position; those positions index both columnClasses and
     * the array built by getDetachedRow.
     */
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
    private final Class<?>[] columnClasses;
    private final ISqlConstantCreator sqlConstantCreator;
    /**
     * Null before the first next() and after next() returns false; getRow and getDetachedRow
     * reject it in that state.
     */
    private SqlRow currentRow;

    SqlRowSet(SourceIdentifier alias, ISqlRowSet sqlRowSet,
        ImmutableMap<SourceIdentifier, Integer> columnsMap, Class<?>[] columnClasses,
        ISqlConstantCreator sqlConstantCreator) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(sqlRowSet, "sqlRowSet must not be null");
        Preconditions.checkNotNull(columnsMap, "columnsMap must not be null");
        Preconditions.checkNotNull(columnClasses, "columnClasses must not be null");
        Preconditions.checkNotNull(sqlConstantCreator, "sqlConstantCreator must not be null");
        Preconditions.checkArgument(columnsMap.size() == columnClasses.length,
            "columnsMap and columnClasses must have equal sizes");
        this.alias = alias;
        this.sqlRowSet = sqlRowSet;
        this.columnsMap = columnsMap;
        this.columnClasses = columnClasses;
        this.sqlConstantCreator = sqlConstantCreator;
    }

    @Override
    public boolean next() {
        boolean next = sqlRowSet.next();
        // Creating a new SqlRow on each step lets row objects kept from earlier steps detect that
        // the cursor has moved on.
        currentRow = next ? new SqlRow() : null;
        return next;
    }

    @Override
    public IRow getRow() {
        SourceFrameworkPreconditions.checkCurrentRow(currentRow);
        return currentRow;
    }

    @Override
    public IRow getDetachedRow() {
        SourceFrameworkPreconditions.checkCurrentRow(currentRow);
        // Each map value is used as an array slot, so the values must cover 0 to size-1; with
        // columns a→0 and b→1 the array becomes [value of a, value of b].
        Object[] rowData = new Object[columnsMap.size()];
        for (Map.Entry<SourceIdentifier, Integer> entry : columnsMap.entrySet()) {
            // Values are read now, while the cursor is on this row, so the detached copy no longer
            // depends on the cursor.
            rowData[entry.getValue()] = currentRow.getObject(entry.getKey());
        }
        return new DetachedSourceRow(alias, columnsMap, rowData);
    }

    @Override
    public void close() {
        sqlRowSet.close();
    }

    @Override
    protected ImmutableList<ColumnSourceExpression> computeColumns() {
        return computeColumns(columnsMap, alias, si -> SourceIdentifier.sourceName(si.getName()));
    }

    private class SqlRow implements IRow {

        private Object getObject(SourceIdentifier columnName) {
            // Compared by identity: a row kept from an earlier next() is no longer currentRow and
            // fails here instead of reading another row's data.
            SqlRow thiz = this;
            if (thiz != currentRow) {
                throw new SourceException(IMessagesList.Messages.sql_row_set_is_not_positioned_on_this_row());
            }
            Integer columnIndex = columnsMap.get(columnName);
            if (columnIndex == null) {
                throw new SourceException(IMessagesList.Messages.row_does_not_contain_column(columnName.getName()));
            }
            return getObject(columnIndex.intValue());
        }

        @Override
        public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
            // The alias is checked against this row set's alias before the name lookup.
            SourceFrameworkPreconditions.checkAlias(sourceAlias, alias);
            return getObject(columnName);
        }

        @Override
        public Object getObject(int columnIndex) {
            Class<?> columnClass = columnClasses[columnIndex];
            // Columns typed as Void are never read from the cursor and always yield null.
            if (columnClass == java.lang.Void.class) {
                return null;
            }
            // Positions here are 0-based while the cursor is given columnIndex + 1, so index 0 is
            // read as position 1.
            return sqlConstantCreator.readConstant(columnClass, sqlRowSet, columnIndex + 1);
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
            // Row metadata is taken from the enclosing row set, so every row reports the same
            // columns and aliases.
            return SqlRowSet.this.getPossibleSourceAliases();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns() {
            return SqlRowSet.this.getColumns();
        }
    }
}
