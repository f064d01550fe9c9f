package com._1c.dmf.internal.migrationbuilder.optimizers.merging;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbColumnExpression;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.operators.JoinedTable;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Objects;

import java8.util.stream.StreamSupport;

/**
 * Takes an object present only on Source and its counterpart present only on Target, and unites them.
 */
public class MergeOptimizer implements IDbSpaceOptimizer {

    private final IMergingConditions mergingConditions;

    public MergeOptimizer(IMergingConditions mergingConditions) {
        this.mergingConditions = mergingConditions;
    }

    @Override
    public void optimize(IDbSpace dbSpace) {
        // The whole map is computed before dbSpace.merge, so every decision is made against the
        // space as it was before merging.
        dbSpace.merge(calculateMergingMap(dbSpace));
    }

    /*
    merging possible only in situation, when target table present only in target
    */
    private MergingMap<IDbTable, TableMergePair> calculateMergingMap(IDbSpace dbSpace) {
        // A target table drops out at any failed step: no single suitable transfer, or the
        // conditions reject the assembled pair. Tables that drop out are not merged.
        return StreamSupport.stream(dbSpace.getTables())
                .filter(IDbObject::presentOnlyInTarget)
                .map(targetTable -> findRowSourceToMerge(targetTable, dbSpace.getTransfers(targetTable)))
                .filter(Objects::nonNull)
                .map(tm -> createTableMergingMap(tm.dbTransfer, tm.rowSource))
                .filter(mergingConditions::canTablesBeMerged)
                .collect(MergingMap.toMergingMap());
    }

    private TableMergePair createTableMergingMap(IDbTransfer dbTransfer, DbTableReference dbTableSource) {
        // The column map is built once and shared by the TableMergePair and the index pairing, so
        // index columns are paired the same way as table columns.
        MergingMap<IDbColumn, MergePair<IDbColumn>> columnMergingMap =
                columnsCanBeMerged(dbTableSource, dbTransfer);

        return new TableMergePair(
                dbTableSource.getDbTable(),
                columnMergingMap,
                indexesCanBeMerge(
                        dbTableSource.getDbTable(),
                        dbTransfer.getTargetTable(),
                        columnMergingMap
                ),
                dbTableSource,
                dbTransfer
        );
    }

    /*
    we can merge table only if there are one transfer, which does not filter out any rows, and has SQL expressions
    for all columns
    */
    private @Nullable
    RowSourceToMerge findRowSourceToMerge(IDbTable dbTable, Collection<IDbTransfer> transfers) {
        // Zero transfers, or two or more, give null.
        if (transfers.size() == 1) {
            IDbTransfer dbTransfer = Iterables.getOnlyElement(transfers);
            // All three checks are needed: no row filter, an SQL row source, and an SQL expression
            // for every transferred column.
            if (!dbTransfer.isFiltered() && dbTransfer.hasSqlRowSource() &&
                    StreamSupport.stream(dbTransfer.getColumns())
                            .allMatch(dbTransfer::hasSqlExpression)
            ) {
                DbTableReference tableRef
                        = findRowSourceInTableSource(dbTransfer.getSqlRowSource());
                // The row source must exist only on Source, and its Source name must equal the
                // table's Target name.
                if (tableRef != null && tableRef.getDbTable().presentOnlyInSource() &&
                        dbTable.onTarget().getName().equals(tableRef.getDbTable().onSource().getName())) {
                    return new RowSourceToMerge(tableRef, dbTransfer);
                }
            }
        }
        return null;
    }

    /*
    recursively descend into joins, but as join cannot lose any rows, only left parts of left joins are used
    */
    private @Nullable
    DbTableReference findRowSourceInTableSource(TableSource tableSource) {
        if (tableSource instanceof DbTableReference) {
            return (DbTableReference) tableSource;
        }
        // Any other table source, including other join types, gives null.
        if (tableSource instanceof JoinedTable &&
                ((JoinedTable) tableSource).getJoinType().equals(JoinedTable.JoinType.LEFT)) {
            return findRowSourceInTableSource(((JoinedTable) tableSource).getLeftSource());
        }
        return null;
    }

    /*
    for each column in target table check, that it can be transformed to column from source table, that is equal
    to this column on source;
    for this need find appropriate column, and check it,
    two cases are possible:
        1) merged column is not purely computed, for this we need to find corresponding column in source table,
        as merged column should be used directly in transfer;
        2) merged column is purely computed, so we need to find any column in source table that is compatible
        with it;
    */
    private MergingMap<IDbColumn, MergePair<IDbColumn>> columnsCanBeMerged(
            DbTableReference rowSource,
            IDbTransfer dbTransfer
    ) {
        // Target columns without a match are dropped by the nonNull filter, so this map can be
        // partial. canTablesBeMerged later rejects the table if a required column is missing.
        return StreamSupport.stream(dbTransfer.getTargetTable().getColumns())
                .filter(IDbObject::presentInTarget)
                .map(column -> {
                    // A computed column is not read through the transfer, so any compatible source
                    // column may stand in for it.
                    if (column.onTarget().isComputed()) {
                        return findComputedColumnToMerge(rowSource, column);
                    }
                    return findColumnToMergeInExpression(rowSource, dbTransfer, column);
                })
                .filter(Objects::nonNull)
                .collect(MergingMap.toMergingMap());
    }

    /*
    for every index, that can be merged on tables (that depends on columns mapping), columns and include columns are
    merged with same columns as on tables;
     */
    private MergingMap<IDbIndex, MergePair<IDbIndex>> indexesCanBeMerge(
            IDbTable sourceTable, IDbTable targetTable,
            MergingMap<IDbColumn, MergePair<IDbColumn>> columnsMergingMap
    ) {
        // Every target index is tried against every source index, so 3 target and 4 source indexes
        // give 12 pairs. Every pair that passes goes to the collector.
        return StreamSupport.stream(targetTable.getIndexes()).flatMap(
                index -> StreamSupport.stream(sourceTable.getIndexes())
                        .map(sourceIndex -> new MergePair<>(sourceIndex, index))
        ).filter(mergePair -> mergingConditions.canIndexesBeMerged(mergePair, columnsMergingMap))
                .collect(MergingMap.toMergingMap());
    }

    private @Nullable
    MergePair<IDbColumn> findComputedColumnToMerge(
            DbTableReference rowSource,
            IDbColumn column
    ) {
        // The first compatible column in source-table order wins, and later candidates are never
        // tried.
        for (IDbColumn tableColumn : rowSource.getDbTable().getColumns()) {
            MergePair<IDbColumn> toMerge = new MergePair<>(tableColumn, column);
            if (mergingConditions.isCompatibleColumns(toMerge)) {
                return toMerge;
            }
        }
        return null;
    }

    private @Nullable
    MergePair<IDbColumn> findColumnToMergeInExpression(
            DbTableReference rowSource,
            IDbTransfer dbTransfer,
            IDbColumn column
    ) {
        if (dbTransfer.hasSqlExpression(column)) {
            SqlExpression expression = dbTransfer.getColumnExpression(column);
            // Only a bare column reference to this exact row source counts. Wrapped expressions,
            // or columns taken from the joined side, give null.
            if (expression instanceof DbColumnExpression &&
                    ((DbColumnExpression) expression).getTableReference().equals(rowSource)) {
                MergePair<IDbColumn> mergePair = new MergePair<>(
                        ((DbColumnExpression) expression).getDbColumn(),
                        column
                );
                if (mergingConditions.isCompatibleColumns(mergePair)) {
                    return mergePair;
                }


            }
        }
        return null;
    }

    /**
     * Holds the pairing found by findRowSourceToMerge so the stream can pass it on to
     * createTableMergingMap.
     */
    private static class RowSourceToMerge {
        private final DbTableReference rowSource;
        private final IDbTransfer dbTransfer;

        private RowSourceToMerge(DbTableReference rowSource, IDbTransfer dbTransfer) {
            this.rowSource = rowSource;
            this.dbTransfer = dbTransfer;
        }
    }
}
