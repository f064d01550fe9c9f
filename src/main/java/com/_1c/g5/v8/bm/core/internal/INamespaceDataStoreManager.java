package com._1c.g5.v8.bm.core.internal;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Collection;

/**
 * Manages lifecycle of {@link IBmInternalNamespaceDataStore stores}.
 */
public interface INamespaceDataStoreManager
{
    /**
     * Finds store by its name.
     *
     * @param name name of requested store, must not be {@code null}
     * @return store with the given name
     */
    IBmInternalNamespaceDataStore getStore(String name);

    /**
     * Provides access to all registered stores.
     *
     * @return collection of stores
     */
    Collection<IBmInternalNamespaceDataStore> getAllStores();

    /**
     * Creates new BM namespace store with the given name.
     *
     * @param name name to give to the new store, must not be {@code null}
     * @return newly created store
     */
    IBmInternalNamespaceDataStore createStore(String name);

    /**
     * Connects to the external store located in the given directory.
     *
     * @param name the name to give to the connected external store, must not be {@code null}
     * @param directory the physical location of the external store, must not be {@code null}
     * @return connected store
     */
    IBmInternalNamespaceDataStore connectExternalStore(String name, Path directory);

    /**
     * Disconnects external store.
     *
     * @param store the store to disconnect, must not be {@code null}
     */
    void disconnectExternalStore(IBmInternalNamespaceDataStore store);

    /**
     * Creates new read-only copy of the namespace store.
     *
     * @param name name to give to the new store, must not be {@code null}
     * @param baseStore base store of the new namespace store, must not be {@code null}
     * @return a new read-only namespace store
     */
    IBmInternalNamespaceDataStore createStoreReadOnlyCopy(String name, IBmInternalNamespaceDataStore baseStore);

    /**
     * Creates new read-write copy of the namespace store.
     *
     * @param name name to assign to the new store, must not be {@code null}
     * @param baseStore base store of the new namespace store, must not be {@code null}
     * @return a new read-write namespace store
     */
    IBmInternalNamespaceDataStore createStoreReadWriteCopy(String name, IBmInternalNamespaceDataStore baseStore);

    /**
     * Forbids write access to the store.
     *
     * @param store the store to forbid write access to
     */
    void forbidStoreWriteAccess(IBmInternalNamespaceDataStore store);

    /**
     * Copies (exports) store contents to the specified directory.
     *
     * @param store the store to export from, must not be {@code null}
     * @param targetDirectory the physical location to export the store to, must not be {@code null}
     */
    void exportStore(IBmInternalNamespaceDataStore store, Path targetDirectory);

    /**
     * Writes a snapshot of the contents of specified store to the given {@link OutputStream}.
     *
     * @param store the store to export from, must not be {@code null}
     * @param stream the stream to output to, must not be {@code null}
     */
    void saveStoreSnapshot(IBmInternalNamespaceDataStore store, OutputStream stream);

    /**
     * Applies data from store snapshot to the given store.
     *
     * @param store the store to import state to, must not be {@code null}
     * @param stream the stream to read state from, must not be {@code null}
     */
    void applyStoreSnapshot(IBmInternalNamespaceDataStore store, InputStream stream);

    /**
     * Creates new store from a snapshot read from the given {@link InputStream}.
     *
     * @param targetName name of the new store, must not be {@code null}
     * @param stream the stream to acquire store state from, must not be {@code null}
     * @return newly created store with data from the snapshot
     */
    IBmInternalNamespaceDataStore createStoreFromSnapshot(String targetName, InputStream stream);

    /**
     * Deletes specified store.
     *
     * @param store the store to delete, must not be {@code null}
     */
    void deleteStore(IBmInternalNamespaceDataStore store);

    /**
     * Fetches size of the namespace data store.
     *
     * @param store store to get size of, must not be {@code null}
     * @return size in bytes
     */
    long getStoreSize(IBmInternalNamespaceDataStore store);

    /**
     * Starts stores registry.
     */
    void start()
        throws InternalStoreException;

    /**
     * Stops stores registry.
     */
    void stop();

}
