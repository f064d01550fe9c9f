/*
 * Implements every page lock callback with an empty body. Code that reports each read or write
 * lock and unlock can then be given a listener that keeps no state and has no side effects.
 */
package org.apache.ignite.internal.persistence.tree.util;

/**
 * Ignores page locks.
 */
public class NoOpPageLockListener implements PageLockListener {
    @Override public void onReadLock(int grpId, long pageId, long page, long pageAddr) {
        // no-op
    }

    @Override public void onReadUnlock(int grpId, long pageId, long page, long pageAddr) {
        // no-op
    }

    @Override public void onWriteLock(int grpId, long pageId, long page, long pageAddr) {
        // no-op
    }

    @Override public void onWriteUnlock(int grpId, long pageId, long page, long pageAddr) {
        // no-op
    }
}
