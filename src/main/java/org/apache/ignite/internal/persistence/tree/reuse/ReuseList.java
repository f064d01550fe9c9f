/*
 * Contract for the pool of free pages of a store: freed ids go in through addForRecycle,
 * takeRecycledPage hands them out, and saveMetadata writes the current state to the list's pages.
 */
package org.apache.ignite.internal.persistence.tree.reuse;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.metric.IoStatisticsHolder;

/**
 * Pages of a store that are no longer used and can be taken for new pages.
 */
public interface ReuseList {
    void addForRecycle(long pageId) throws IgniteCheckedException;

    /**
     * @return the id of a free page, or 0 when there is none
     */
    long takeRecycledPage() throws IgniteCheckedException;

    /**
     * Saves the list to its pages, so that the next checkpoint writes it.
     */
    void saveMetadata(IoStatisticsHolder statHolder) throws IgniteCheckedException;
}
