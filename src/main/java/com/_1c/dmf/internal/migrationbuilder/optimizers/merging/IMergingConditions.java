package com._1c.dmf.internal.migrationbuilder.optimizers.merging;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;

/**
 * {@link MergeOptimizer} arranges appropriate elements of Source and Target according to this conditions and merges
 * them. {@link IMergingConditions} incapsulates rules of merging.
 * */
public interface IMergingConditions {

    boolean isCompatibleColumns(MergePair<IDbColumn> columnMergePair);

    /**
     * The column map is passed in so that index checks can rely on the column pairs already chosen
     * for the same tables.
     */
    boolean canIndexesBeMerged(MergePair<IDbIndex> pair,
                               MergingMap<IDbColumn, MergePair<IDbColumn>> columnMergePairMergingMap);

    /**
     * Called last, after the column and index maps for the pair have been built.
     */
    boolean canTablesBeMerged(TableMergePair tableMergePair);
}
