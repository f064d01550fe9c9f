/*
 * Declares how rows are kept in data pages and found again by link. An insert stores a row and
 * sets its link, which names a data page and an item in it. An update either rewrites the stored
 * bytes or runs a page handler on the page. A removal drops the stored row, and saveMetadata
 * persists the free-space bookkeeping.
 */
package org.apache.ignite.internal.persistence.freelist;

import java.util.Collection;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageHandler;
import org.apache.ignite.internal.Storable;
import org.apache.ignite.internal.metric.IoStatisticsHolder;

/**
 * Stores rows in the data pages of a store and keeps track of the free space of those pages.
 */
public interface FreeList {
    /**
     * Stores the row and sets its link.
     */
    void insertDataRow(Storable row, IoStatisticsHolder statHolder) throws IgniteCheckedException;

    /**
     * Stores each row of the collection and sets its link, as the single-row insert does.
     */
    void insertDataRows(Collection<? extends Storable> rows, IoStatisticsHolder statHolder)
        throws IgniteCheckedException;

    /**
     * Writes the row over the stored row at the link, when both are kept whole in a page and have the same size.
     *
     * @return whether the row was written
     */
    boolean updateDataRow(long link, Storable row, IoStatisticsHolder statHolder) throws IgniteCheckedException;

    /**
     * Runs the handler on the data page of the link, with the item id as its int argument.
     */
    <S, R> R updateDataRow(long link, PageHandler<S, R> pageHnd, S arg, IoStatisticsHolder statHolder)
        throws IgniteCheckedException;

    /**
     * Removes the stored row whose link was set when it was inserted.
     */
    void removeDataRowByLink(long link, IoStatisticsHolder statHolder) throws IgniteCheckedException;

    /**
     * Saves the free space of the data pages to the list's pages, so that the next checkpoint writes it.
     */
    void saveMetadata(IoStatisticsHolder statHolder) throws IgniteCheckedException;
}
