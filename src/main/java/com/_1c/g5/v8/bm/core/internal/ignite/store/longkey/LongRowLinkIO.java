package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

/**
 * Reads links and keys of long key rows stored in a page.
 */
interface LongRowLinkIO {
    /**
     * Both methods read the item at index idx of the page at pageAddr.
     */
    long getLink(long pageAddr, int idx);

    long getKey(long pageAddr, int idx);
}
