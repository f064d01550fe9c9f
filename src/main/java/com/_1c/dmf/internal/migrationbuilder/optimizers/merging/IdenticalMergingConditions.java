package com._1c.dmf.internal.migrationbuilder.optimizers.merging;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTableProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.internal.migrationbuilder.optimizers.UsedTablesCollector;

import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * {@link MergeOptimizer} uses {@link IdenticalMergingConditions} to arrange appropriate elements of Source and Target
 * according to this condition.
 * <p>
 * This merging merges this elements, if: <br>
 * two columns are {@code compatible} if their projections are equal;<br>
 * two indexes are {@code compatible} if their names, columns and included columns are recursively mergeable, and
 * "clustered"/"unique" flags are equal;<br>
 * two tables are {@code compatible} if their names are equal, columns are recursively mergeable, in any order, and their
 * indexes are mergeable in any order.
 * <p>
 */
public class IdenticalMergingConditions implements IMergingConditions {
    @Override
    public boolean isCompatibleColumns(MergePair<IDbColumn> columnMergePair) {
        IDbColumnProjection sourcePart = columnMergePair.getFromSource().onSource();
        IDbColumnProjection targetPart = columnMergePair.getFromTarget().onTarget();
        // Both objects must pass checkProjections, and then their whole projections must be equal,
        // not just their column definitions.
        return MergingConditionUtils.checkProjections(columnMergePair)
                && Objects.equals(sourcePart, targetPart);
    }

    @Override
    public boolean canIndexesBeMerged(MergePair<IDbIndex> pair,
                                      MergingMap<IDbColumn, MergePair<IDbColumn>> columnMergePairMergingMap) {
        IDbIndexProjection sourcePart = pair.getFromSource().onSource();
        IDbIndexProjection targetPart = pair.getFromTarget().onTarget();
        // The names must be equal; indexCanRename does the rest, including the flag checks and
        // pairing columns through the map.
        return Objects.equals(sourcePart.getName(), targetPart.getName())
                && MergingConditionUtils.indexCanRename(pair, columnMergePairMergingMap);
    }

    @Override
    public boolean canTablesBeMerged(TableMergePair tableMergePair) {
        IDbTableProjection sourcePart = tableMergePair.getFromSource().onSource();
        IDbTableProjection targetPart = tableMergePair.getFromTarget().onTarget();
        // Every source column must be merged, and every target column must be merged except those
        // the filter drops.
        return MergingConditionUtils.checkProjections(tableMergePair)
                && Objects.equals(sourcePart.getName(), targetPart.getName())
                && tableMergePair.getColumnsMergingMap().areCollectionsMergedInAnyOrder(
                //We cannot merge two table unless all columns from their tables are merged,
                //if some columns from target table are not yet computed, and not mapped in transfer,
                //but one of it's parts is in computed target, then we cannot merge columns,
                //so we merge tables only in case when temporary columns, which cannot be calculated, are not used.
                tableMergePair.getFromSource().getColumns(),
                StreamSupport.stream(tableMergePair.getFromTarget().getColumns())
                        .filter(dbColumn ->
                                !dbColumn.isTemporary()
                                        || !tableMergePair.getDbTransfer().hasSqlExpression(dbColumn)
                                        || !UsedTablesCollector
                                        .checkUsedTables(
                                                tableMergePair.getDbTransfer().getColumnExpression(dbColumn),
                                                tableMergePair.getFromSource()
                                        )
                        )
                        .collect(Collectors.toList())
        )
                && tableMergePair.getIndexesMergingMap().areCollectionsMergedInAnyOrder(
                tableMergePair.getFromSource().getIndexes(),
                tableMergePair.getFromTarget().getIndexes()
        );
    }
}
