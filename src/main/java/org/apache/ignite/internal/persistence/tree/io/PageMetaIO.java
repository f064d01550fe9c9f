/*
 * Reads and writes the fields of a store's first page: three 4-byte page indexes at offsets 16, 20
 * and 24, and an 8-byte remove id at 28. A new page has all of them at 0, and each getter and
 * setter touches only its own field.
 */
package org.apache.ignite.internal.persistence.tree.io;

import org.apache.ignite.internal.pagemem.PageUtils;

/**
 * The first page of a store: the indexes of the meta pages of its tree, reuse list and free list, and the
 * store's global remove id.
 */
public class PageMetaIO extends PageIO {
    /**
     * These fields hold page indexes as int values, not full 8-byte page ids.
     */
    private static final int TREE_ROOT_OFF = COMMON_HEADER_END;

    private static final int REUSE_LIST_ROOT_OFF = TREE_ROOT_OFF + 4;

    private static final int FREE_LIST_ROOT_OFF = REUSE_LIST_ROOT_OFF + 4;

    private static final int GLOBAL_RMV_ID_OFF = FREE_LIST_ROOT_OFF + 4;

    public static final IOVersions<PageMetaIO> VERSIONS = new IOVersions<>(new PageMetaIO(1));

    protected PageMetaIO(int ver) {
        super(T_META, ver);
    }

    @Override public void initNewPage(long pageAddr, long pageId, int pageSize) {
        super.initNewPage(pageAddr, pageId, pageSize);

        setTreeRoot(pageAddr, 0);
        setReuseListRoot(pageAddr, 0);
        setFreeListRoot(pageAddr, 0);
        PageUtils.putLong(pageAddr, GLOBAL_RMV_ID_OFF, 0L);
    }

    public int getTreeRoot(long pageAddr) {
        return PageUtils.getInt(pageAddr, TREE_ROOT_OFF);
    }

    public void setTreeRoot(long pageAddr, int pageIdx) {
        PageUtils.putInt(pageAddr, TREE_ROOT_OFF, pageIdx);
    }

    public int getReuseListRoot(long pageAddr) {
        return PageUtils.getInt(pageAddr, REUSE_LIST_ROOT_OFF);
    }

    public void setReuseListRoot(long pageAddr, int pageIdx) {
        PageUtils.putInt(pageAddr, REUSE_LIST_ROOT_OFF, pageIdx);
    }

    public int getFreeListRoot(long pageAddr) {
        return PageUtils.getInt(pageAddr, FREE_LIST_ROOT_OFF);
    }

    public void setFreeListRoot(long pageAddr, int pageIdx) {
        PageUtils.putInt(pageAddr, FREE_LIST_ROOT_OFF, pageIdx);
    }

    public long getGlobalRemoveId(long pageAddr) {
        return PageUtils.getLong(pageAddr, GLOBAL_RMV_ID_OFF);
    }

    /**
     * @return whether the stored value changed
     */
    public boolean setGlobalRemoveId(long pageAddr, long rmvId) {
        // Returns false without writing when the value is unchanged, so the caller can tell
        // whether the page was modified: setting 5 over 5 gives false, and 6 over 5 gives true.
        if (getGlobalRemoveId(pageAddr) == rmvId)
            return false;

        PageUtils.putLong(pageAddr, GLOBAL_RMV_ID_OFF, rmvId);

        return true;
    }
}
