/*
 * Reads and writes one page of a chain of id lists. Callers follow getNextPageId from page to page
 * and use the first getCount ids of each, adding ids with setAt and setCount. Nothing here checks
 * an index against the count or the capacity, so callers keep 0 <= idx < getCapacity.
 */
package org.apache.ignite.internal.persistence.tree.io;

import org.apache.ignite.internal.pagemem.PageUtils;

/**
 * A page of a chain that keeps a list of page ids: after the common header, the id of the next page of the chain
 * (8 bytes, 0 for the last), the number of ids (4 bytes), 4 reserved bytes and the ids.
 */
public class PageListIO extends PageIO {
    private static final int NEXT_OFF = COMMON_HEADER_END;

    private static final int CNT_OFF = NEXT_OFF + 8;

    /**
     * The count is followed by 4 reserved bytes, so ids start at offset 32.
     */
    private static final int IDS_OFF = CNT_OFF + 8;

    public static final IOVersions<PageListIO> VERSIONS = new IOVersions<>(new PageListIO(1));

    protected PageListIO(int ver) {
        super(T_PAGE_LIST, ver);
    }

    @Override public void initNewPage(long pageAddr, long pageId, int pageSize) {
        super.initNewPage(pageAddr, pageId, pageSize);

        // A new page is the end of its chain and holds no ids.
        setNextPageId(pageAddr, 0L);
        setCount(pageAddr, 0);
    }

    public int getCapacity(int pageSize) {
        // Example: a 4096-byte page holds (4096 - 32) / 8 = 508 ids.
        return (pageSize - IDS_OFF) / 8;
    }

    public long getNextPageId(long pageAddr) {
        return PageUtils.getLong(pageAddr, NEXT_OFF);
    }

    public void setNextPageId(long pageAddr, long pageId) {
        PageUtils.putLong(pageAddr, NEXT_OFF, pageId);
    }

    public int getCount(long pageAddr) {
        return PageUtils.getInt(pageAddr, CNT_OFF);
    }

    public void setCount(long pageAddr, int cnt) {
        PageUtils.putInt(pageAddr, CNT_OFF, cnt);
    }

    public long getAt(long pageAddr, int idx) {
        return PageUtils.getLong(pageAddr, IDS_OFF + idx * 8);
    }

    public void setAt(long pageAddr, int idx, long val) {
        PageUtils.putLong(pageAddr, IDS_OFF + idx * 8, val);
    }
}
