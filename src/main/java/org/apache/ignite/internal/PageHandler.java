package org.apache.ignite.internal;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.metric.IoStatisticsHolder;
import org.apache.ignite.internal.persistence.tree.io.PageIO;

/**
 * Work done on a page while it is write-locked; the page is then unlocked as changed.
 *
 * @param <X> type of the argument
 * @param <R> type of the result
 */
public abstract class PageHandler<X, R> {
    /**
     * @param intArg the item id, when the page is reached through a link
     */
    public abstract R run(int grpId, long pageId, long page, long pageAddr, PageIO io, X arg, int intArg,
        IoStatisticsHolder statHolder) throws IgniteCheckedException;
}
