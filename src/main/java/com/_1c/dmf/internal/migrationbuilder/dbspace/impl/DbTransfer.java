/*
 * Collects, for one target table, the source expression for each column to fill, an optional row
 * source and filter, and the SQL form of whichever parts have one. Columns are defined by
 * addColumn; an SQL expression can be attached only to a column already added, and removeColumn
 * drops both forms together. A non-null update table reference is what makes the transfer
 * intra-table.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Data that fills columns of a target table: a row source with an expression for each column and an optional
 * filter. Parts that can be computed in the database also carry their SQL form. An intra-table transfer updates
 * the rows of a merged table in place.
 */
public class DbTransfer implements IDbTransfer {
    private final IDbTable targetTable;
    /**
     * Its keys are the transfer's columns; the LinkedHashMap keeps them in the order they were
     * added, which getColumns and toString show.
     */
    private final Map<IDbColumn, SourceExpression> columnFunctions = new LinkedHashMap<>();
    /**
     * Holds SQL for a subset of the columns in columnFunctions; a column without an entry has only
     * its source expression.
     */
    private final Map<IDbColumn, SqlExpression> columnExpressions = new LinkedHashMap<>();
    private DbTableReference updateTableReference;
    private Source rowSource;
    private TableSource sqlRowSource;
    private BooleanSourceExpression filter;
    private SqlExpression filterExpression;

    public DbTransfer(IDbTable targetTable) {
        Preconditions.checkNotNull(targetTable, "targetTable must not be null");
        this.targetTable = targetTable;
    }

    @Override
    public IDbTable getTargetTable() {
        return targetTable;
    }

    @Override
    public boolean isIntraTable() {
        // There is no separate flag; the method just tests the reference, so
        // setUpdateTableReference(null) makes the transfer ordinary again.
        return updateTableReference != null;
    }

    /**
     * Makes this transfer update the rows of the referenced (merged) table.
     */
    public void setIntraTable(DbTableReference tableReference) {
        // Unlike setUpdateTableReference, this setter rejects null.
        Preconditions.checkNotNull(tableReference, "tableReference must not be null");
        this.updateTableReference = tableReference;
    }

    @Nullable
    @Override
    public DbTableReference getUpdateTableReference() {
        return updateTableReference;
    }

    public void setUpdateTableReference(DbTableReference updateTableReference) {
        this.updateTableReference = updateTableReference;
    }

    @Nullable
    @Override
    public Source getRowSource() {
        return rowSource;
    }

    @Override
    public void setRowSource(Source rowSource) {
        this.rowSource = rowSource;
    }

    @Override
    public boolean hasSqlRowSource() {
        return sqlRowSource != null;
    }

    @Override
    public TableSource getSqlRowSource() {
        // Callers check hasSqlRowSource first; an unset SQL row source throws
        // IllegalStateException here rather than returning null.
        Preconditions.checkState(sqlRowSource != null, "transfer has no SQL row source");
        return sqlRowSource;
    }

    @Override
    public void setSqlRowSource(TableSource value) {
        this.sqlRowSource = value;
    }

    @Override
    public Set<IDbColumn> getColumns() {
        // A read-only view, not a copy: columns added or removed later show through it.
        return Collections.unmodifiableSet(columnFunctions.keySet());
    }

    @Override
    public boolean isFiltered() {
        // The source filter and its SQL form are set independently, so a transfer can be filtered
        // without having an SQL filter.
        return filter != null;
    }

    @Override
    public boolean hasFilterSqlExpression() {
        return filterExpression != null;
    }

    @Nullable
    @Override
    public BooleanSourceExpression getFilter() {
        return filter;
    }

    @Override
    public void setFilter(BooleanSourceExpression value) {
        this.filter = value;
    }

    @Nullable
    @Override
    public SqlExpression getFilterExpression() {
        return filterExpression;
    }

    @Override
    public void setFilterExpression(SqlExpression value) {
        this.filterExpression = value;
    }

    @Override
    public boolean hasSqlExpression(IDbColumn column) {
        return columnExpressions.containsKey(column);
    }

    @Override
    public SourceExpression getColumnFunction(IDbColumn column) {
        // Throws IllegalArgumentException for a column never passed to addColumn.
        Preconditions.checkArgument(columnFunctions.containsKey(column), "transfer has no column %s", column);
        return columnFunctions.get(column);
    }

    @Override
    public void setColumnSourceExpression(IDbColumn column, SourceExpression value) {
        // Only replaces the expression of a column already added; addColumn is the way to add one.
        Preconditions.checkArgument(columnFunctions.containsKey(column), "transfer has no column %s", column);
        columnFunctions.put(column, value);
    }

    @Override
    public SqlExpression getColumnExpression(IDbColumn column) {
        Preconditions.checkArgument(columnExpressions.containsKey(column), "column %s has no SQL expression", column);
        return columnExpressions.get(column);
    }

    @Override
    public void setColumnSqlExpression(IDbColumn column, SqlExpression value) {
        // The check is against columnFunctions: after addColumn(c, e) this call with c succeeds,
        // while a column d never added throws IllegalArgumentException.
        Preconditions.checkArgument(columnFunctions.containsKey(column), "transfer has no column %s", column);
        columnExpressions.put(column, value);
    }

    @Override
    public void addColumn(IDbColumn column, SourceExpression value) {
        Preconditions.checkNotNull(column, "column must not be null");
        Preconditions.checkNotNull(value, "value must not be null");
        // Adds the column or, if present, replaces its source expression while leaving any SQL
        // expression in place.
        columnFunctions.put(column, value);
    }

    @Override
    public void removeColumn(IDbColumn column) {
        columnFunctions.remove(column);
        // Removed from both maps, so no SQL expression outlives its column.
        columnExpressions.remove(column);
    }

    @Override
    public String toString() {
        return "transfer to " + targetTable + " " + columnFunctions.keySet();
    }
}
