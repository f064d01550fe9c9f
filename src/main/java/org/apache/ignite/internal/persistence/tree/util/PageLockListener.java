/*
 * Callbacks that a caller invokes around taking and releasing read and write locks on a page. Each
 * call passes the same four values: the group, the page id, the page handle and the locked
 * address.
 */
package org.apache.ignite.internal.persistence.tree.util;

/**
 * Told about the page locks a tree or list takes and releases.
 */
public interface PageLockListener {
    void onReadLock(int grpId, long pageId, long page, long pageAddr);

    void onReadUnlock(int grpId, long pageId, long page, long pageAddr);

    void onWriteLock(int grpId, long pageId, long page, long pageAddr);

    void onWriteUnlock(int grpId, long pageId, long page, long pageAddr);
}
