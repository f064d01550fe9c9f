/*
 * Declares the page cache of one data region, in which stores are started and stopped, pages are
 * allocated, acquired and locked, and checkpoints are run. A checkpoint is four calls in order:
 * beginCheckpoint, forEachUnloggedPage, runCheckpoint and finishCheckpoint, each working on what
 * the earlier ones left. A write is reported at unlock in one of two forms, which tell apart
 * changes the log holds from those it lacks. hasLoggedImage answers from that record.
 */
package org.apache.ignite.internal.pagemem;

import java.nio.file.Path;

import org.apache.ignite.IgniteCheckedException;

/**
 * Pages of the stores of one data region, held in memory and written to the stores' files by checkpoints.
 * <p>
 * A page is used in the order {@code acquirePage}, {@code readLock}/{@code writeLock}, the matching unlock and
 * {@code releasePage}; an acquired page stays in memory until it is released. A page that is unlocked after a
 * write as dirty is written by the next checkpoint.
 */
public interface PageMemory {
    /**
     * Must run before any store is started; PageMemoryImpl rejects startStore until it has.
     */
    void start() throws IgniteCheckedException;

    /**
     * Frees the memory of all pages; pages not yet checkpointed are lost.
     */
    void stop() throws IgniteCheckedException;

    /**
     * @param tag tag of the store's meta page
     * @param restorationMode see {@link PageStoreManager#startStore}
     */
    void startStore(int storeId, int tag, Path path, boolean restorationMode) throws IgniteCheckedException;

    /**
     * Drops the pages of the store from memory and closes its file.
     *
     * @param delete whether the store is being deleted; its pages are then dropped even while in use
     */
    void stopStore(int storeId, boolean delete) throws IgniteCheckedException;

    /**
     * @return the index of the store's meta page
     */
    int metaPageId(int storeId);

    /**
     * @return the index of a new zeroed page of the store
     */
    int allocatePage(int storeId, int tag) throws IgniteCheckedException;

    /**
     * Pins the page in memory, reading it from the store's file when it is not there.
     *
     * @return handle of the page
     */
    long acquirePage(int storeId, int pageIdx, int tag) throws IgniteCheckedException;

    /**
     * Ends one acquirePage; call it after the matching unlock, passing the handle that acquirePage
     * returned.
     */
    void releasePage(int storeId, int pageIdx, long page);

    /**
     * @param touch whether the read marks the page as recently used
     * @return the address of the page's contents
     */
    long readLock(int storeId, int pageIdx, long page, int tag, boolean touch);

    /**
     * In PageMemoryImpl the per-page lock is a ReentrantReadWriteLock, so this must follow a
     * readLock of the same page taken by the same thread.
     */
    void readUnlock(int storeId, int pageIdx, long page);

    /**
     * @return the address of the page's contents
     */
    long writeLock(int storeId, int pageIdx, long page, int tag);

    /**
     * Unlocks a page whose change, if any, was not logged; the next checkpoint logs the page's image.
     *
     * @param dirty whether the page was changed
     */
    void writeUnlock(int storeId, int pageIdx, long page, boolean dirty, int tag);

    /**
     * Unlocks a page whose change was logged.
     *
     * @param imageLogged whether the whole page was logged; otherwise a delta record of the change was
     */
    void writeUnlock(int storeId, int pageIdx, long page, boolean dirty, int tag, boolean imageLogged);

    /**
     * @return whether the log holds the page's state since the last checkpoint began: an image of the page
     *     followed by records of all its later changes, so that a delta record may be logged for the next change
     */
    boolean hasLoggedImage(int storeId, int pageIdx, long page);

    /**
     * @return the number of pages the region holds before it evicts unchanged pages
     */
    long totalPages();

    /**
     * Takes a copy of every changed page. The caller keeps writers out while this runs; pages changed afterwards
     * belong to the next checkpoint.
     */
    void beginCheckpoint() throws IgniteCheckedException;

    /**
     * Hands over the copies taken by {@link #beginCheckpoint()} of the pages that had changes not logged, so that
     * their images can be logged before the checkpoint writes them.
     */
    void forEachUnloggedPage(UnloggedPageConsumer consumer) throws IgniteCheckedException;

    /**
     * Writes the copies taken by {@link #beginCheckpoint()} to the stores' files.
     */
    void runCheckpoint() throws IgniteCheckedException;

    /**
     * Forces the written pages to disk and forgets the copies.
     */
    void finishCheckpoint() throws IgniteCheckedException;

    /**
     * Receives the contents of a page.
     */
    interface UnloggedPageConsumer {
        /**
         * In PageMemoryImpl pageData is the checkpoint copy itself, which runCheckpoint writes
         * later, so changing it changes what is written. An exception stops the iteration and
         * passes to the caller.
         */
        void accept(int storeId, int pageIdx, byte[] pageData) throws IgniteCheckedException;
    }
}
