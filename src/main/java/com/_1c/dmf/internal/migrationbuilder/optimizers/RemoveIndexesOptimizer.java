/*
 * Drops the permanent indexes that are present in the configured position, but only from permanent
 * tables that exist solely in that position. Temporary tables, temporary indexes and tables also
 * present elsewhere are left as they are.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com.google.common.base.Preconditions;

import java.util.List;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Удаляет постоянные индексы постоянных таблиц, присутствующих только в заданной позиции.
 *
 */
public class RemoveIndexesOptimizer implements IDbSpaceOptimizer {

    private final DbPosition position;

    public RemoveIndexesOptimizer(DbPosition position) {
        // The position is rejected at construction if null, since every optimize call compares
        // against it.
        Preconditions.checkNotNull(position, "position must not be null");
        this.position = position;
    }

    @Override
    public void optimize(IDbSpace dbSpace) {
        for (IDbTable dbTable : dbSpace.getTables()) {
            if (dbTable.presentOnlyIn(position) && !dbTable.isTemporary()) {
                // The indexes are collected into a list first, so removeIndex does not change the
                // index collection while it is being streamed.
                List<IDbIndex> indexesToDelete = StreamSupport.stream(dbTable.getIndexes())
                        .filter(dbObject -> dbObject.presentIn(position) && !dbObject.isTemporary())
                        .collect(Collectors.toList());

                Iterables.forEach(indexesToDelete, dbTable::removeIndex);
            }
        }
    }

    @Override
    public String toString() {
        return "RemoveIndexesOptimizer{" +
                "position=" + position +
                '}';
    }
}
