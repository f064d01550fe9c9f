/*
 * Persists a flat list of longs in a chain of list pages. The first page is the fixed meta page,
 * and each page names the next one by id. The subclass calls readList when it opens an existing
 * list and writeList each time it saves. readList also records the ids of the pages after the meta
 * page, so writeList writes into the same pages again and allocates only the pages it lacks. Every
 * page is reached through the helper under its own lock.
 */
package org.apache.ignite.internal.persistence.freelist;

import java.util.ArrayList;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.io.PageListIO;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;

/**
 * A list of longs kept in memory and saved to a chain of pages that starts at the list's meta page.
 */
public abstract class PagesList {
    /** Flag of the pages of trees and lists. */
    protected static final byte FLAG_IDX = 2;

    protected final int grpId;

    protected final String name;

    protected final PageMemory pageMem;

    protected final PageAccessHelper pageHelper;

    protected final PageLockListener lockLsnr;

    protected final int pageSize;

    /**
     * First page of the chain; writeList always starts writing here, and readList treats it as an
     * empty list when it does not hold a list page.
     */
    private final long metaPageId;

    /** Ids of the chain pages after the meta page, kept for the next save even when the list shrinks. */
    private final List<Long> chainPages = new ArrayList<>();

    protected PagesList(int grpId, String name, PageMemory pageMem, PageAccessHelper pageHelper, long metaPageId,
        int pageSize, PageLockListener lockLsnr) {
        this.grpId = grpId;
        this.name = name;
        this.pageMem = pageMem;
        this.pageHelper = pageHelper;
        this.metaPageId = metaPageId;
        this.pageSize = pageSize;
        this.lockLsnr = lockLsnr;
    }

    /**
     * @return the values saved last; none when the meta page was never written
     */
    protected final List<Long> readList() throws IgniteCheckedException {
        List<Long> vals = new ArrayList<>();

        long pageId = metaPageId;

        while (pageId != 0) {
            long cur = pageId;

            // pageId is cleared before the page is read, so a break or an exception leaves the
            // loop with no further page to visit.
            pageId = 0;

            long page = pageHelper.acquirePage(pageMem, grpId, cur);

            try {
                long pageAddr = pageHelper.readLock(pageMem, grpId, cur, page, lockLsnr);

                try {
                    if (PageIO.getType(pageAddr) != PageListIO.VERSIONS.getType()) {
                        // a meta page that was never written holds an empty list
                        if (cur == metaPageId)
                            break;

                        // Only the meta page may lack the list type; a later page without it means
                        // the chain is broken, and the read fails.
                        throw new IgniteCheckedException("Page list '" + name + "' is damaged at page " + cur);
                    }

                    PageListIO io = PageListIO.VERSIONS.forPage(pageAddr);

                    int cnt = io.getCount(pageAddr);

                    for (int i = 0; i < cnt; i++)
                        vals.add(io.getAt(pageAddr, i));

                    // A next id of 0 marks the last page of the chain.
                    pageId = io.getNextPageId(pageAddr);

                    if (pageId != 0)
                        chainPages.add(pageId);
                }
                finally {
                    pageHelper.readUnlock(pageMem, grpId, cur, page, pageAddr, lockLsnr);
                }
            }
            finally {
                pageHelper.releasePage(pageMem, grpId, cur, page);
            }
        }

        return vals;
    }

    /**
     * Saves the values, replacing those saved before.
     */
    protected final void writeList(List<Long> vals) throws IgniteCheckedException {
        PageListIO io = PageListIO.VERSIONS.latest();

        int cap = io.getCapacity(pageSize);

        // Ceiling of size over capacity, with at least one page; with a capacity of 500, 0 values
        // need 1 page (the meta page saved with count 0), 500 need 1 and 501 need 2.
        int pagesNeeded = Math.max(1, (vals.size() + cap - 1) / cap);

        // Missing chain pages are allocated with the tree and list flag. Pages left over from a
        // longer earlier save stay in chainPages for later use, although the shorter chain no
        // longer links to them.
        while (chainPages.size() < pagesNeeded - 1)
            chainPages.add(PageIdUtils.pageId(FLAG_IDX, pageMem.allocatePage(grpId, PageIdUtils.tag(FLAG_IDX))));

        int pos = 0;

        for (int p = 0; p < pagesNeeded; p++) {
            // Chain page p is the meta page for p = 0 and chainPages[p - 1] otherwise; the last
            // page gets a next id of 0 so that readList stops there.
            long pageId = p == 0 ? metaPageId : chainPages.get(p - 1);
            long nextPageId = p + 1 < pagesNeeded ? chainPages.get(p) : 0L;

            long page = pageHelper.acquirePage(pageMem, grpId, pageId);

            try {
                long pageAddr = pageHelper.writeLock(pageMem, grpId, pageId, page, lockLsnr);

                try {
                    // Each page is initialized again before it is filled, so nothing from an
                    // earlier save survives beyond the new count.
                    io.initNewPage(pageAddr, pageId, pageSize);

                    int cnt = Math.min(cap, vals.size() - pos);

                    for (int i = 0; i < cnt; i++)
                        io.setAt(pageAddr, i, vals.get(pos + i));

                    io.setCount(pageAddr, cnt);
                    io.setNextPageId(pageAddr, nextPageId);

                    pos += cnt;
                }
                finally {
                    pageHelper.writeUnlock(pageMem, grpId, pageId, page, pageAddr, lockLsnr, true, false);
                }
            }
            finally {
                pageHelper.releasePage(pageMem, grpId, pageId, page);
            }
        }
    }
}
