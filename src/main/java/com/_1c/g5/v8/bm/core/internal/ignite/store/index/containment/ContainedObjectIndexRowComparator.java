/*
 * Compares a row stored on an index page with an in-memory row in two steps, class id first and
 * then object id, reading the page through ContainedObjectIndexRowAccess.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.containment;

import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowComparator;

/**
 * Реализация {@link IndexRowComparator} для прямого сравнения ключа строки, а потом её
 * значимого идентификатора.
 *
 */
public final class ContainedObjectIndexRowComparator implements IndexRowComparator<ContainedObjectIndexRow,
        ContainedObjectIndexRowAccess> {

    /** {@inheritDoc} */
    @Override
    public int compareKeys(ContainedObjectIndexRowAccess access, long pageAddr, int off,
                                  ContainedObjectIndexRow row) {
        return Integer.compare(access.getClassId(pageAddr, off), row.getKey());
    }

    @Override
    public int compareValues(ContainedObjectIndexRowAccess access, long pageAddr, int off, ContainedObjectIndexRow row) {
		// The row qualifier is stripped here, as getValue does for the in-memory row, so a
		// tombstone and a normal row of the same object give 0.
		long v1 = BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(
				access.getQualifiedObjectId(pageAddr, off)
		);
        long v2 = row.getValue();
        return Long.compare(v1, v2);
    }
}
