/*
 * Static checks that decide whether a source-only database object can be united with its
 * target-only counterpart. Every object check builds on checkProjections. The index and
 * primary-key checks need a column merging map built beforehand, so their columns are judged by
 * how the table columns were already paired rather than by comparing names.
 * IdenticalMergingConditions pairs indexCanRename with its own name comparison.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers.merging;

import com._1c.dmf.internal.migrationbuilder.StreamUtils;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.sql.operators.ColumnDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MergingConditionUtils {

    private MergingConditionUtils() {
    }

    /**
     * Both objects must be permanent, with the source one existing only in Source and the target
     * one only in Target; any object already present on both sides is never merged.
     */
    public static boolean checkProjections(MergePair<? extends IDbObject<?>> mergePair) {
        return !mergePair.getFromSource().isTemporary()
                && mergePair.getFromSource().presentOnlyInSource()
                && !mergePair.getFromTarget().isTemporary()
                && mergePair.getFromTarget().presentOnlyInTarget();
    }

    public static boolean columnCanBeMerged(MergePair<IDbColumn> columnMergePair) {
        IDbColumnProjection sourcePart = columnMergePair.getFromSource().onSource();
        IDbColumnProjection targetPart = columnMergePair.getFromTarget().onTarget();
        ColumnDefinition sourceDef = sourcePart.getColumnDefinition();
        ColumnDefinition targetDef = targetPart.getColumnDefinition();

        // A source default is ignored when the target column has none, so it alone does not block
        // a merge. When the target has a default, the source must carry an equal one.
        if (!targetDef.hasDefault()) {
            sourceDef = sourceDef.withoutDefault();
        }
        return checkProjections(columnMergePair) &&
                sourcePart.isComputed() == targetPart.isComputed() &&
                Objects.equals(
                        sourceDef,
                        targetDef
                );
    }

    public static boolean indexCanRename(
            MergePair<IDbIndex> indexMergePair,
            MergingMap<IDbColumn, MergePair<IDbColumn>> columnsMergingMap
    ) {
        IDbIndexProjection sourcePart = indexMergePair.getFromSource().onSource();
        IDbIndexProjection targetPart = indexMergePair.getFromTarget().onTarget();
        List<IDbColumn> allColumnsSource = new ArrayList<>(sourcePart.getColumns());
        List<IDbColumn> allColumnsTarget = new ArrayList<>(targetPart.getColumns());
        // For a non-unique index, the included columns are appended to the key columns, so the
        // combined sequences must also match under the column map. Both sides use the source's
        // uniqueness flag here, which is safe because the return expression also requires the
        // flags to be equal.
        if (!sourcePart.isUnique()) {
            allColumnsSource.addAll(sourcePart.getIncludedColumns());
            allColumnsTarget.addAll(targetPart.getIncludedColumns());

        }
        // The included columns are checked again on their own, so a unique index still needs
        // matching included columns even though they are left out of the combined lists.
        return checkProjections(indexMergePair) &&
                sourcePart.isUnique() == targetPart.isUnique() &&
                targetPart.isClustered() == sourcePart.isClustered() &&
                columnsMergingMap.areCollectionsMerged(
                        allColumnsSource,
                        allColumnsTarget
                ) && columnsMergingMap.areCollectionsMerged(
                sourcePart.getIncludedColumns(),
                targetPart.getIncludedColumns()
        );
    }

    /**
     * Pairs the primary-key columns of both tables in column order. Each pair needs both sides
     * present, and the source column must be merged with exactly the target column at the same
     * position, so a reordered key fails.
     */
    public static boolean primaryKeyCanBeMerged(TableMergePair tableMergePair) {
        return
                StreamUtils.zip(
                        StreamSupport.stream(tableMergePair.getFromSource().getColumns())
                                .filter(
                                        column -> column.onSource().getColumnDefinition().isPrimaryKey()
                                ).collect(Collectors.toList()),
                        StreamSupport.stream(tableMergePair.getFromTarget().getColumns())
                                .filter(
                                        column -> column.onTarget().getColumnDefinition().isPrimaryKey()
                                ).collect(Collectors.toList())
                ).allMatch(
                        pair -> pair.getFirst() != null && pair.getSecond() != null
                                && Objects.equals(
                                tableMergePair.getColumnsMergingMap().mergedWith(pair.getFirst()),
                                pair.getSecond()
                        )
                );
    }
}
