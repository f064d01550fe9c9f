/*
 * Declares the file layer under page memory. Stores are opened by id, and pages are read and
 * written at their index times the page size. The page count may run ahead of the file length for
 * pages that were allocated but not yet written. sync and exportStore act on what has already
 * reached the file.
 */
package org.apache.ignite.internal.pagemem;

import java.nio.ByteBuffer;
import java.nio.file.Path;

import org.apache.ignite.IgniteCheckedException;

/**
 * Files of the stores: one file per store, a sequence of pages numbered from 0.
 */
public interface PageStoreManager {
    /**
     * Opens the file of the store, creating it when it does not exist.
     *
     * @param restorationMode whether the file may end with a partly written page, left by a checkpoint that did
     *     not finish; that part is dropped
     */
    void startStore(int storeId, Path path, boolean restorationMode) throws IgniteCheckedException;

    /**
     * Closes the file of the store; nothing happens when it is not open.
     */
    void stopStore(int storeId) throws IgniteCheckedException;

    /**
     * Copies the file of the store as it is on disk.
     */
    void exportStore(int storeId, Path destination) throws IgniteCheckedException;

    /**
     * @return the index of the store's first page, its meta page
     */
    int metaPageId(int storeId);

    /**
     * @return the number of pages of the store, written or only allocated
     */
    int pageCount(int storeId);

    /**
     * Makes sure that the store has at least the given number of pages.
     */
    void ensurePageCount(int storeId, int pageCount) throws IgniteCheckedException;

    /**
     * Reads a page; a page that was never written reads as zeros.
     */
    void read(int storeId, int pageIdx, ByteBuffer pageBuf) throws IgniteCheckedException;

    /**
     * Writes the whole buffer at the page's offset, possibly extending the file; the data is
     * forced to disk only by sync.
     */
    void write(int storeId, int pageIdx, ByteBuffer pageBuf) throws IgniteCheckedException;

    /**
     * Forces the written pages of the store to disk, when the manager is set to do so.
     */
    void sync(int storeId) throws IgniteCheckedException;
}
