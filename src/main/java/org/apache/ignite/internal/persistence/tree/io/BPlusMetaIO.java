/*
 * Records the levels of a tree on its meta page: initRoot starts with one level, addRoot grows the
 * tree by one level on top and cutRoot shrinks it. The level count decides which refs are valid,
 * so getRootLevel is always the count minus 1, and getFirstPageId of that level gives the root
 * page id.
 */
package org.apache.ignite.internal.persistence.tree.io;

import org.apache.ignite.internal.pagemem.PageUtils;

/**
 * Meta page of a tree: the number of levels and the id of the leftmost page of each level, leaves first. The
 * top level holds only the root.
 */
public class BPlusMetaIO extends PageIO {
    private static final int LVLS_OFF = COMMON_HEADER_END;

    /**
     * The level count takes 4 bytes and the next 4 are unused, so refs start at offset 24, 8 bytes
     * each.
     */
    private static final int REFS_OFF = LVLS_OFF + 8;

    public static final IOVersions<BPlusMetaIO> VERSIONS = new IOVersions<>(new BPlusMetaIO(1));

    protected BPlusMetaIO(int ver) {
        super(T_BPLUS_META, ver);
    }

    /**
     * Sets the tree up with a single level whose only page is {@code rootId}.
     */
    public void initRoot(long pageAddr, long rootId, int pageSize) {
        setLevelsCount(pageAddr, 1);
        PageUtils.putLong(pageAddr, REFS_OFF, rootId);
    }

    public int getLevelsCount(long pageAddr) {
        return PageUtils.getInt(pageAddr, LVLS_OFF);
    }

    public int getRootLevel(long pageAddr) {
        return getLevelsCount(pageAddr) - 1;
    }

    public long getFirstPageId(long pageAddr, int lvl) {
        return PageUtils.getLong(pageAddr, REFS_OFF + lvl * 8);
    }

    /**
     * Adds a level on top, whose only page is the new root.
     */
    public void addRoot(long pageAddr, long rootId, int pageSize) {
        int lvl = getLevelsCount(pageAddr);

        // Example: with 3 levels the new ref goes at 24 + 3 * 8 = 48 and must end by 56 within the
        // page; a 4096-byte page allows (4096 - 24) / 8 = 509 levels.
        if (REFS_OFF + (lvl + 1) * 8 > pageSize)
            throw new IllegalStateException("Too many tree levels: " + (lvl + 1));

        // The ref is written before the count grows, so the count never covers an unwritten ref.
        PageUtils.putLong(pageAddr, REFS_OFF + lvl * 8, rootId);
        setLevelsCount(pageAddr, lvl + 1);
    }

    /**
     * Removes the top level; the page below becomes the root.
     */
    public void cutRoot(long pageAddr, int pageSize) {
        int lvls = getLevelsCount(pageAddr);

        if (lvls < 2)
            throw new IllegalStateException("The last level of a tree cannot be cut");

        // The old root ref stays in its slot but lies past the count, so callers bounded by
        // getRootLevel no longer reach it.
        setLevelsCount(pageAddr, lvls - 1);
    }

    private static void setLevelsCount(long pageAddr, int lvls) {
        PageUtils.putInt(pageAddr, LVLS_OFF, lvls);
    }
}
