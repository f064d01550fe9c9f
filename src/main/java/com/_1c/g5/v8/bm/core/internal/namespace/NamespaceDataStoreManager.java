/*
 * Keeps named data stores on top of a forest of versions whose layout is persisted under rootPath,
 * so that copies of a store can share data. Each store handle points at one version. A read-only
 * version can be shared by several handles and child versions, and each child's store group is
 * layered on its parent's group. Every structural change writes an unfinished-operation marker,
 * changes the in-memory tree, rewrites the tree file and then deletes the marker. start() reloads
 * the counter and the tree, opens the store groups parent-first, replays any leftover marker and
 * validates, while one read-write lock separates lookups from lifecycle and structural changes.
 */
package com._1c.g5.v8.bm.core.internal.namespace;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmNameAlreadyInUseException;
import com._1c.g5.v8.bm.core.BmStoreExportException;
import com._1c.g5.v8.bm.core.BmTooNewDataFormatException;
import com._1c.g5.v8.bm.core.BmTooOldDataFormatException;
import com._1c.g5.v8.bm.core.IBmLogger;
import com._1c.g5.v8.bm.core.internal.IBackReferenceStore;
import com._1c.g5.v8.bm.core.internal.IBlobContentStore;
import com._1c.g5.v8.bm.core.internal.IBlobMetaStore;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmIdStore;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexStoreRegistry;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.IFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.ILowerCaseFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.INamespaceDataStoreManager;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IReverseFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Provides access to name spaces. A name spaces is a place where several similar model versions can be stored
 * efficiently.
 *
 */
public final class NamespaceDataStoreManager implements INamespaceDataStoreManager {

    /**
     * The bookkeeping files under rootPath hold the last issued version id, the serialized version
     * tree and the marker of an operation in progress.
     */
    private static final String LAST_USED_VERSION_ID_FILE_NAME = "last-used-version-id";
    private static final String STORE_FILE_NAME = "store";

    /**
     * Each bookkeeping file is first written in full to its "-upd" twin and then moved over the
     * main name with REPLACE_EXISTING, so the main file is replaced only once the new content has
     * been completely written and closed.
     */
    private static final String UPDATED_STORE_FILE_NAME = "store-upd";
    private static final String UPDATED_LAST_USED_VERSION_ID_FILE_NAME = "last-used-version-id-upd";

    private static final String UNFINISHED_OPERATION_FILE_NAME = "unfinished-op";
    private static final String UPDATED_UNFINISHED_OPERATION_FILE_NAME = "unfinished-op-upd";

    /**
     * Entry names inside an export directory: exportStore writes all three, and
     * connectExternalStore reads the meta information and model descriptions and mounts the stores
     * entry.
     */
    private static final String META_INFO_EXPORT_FILE_NAME = "meta-information";
    private static final String MODEL_DESCRIPTIONS_EXPORT_FILE_NAME = "model-descriptions";
    private static final String STORES_EXPORT_FILE_NAME = "stores";

    /**
     * Directory for the bookkeeping files; start creates it if it is missing.
     */
    private final Path rootPath;
    /**
     * New versions are stamped with this format, and checkDataFormat accepts external or snapshot
     * metadata only when its format equals this value exactly.
     */
    private final int dataFormatVersion;

    /**
     * Reads and writes the format metadata of exports and snapshots.
     */
    private final StoreMetaInfoManager storeMetaInfoManager;
    /**
     * Creates, loads, merges, validates and deletes the per-version store groups; every
     * store-level effect of this class goes through it.
     */
    private final StoreGroupManager storeGroupManager;
    private final IBmClassManager bmClassManager;

    private final ICriticalErrorHandler criticalErrorHandler;

    private final IBmLogger logger;

    /**
     * The write lock guards start, stop and every operation that changes the tree or the files,
     * including export and snapshot saving; the read lock covers only getStore, getAllStores and
     * getStoreSize.
     */
    private final ReadWriteLock lifecycleLock;
    /**
     * Counter behind nextVersionId; it starts at 0 when no counter file exists and is saved on
     * every increment, so ids are not reissued after a restart.
     */
    private long lastUsedVersionId;
    /**
     * Tops of the version trees; every persisted version is reached from here through children,
     * and saveVersions writes the forest starting from this set.
     */
    private Set<NamespaceDataStoreVersion> rootVersions;
    /**
     * One handle per store name; loadVersion rebuilds it from the reference lists stored in the
     * tree file.
     */
    private Map<String, NamespaceDataStore> storeHandlesByName;
    /**
     * True only between a successful start and stop; checkActive uses it to reject calls in every
     * other state.
     */
    private boolean active;

    @Inject
    public NamespaceDataStoreManager(@Named("namespaceDataStoreManagerPath") Path rootPath,
            IObjectDataStore objectDataStore, IBlobContentStore blobContentStore, IBlobMetaStore blobMetaStore,
            IBmIdStore idStore, IFqnRegistryStore fqnRegistryStore, IReverseFqnRegistryStore reverseFqnRegistryStore,
            IFqnMappingStore fqnMappingStore, ILowerCaseFqnMappingStore lowerCaseFqnMappingStore,
            ITopObjectIndexStore topObjectIndexStore, IContainedObjectIndexStore containedObjectIndexStore,
            IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry, IBackReferenceStore backReferenceStore,
            IBmClassManager bmClassManager, ICriticalErrorHandler criticalErrorHandler, IBmLogger logger)
    {
        // Format 102 is the value passed on as dataFormatVersion, so it is written into new
        // versions and exports and is the only format accepted on import.
        this(rootPath,
             102,
             new StoreMetaInfoManager(),
             new StoreGroupManager(objectDataStore,
                                   blobContentStore,
                                   blobMetaStore,
                                   idStore,
                                   fqnRegistryStore,
                                   reverseFqnRegistryStore,
                                   fqnMappingStore,
                                   lowerCaseFqnMappingStore,
                                   topObjectIndexStore,
                                   containedObjectIndexStore,
                                   backReferenceStore,
                                   byAttributeIndexStoreRegistry),
             bmClassManager,
             criticalErrorHandler,
             logger);
    }

    /**
     * Wires the collaborators and sets up empty state but does no I/O; start must succeed before
     * any store method is used.
     */
    NamespaceDataStoreManager(Path rootPath, int dataFormatVersion, StoreMetaInfoManager storeMetaInfoManager,
            StoreGroupManager storeGroupManager, IBmClassManager bmClassManager,
            ICriticalErrorHandler criticalErrorHandler, IBmLogger logger)
    {
        this.rootPath = rootPath;
        this.dataFormatVersion = dataFormatVersion;
        this.storeMetaInfoManager = storeMetaInfoManager;
        this.storeGroupManager = storeGroupManager;
        this.bmClassManager = bmClassManager;
        this.criticalErrorHandler = criticalErrorHandler;
        this.logger = logger;

        lifecycleLock = new ReentrantReadWriteLock();
        lastUsedVersionId = 0;
        rootVersions = new HashSet<>();
        storeHandlesByName = new HashMap<>();
    }

    @Override
    public void start() throws InternalStoreException {
        lifecycleLock.writeLock().lock();
        try {
            // Creating the directory first lets the loaders below treat a missing file as a first
            // run rather than an error.
            Files.createDirectories(rootPath);
            // The counter is loaded before any version can be created, so versions made while
            // replaying a marker get ids above every persisted one.
            loadLastUsedVersionId();
            // Builds the tree and the handles without store groups; openStores fills in storeGroup
            // afterwards, parents before children.
            loadVersions();

            openStores();
            // Replay needs both the loaded tree and open store groups, because a rerun may create,
            // merge or delete groups.
            handleUnfinishedOperation();

            // Validation runs after replay so that it checks the recovered state rather than the
            // interrupted one.
            validate();
            deleteUnusedStores();

            // Set last: if any step above throws, the manager stays inactive and public methods
            // keep throwing IllegalStateException.
            active = true;
        } catch (IOException e) {
            throw new InternalStoreException(e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void stop() {
        // A call on an inactive manager does nothing.
        if (active) {
            lifecycleLock.writeLock().lock();
            try {
                // Cleared before closing, so the manager ends up inactive even when closing fails
                // and the failure is only logged.
                active = false;

                closeStores();

                rootVersions.clear();

                storeHandlesByName.clear();
            } catch (InternalStoreException e) {
                logger.logError("Stop error", e);
            } finally {
                lifecycleLock.writeLock().unlock();
            }
        }
    }

    @Override
    public NamespaceDataStore getStore(String name) {
        // Returns null when no store has this name.
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");

        lifecycleLock.readLock().lock();
        try {
            checkActive();

            return storeHandlesByName.get(name);
        } finally {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public Collection<IBmInternalNamespaceDataStore> getAllStores() {
        lifecycleLock.readLock().lock();
        try {
            checkActive();

            // An immutable copy, so callers iterate a fixed list that later creates and deletes do
            // not touch.
            return List.copyOf(storeHandlesByName.values());
        } finally {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public NamespaceDataStore createStore(String name) {
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");

        // Uses the same sequence as every other structural change: marker, in-memory change,
        // saveVersions, marker removal, all under the write lock.
        lifecycleLock.writeLock().lock();
        try {
            checkActive();
            checkStoreName(name);

            // If the process stops before the marker is deleted, start replays CREATE_STORE, which
            // creates the store only when its name did not reach the saved tree.
            createUnfinishedOperationMarker(OperationType.CREATE_STORE, name);

            // The new id and the store group are persisted at once, but the version itself becomes
            // durable only when saveVersions runs.
            NamespaceDataStore storeHandle = createStoreHandle(name, false, createRootVersion(dataFormatVersion));

            saveVersions();

            deleteUnfinishedOperationMarker();

            return storeHandle;
        } catch (InternalStoreException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to create store '%s'", name), e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public NamespaceDataStore connectExternalStore(String name, Path path) {
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");
        BmAssert.isLegal(path != null, "Argument 'path' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();
            checkStoreName(name);

            // Metadata is read and checked before the marker is written, so an export in an
            // incompatible format fails without leaving anything to replay.
            StoreMetaInfo metaInfo = storeMetaInfoManager.readExternalStoreMetaInfo(getMetaInfoExportPath(path));
            checkDataFormat(metaInfo);

            // The export directory is recorded as the marker argument so that replay can import
            // the same model descriptions and mount the same stores directory.
            createUnfinishedOperationMarker(OperationType.CONNECT_EXTERNAL_STORE, name, path.toString());

            // Model descriptions are imported before the store is created from the export's stores
            // entry.
            bmClassManager.importModelDescriptions(getModelDescriptionsExportPath(path));

            // The external version points at the export's stores entry and is read-only, because
            // its data lives in the export directory.
            NamespaceDataStore storeHandle = createStoreHandle(name,
                                                               true,
                                                               createExternallyStoredRootVersion(dataFormatVersion,
                                                                                                 getStoresExportPath(
                                                                                                         path)));

            saveVersions();

            deleteUnfinishedOperationMarker();

            return storeHandle;
        } catch (InternalStoreException | IOException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to connect external store '%s'", path.toString()),
                                               e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void disconnectExternalStore(IBmInternalNamespaceDataStore store) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");
        BmAssert.isTrue(store.isExternal(), "Only external stores can be disconnected");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();

            createUnfinishedOperationMarker(OperationType.DISCONNECT_EXTERNAL_STORE, store.getName());

            // Fails through an assertion if copies were made from this store, since their versions
            // still depend on its store group.
            doDisconnectExternalStore((NamespaceDataStore)store, false);
            saveVersions();

            deleteUnfinishedOperationMarker();
        } catch (InternalStoreException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to disconnect external store '%s'",
                                                             store.getName()),
                                               e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public NamespaceDataStore createStoreReadOnlyCopy(String name, IBmInternalNamespaceDataStore store) {
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();
            checkStoreName(name);

            // The cast relies on every handle passed in having been created by this manager.
            NamespaceDataStore sourceStoreHandle = (NamespaceDataStore)store;

            // The source is recorded by name, because on replay it is looked up again in the
            // reloaded tree.
            createUnfinishedOperationMarker(OperationType.CREATE_STORE_READ_ONLY_COPY, name, sourceStoreHandle.name);

            // The copy shares a frozen version with the source. If the source is writable, its
            // version is frozen and the source moves to a new writable child, so later writes to
            // the source stay invisible to the copy.
            NamespaceDataStore copyStoreHandle = createStoreHandle(name,
                                                                   false,
                                                                   getOrCreateReadOnlyCopy(sourceStoreHandle.version));

            saveVersions();

            deleteUnfinishedOperationMarker();

            return copyStoreHandle;
        } catch (InternalStoreException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to create store copy '%s'", name), e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public NamespaceDataStore createStoreReadWriteCopy(String name, IBmInternalNamespaceDataStore store) {
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();
            checkStoreName(name);

            NamespaceDataStore sourceStoreHandle = (NamespaceDataStore)store;

            createUnfinishedOperationMarker(OperationType.CREATE_STORE_READ_WRITE_COPY, name, sourceStoreHandle.name);

            // Example: source S alone on writable V1. The call freezes V1, creates V2 for S and
            // then V3 for the copy, leaving V1 read-only with two writable children that share its
            // data.
            NamespaceDataStore copyStoreHandle = createStoreHandle(name,
                                                                   false,
                                                                   createChildVersion(dataFormatVersion,
                                                                                      getOrCreateReadOnlyCopy(
                                                                                              sourceStoreHandle.version)));

            saveVersions();

            deleteUnfinishedOperationMarker();

            return copyStoreHandle;
        } catch (InternalStoreException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to create store copy '%s'", name), e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void forbidStoreWriteAccess(IBmInternalNamespaceDataStore store) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();

            NamespaceDataStore storeHandle = (NamespaceDataStore)store;

            createUnfinishedOperationMarker(OperationType.FORBID_STORE_WRITE_ACCESS, storeHandle.name);

            // No child version is created, so the store stays read-only from now on; its store
            // group is frozen as well as the version flag.
            doForbidStoreWriteAccess(storeHandle, false);
            saveVersions();

            deleteUnfinishedOperationMarker();
        } catch (InternalStoreException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to forbid write access to store '%s'",
                                                             store.getName()),
                                               e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void exportStore(IBmInternalNamespaceDataStore store, Path destinationPath) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");
        BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();

            // Only reads the store, but holds the write lock so the tree cannot change during the
            // export; failures throw BmStoreExportException without calling the critical error
            // handler.
            doExportStore((NamespaceDataStore)store, destinationPath);
        } catch (InternalStoreException | IOException e) {
            throw new BmStoreExportException(String.format("Failed to export store '%s' to '%s'",
                                                           store.getName(),
                                                           destinationPath),
                                             e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void saveStoreSnapshot(IBmInternalNamespaceDataStore store, OutputStream out) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");
        BmAssert.isLegal(out != null, "Argument 'out' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();

            // Writes the format metadata followed by the store group data to the caller's stream;
            // the stream is not closed here.
            doSaveStoreSnapshot((NamespaceDataStore)store, out);
        } catch (InternalStoreException | IOException e) {
            throw new BmStoreExportException(String.format("Failed to save store '%s' snapshot",
                                                           store.getName()),
                                             e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void applyStoreSnapshot(IBmInternalNamespaceDataStore store, InputStream in) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();

            // The metadata is read from the front of the stream, and the rest of the same stream
            // is then given to createStoreGroupFromSnapshot.
            StoreMetaInfo metaInfo = storeMetaInfoManager.readSnapshotStoreMetaInfo(in);
            checkDataFormat(metaInfo);

            NamespaceDataStore storeHandle = (NamespaceDataStore)store;

            NamespaceDataStoreVersion version = storeHandle.version;
            // Only a writable root can be replaced: a child's group is layered on its parent, and
            // a read-only version may be shared by other handles and children.
            BmAssert.isTrue(version.parent == null, "Copied stores are not supported");
            BmAssert.isTrue(!version.readOnly, "The store is for read-access only");

            createUnfinishedOperationMarker(OperationType.APPLY_STORE_SNAPSHOT, storeHandle.name);

            // The old group is deleted before the new one is built under the same version id; if
            // this fails midway, replay of APPLY_STORE_SNAPSHOT removes the whole store through
            // doDeleteStore.
            storeGroupManager.deleteStoreGroup(version.storeGroup, false);
            version.storeGroup = storeGroupManager.createStoreGroupFromSnapshot(version.id, in);

            saveVersions();

            deleteUnfinishedOperationMarker();
        } catch (InternalStoreException | IOException e) {
            throw new BmCriticalErrorException(String.format("Failed to apply store '%s' snapshot",
                                                             store.getName()),
                                               e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public NamespaceDataStore createStoreFromSnapshot(String name, InputStream in) {
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();
            checkStoreName(name);

            // Metadata is read from the stream head and checked before the marker; the rest of the
            // stream feeds createRootVersionFromSnapshot.
            StoreMetaInfo metaInfo = storeMetaInfoManager.readSnapshotStoreMetaInfo(in);
            checkDataFormat(metaInfo);

            createUnfinishedOperationMarker(OperationType.CREATE_STORE_FROM_SNAPSHOT, name);

            NamespaceDataStore store = createStoreHandle(name,
                                                         false,
                                                         createRootVersionFromSnapshot(dataFormatVersion, in));
            saveVersions();

            deleteUnfinishedOperationMarker();

            return store;
        } catch (InternalStoreException | IOException e) {
            throw new BmCriticalErrorException(String.format("Failed to create store '%s' from snapshot", name), e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void deleteStore(IBmInternalNamespaceDataStore store) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");
        BmAssert.isTrue(!store.isExternal(), "External stores cannot be deleted");

        lifecycleLock.writeLock().lock();
        try {
            checkActive();

            NamespaceDataStore storeHandle = (NamespaceDataStore)store;

            createUnfinishedOperationMarker(OperationType.DELETE_STORE, storeHandle.name);

            // May also delete or merge ancestor versions that no longer serve any other handle;
            // see doDeleteStore.
            doDeleteStore(storeHandle, false);
            saveVersions();

            deleteUnfinishedOperationMarker();
        } catch (InternalStoreException e) {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to delete store '%s'", store.getName()), e);
        } finally {
            lifecycleLock.writeLock().unlock();
        }

    }

    @Override
    public long getStoreSize(IBmInternalNamespaceDataStore store) {
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.readLock().lock();
        try {
            checkActive();

            // The read lock is enough here because only the sizes of existing groups are read,
            // following the parent chain.
            return doGetStoreSize((NamespaceDataStore)store);
        } finally {
            lifecycleLock.readLock().unlock();
        }
    }

    /**
     * Layout of an export directory, shared by exportStore and connectExternalStore so both use
     * the same entry names.
     */
    static Path getMetaInfoExportPath(Path path) {
        return path.resolve(META_INFO_EXPORT_FILE_NAME);
    }

    static Path getModelDescriptionsExportPath(Path path) {
        return path.resolve(MODEL_DESCRIPTIONS_EXPORT_FILE_NAME);
    }

    static Path getStoresExportPath(Path path) {
        return path.resolve(STORES_EXPORT_FILE_NAME);
    }

    private void checkActive() {
        if (!active) {
            throw new IllegalStateException();
        }
    }

    /**
     * Uniqueness is checked only against the in-memory map, which holds every handle loaded from
     * disk or created since start.
     */
    private void checkStoreName(String name) {
        if (storeHandlesByName.containsKey(name)) {
            throw new BmNameAlreadyInUseException(String.format("Version '%s' already exists", name));
        }
    }

    /**
     * An exact match is required. Example: with dataFormatVersion 102, metadata with format 101
     * throws BmTooOldDataFormatException and 103 throws BmTooNewDataFormatException.
     */
    private void checkDataFormat(StoreMetaInfo metaInfo) {
        if (metaInfo.getDataFormatVersion() < dataFormatVersion) {
            throw new BmTooOldDataFormatException(metaInfo.getDataFormatVersion(), dataFormatVersion);
        }

        if (metaInfo.getDataFormatVersion() > dataFormatVersion) {
            throw new BmTooNewDataFormatException(metaInfo.getDataFormatVersion(), dataFormatVersion);
        }
    }

    /**
     * The new root has no parent group, is writable by default and is registered in rootVersions
     * so saveVersions writes it.
     */
    private NamespaceDataStoreVersion createRootVersion(int format) throws InternalStoreException {
        long id = nextVersionId();

        NamespaceDataStoreVersion rootVersion = new NamespaceDataStoreVersion(id, format, null);
        rootVersion.storeGroup = storeGroupManager.createStoreGroup(id, null);
        rootVersions.add(rootVersion);

        return rootVersion;
    }

    private NamespaceDataStoreVersion createRootVersionFromSnapshot(int format, InputStream in)
            throws InternalStoreException
    {
        long id = nextVersionId();

        NamespaceDataStoreVersion rootVersion = new NamespaceDataStoreVersion(id, format, null);
        rootVersion.storeGroup = storeGroupManager.createStoreGroupFromSnapshot(id, in);
        rootVersions.add(rootVersion);

        return rootVersion;
    }

    /**
     * The export path becomes externalStorePath, which makes isExternal true and is saved in the
     * tree file so openVersionStores can load the group from the same place.
     */
    private NamespaceDataStoreVersion createExternallyStoredRootVersion(int format, Path path)
            throws InternalStoreException
    {
        long id = nextVersionId();

        NamespaceDataStoreVersion rootVersion = new NamespaceDataStoreVersion(id, format, path);
        rootVersion.storeGroup = storeGroupManager.createExternalStoreGroup(id, null, path);
        rootVersion.readOnly = true;
        rootVersions.add(rootVersion);

        return rootVersion;
    }

    /**
     * Precondition: the parent is read-only, because the child's group is layered on it. The child
     * is reached through parent.children only, and the caller must attach a handle.
     */
    private NamespaceDataStoreVersion createChildVersion(int format, NamespaceDataStoreVersion parentVersion)
            throws InternalStoreException
    {
        BmAssert.isTrue(parentVersion.readOnly, "Parent version must be read-only");

        long id = nextVersionId();

        NamespaceDataStoreVersion childVersion = new NamespaceDataStoreVersion(id, format, null);
        childVersion.storeGroup = storeGroupManager.createStoreGroup(id, parentVersion.storeGroup);

        childVersion.parent = parentVersion;
        parentVersion.children.add(childVersion);

        return childVersion;
    }

    /**
     * Pre-increment makes the first id 1 when the counter starts at 0. The counter is saved before
     * the id is returned, so an id handed out before a crash is not given out again.
     */
    private long nextVersionId() throws InternalStoreException {
        long id = ++lastUsedVersionId;

        saveLastUsedVersionId();

        return id;
    }

    /**
     * Returns a read-only version holding the current data of this version, in one of three ways:
     * the version itself if already frozen; its read-only parent if this version has a parent and
     * an empty group (no own writes); otherwise the version frozen in place, with its single
     * handle moved to a new writable child.
     */
    private NamespaceDataStoreVersion getOrCreateReadOnlyCopy(NamespaceDataStoreVersion version)
            throws InternalStoreException
    {
        if (version.readOnly) {
            return version;
        }

        NamespaceDataStoreVersion parentVersion = version.parent;
        // Reusing the parent when nothing was written avoids stacking empty versions; for example,
        // copying S twice without writes to S shares one frozen version.
        if (parentVersion != null && storeGroupManager.isEmptyStoreGroup(version.storeGroup)) {
            BmAssert.isTrue(parentVersion.readOnly);
            return parentVersion;
        }

        version.readOnly = true;

        NamespaceDataStoreVersion newHeadVersion = createChildVersion(dataFormatVersion, version);

        // A writable version belongs to exactly one handle, which is moved to the new head so the
        // store stays writable while the frozen version keeps the old data.
        BmAssert.isTrue(version.references.size() == 1, "A read-write version must have exactly one reference");
        NamespaceDataStore storeHandle = version.references.remove(0);
        storeHandle.version = newHeadVersion;
        newHeadVersion.references.add(storeHandle);

        return version;
    }

    /**
     * Registers the handle under its name, replacing any earlier entry; callers check the name
     * first, and loadVersion uses this method to rebuild the map.
     */
    private NamespaceDataStore createStoreHandle(String name, boolean external, NamespaceDataStoreVersion version) {
        NamespaceDataStore storeHandle = new NamespaceDataStore(name, external);
        storeHandle.version = version;

        version.references.add(storeHandle);
        storeHandlesByName.put(name, storeHandle);

        return storeHandle;
    }

    /**
     * The group is frozen before the flag is set; rerun is passed through to the store group call
     * when this runs during replay.
     */
    private void doForbidStoreWriteAccess(NamespaceDataStore storeHandle, boolean rerun) throws InternalStoreException {
        NamespaceDataStoreVersion version = storeHandle.version;

        storeGroupManager.forbidStoreGroupWriteAccess(version.storeGroup, rerun);

        version.readOnly = true;
    }

    /**
     * Only roots can be exported, since a child's data is split across its ancestors' groups.
     * Writes metadata, model descriptions and the store group to the three entries that
     * connectExternalStore reads.
     */
    private void doExportStore(NamespaceDataStore store, Path destinationPath)
            throws InternalStoreException, IOException
    {
        NamespaceDataStoreVersion version = store.version;
        BmAssert.isTrue(version.parent == null, "Copied stores are not supported");

        Files.createDirectories(destinationPath);

        storeMetaInfoManager.writeExternalStoreMetaInfo(version.format, getMetaInfoExportPath(destinationPath));
        bmClassManager.exportModelDescriptions(getModelDescriptionsExportPath(destinationPath));
        storeGroupManager.exportStoreGroup(version.storeGroup, getStoresExportPath(destinationPath));
    }

    /**
     * Uses the same root-only rule as export; the stream is written in the order that
     * readSnapshotStoreMetaInfo and createStoreGroupFromSnapshot read it back.
     */
    private void doSaveStoreSnapshot(NamespaceDataStore store, OutputStream out)
            throws InternalStoreException, IOException
    {
        NamespaceDataStoreVersion version = store.version;
        BmAssert.isTrue(version.parent == null, "Copied stores are not supported");

        storeMetaInfoManager.writeSnapshotStoreMetaInfo(version.format, out);
        storeGroupManager.saveStoreGroupSnapshot(version.storeGroup, out);
    }

    /**
     * Frees versions left with no handles. Example: V1 read-only with children V2 (S) and V3 (copy
     * C). Deleting C deletes V3's group and unlinks V3; V1 then has one child and no handles, so
     * V1 is squashed with V2 and S ends up on a single writable V1.
     */
    private void doDeleteStore(NamespaceDataStore storeHandle, boolean rerun) throws InternalStoreException {
        storeHandlesByName.remove(storeHandle.name);

        NamespaceDataStoreVersion version = storeHandle.version;

        version.references.remove(storeHandle);
        storeHandle.version = null;

        // A version that still has other handles is left untouched.
        if (version.references.isEmpty()) {
            if (version.children.isEmpty()) {
                storeGroupManager.deleteStoreGroup(version.storeGroup, rerun);

                NamespaceDataStoreVersion parentVersion = version.parent;
                if (parentVersion == null) {
                    rootVersions.remove(version);
                } else {
                    parentVersion.children.remove(version);

                    // если в родительской версии остался только один потомок, то такую версию, имеет смысл удалить
                    if (parentVersion.children.size() == 1 && parentVersion.references.isEmpty()
                            && !parentVersion.isExternal())
                    {
                        squash(parentVersion, rerun);
                    }
                }
            } else if (version.children.size() == 1) {
                squash(version, rerun);
            }
        }
    }

    /**
     * Only a lone external root with no copies can be disconnected; its group is deleted and the
     * version leaves the forest.
     */
    private void doDisconnectExternalStore(NamespaceDataStore storeHandle, boolean rerun) throws InternalStoreException
    {
        NamespaceDataStoreVersion version = storeHandle.version;
        BmAssert.isTrue(version.references.size() == 1 && version.children.isEmpty(),
                        "There are copies created from the store");

        storeHandlesByName.remove(storeHandle.name);

        version.references.remove(storeHandle);
        storeHandle.version = null;

        BmAssert.isTrue(version.parent == null);
        storeGroupManager.deleteStoreGroup(version.storeGroup, rerun);

        rootVersions.remove(version);
    }

    /**
     * Sums the group sizes up the parent chain, since a store sees its ancestors' data. Example: a
     * copy on V3 under V1 reports size(V3) + size(V1).
     */
    private long doGetStoreSize(NamespaceDataStore store) {
        long result = 0;
        for (NamespaceDataStoreVersion version = store.version; version != null; version = version.parent) {
            result += storeGroupManager.getStoreGroupTotalSize(version.storeGroup);
        }
        return result;
    }

    /**
     * Merges the only child into this version: the child's group and this version's group go to
     * mergeStoreGroups, the child's group is deleted, and this version takes over the child's
     * readOnly flag, children and handles while keeping its own id and group.
     */
    private void squash(NamespaceDataStoreVersion version, boolean rerun) throws InternalStoreException {
        BmAssert.isTrue(version.children.size() == 1);

        NamespaceDataStoreVersion squashedVersion = version.children.remove(0);
        storeGroupManager.mergeStoreGroups(squashedVersion.storeGroup, version.storeGroup, rerun);
        storeGroupManager.deleteStoreGroup(squashedVersion.storeGroup, rerun);

        version.readOnly = squashedVersion.readOnly;

        for (NamespaceDataStoreVersion squashedVersionChildVersion : squashedVersion.children) {
            version.children.add(squashedVersionChildVersion);
            squashedVersionChildVersion.parent = version;
        }

        for (NamespaceDataStore squashedVersionReference : squashedVersion.references) {
            version.references.add(squashedVersionReference);
            // Handles are re-pointed so their getters read this version's group from now on.
            squashedVersionReference.version = version;
        }
    }

    /**
     * The marker records what is being done so an interrupted operation can be replayed on start;
     * it is written to a temporary file and moved over the main marker name.
     */
    private void createUnfinishedOperationMarker(OperationType type, String storeName, String... arguments)
            throws InternalStoreException
    {
        try (DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(Files.newOutputStream(getUpdatedUnfinishedOperationPath()))))
        {
            serializeUnfinishedOperation(type, storeName, arguments, out);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }

        try {
            Files.move(getUpdatedUnfinishedOperationPath(),
                       getUnfinishedOperationPath(),
                       StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }
    }

    /**
     * Files.delete throws if the marker is missing, which is then reported as
     * InternalStoreException.
     */
    private void deleteUnfinishedOperationMarker() throws InternalStoreException {
        try {
            Files.delete(getUnfinishedOperationPath());
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }
    }

    /**
     * Returns null when no marker exists, meaning the last structural change finished.
     */
    private Operation getUnfinishedOperation() throws InternalStoreException {
        Path path = getUnfinishedOperationPath();

        if (!Files.exists(path)) {
            return null;
        }

        try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(path)))) {
            return deserializeUnfinishedOperation(in);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }
    }

    /**
     * Layout: type name, store name, argument count, then each argument, all strings written with
     * writeUTF. Example: a read-only copy "c" of "s" is written as CREATE_STORE_READ_ONLY_COPY,
     * "c", 1, "s".
     */
    private static void serializeUnfinishedOperation(OperationType type, String storeName, String[] arguments,
            DataOutput out) throws IOException
    {
        out.writeUTF(type.name());
        out.writeUTF(storeName);
        serializeOperationArguments(arguments, out);
    }

    /**
     * Fields are read in the order serializeUnfinishedOperation writes them; an unknown type name
     * makes valueOf throw IllegalArgumentException.
     */
    private static Operation deserializeUnfinishedOperation(DataInput in) throws IOException {
        return new Operation(OperationType.valueOf(in.readUTF()),
                             in.readUTF(),
                             deserializeOperationArguments(in));
    }

    /**
     * An empty array writes only the count 0.
     */
    private static void serializeOperationArguments(String[] arguments, DataOutput out) throws IOException {
        out.writeInt(arguments.length);

        for (String argument : arguments) {
            out.writeUTF(argument);
        }
    }

    private static String[] deserializeOperationArguments(DataInput in) throws IOException {
        String[] arguments = new String[in.readInt()];

        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = in.readUTF();
        }

        return arguments;
    }

    private Path getStorePath() {
        return rootPath.resolve(STORE_FILE_NAME);
    }

    private Path getUpdatedStorePath() {
        return rootPath.resolve(UPDATED_STORE_FILE_NAME);
    }

    private Path getLastUsedVersionIdPath() {
        return rootPath.resolve(LAST_USED_VERSION_ID_FILE_NAME);
    }

    private Path getUpdatedLastUsedVersionIdPath() {
        return rootPath.resolve(UPDATED_LAST_USED_VERSION_ID_FILE_NAME);
    }

    private Path getUnfinishedOperationPath() {
        return rootPath.resolve(UNFINISHED_OPERATION_FILE_NAME);
    }

    private Path getUpdatedUnfinishedOperationPath() {
        return rootPath.resolve(UPDATED_UNFINISHED_OPERATION_FILE_NAME);
    }

    /**
     * Stores the counter as one 8-byte long, written to a temporary file and moved into place.
     */
    private void saveLastUsedVersionId() throws InternalStoreException {
        try (DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(Files.newOutputStream(getUpdatedLastUsedVersionIdPath()))))
        {
            out.writeLong(lastUsedVersionId);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }

        try {
            Files.move(getUpdatedLastUsedVersionIdPath(),
                       getLastUsedVersionIdPath(),
                       StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }
    }

    /**
     * A missing file leaves the counter at 0, so the first id issued is 1.
     */
    private void loadLastUsedVersionId() throws InternalStoreException {
        Path path = getLastUsedVersionIdPath();

        if (Files.exists(path)) {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(path)))) {
                lastUsedVersionId = in.readLong();
            } catch (IOException e) {
                throw new InternalStoreException(e);
            }
        }
    }

    /**
     * Rewrites the whole forest each time, replacing the previous tree file only after the new one
     * is complete.
     */
    private void saveVersions() throws InternalStoreException {
        try (DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(Files.newOutputStream(getUpdatedStorePath()))))
        {
            saveVersions(out);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }

        try {
            Files.move(getUpdatedStorePath(), getStorePath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new InternalStoreException(e);
        }
    }

    /**
     * A missing file means no stores yet and leaves the forest empty.
     */
    private void loadVersions() throws InternalStoreException {
        Path storePath = getStorePath();

        if (Files.exists(storePath)) {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(storePath)))) {
                loadVersions(in);
            } catch (IOException e) {
                throw new InternalStoreException(e);
            }
        }
    }

    /**
     * Writes the root count, then each root tree in full.
     */
    private void saveVersions(DataOutput out) throws IOException {
        out.writeInt(rootVersions.size());

        for (NamespaceDataStoreVersion version : rootVersions) {
            saveVersion(version, out);
        }
    }

    private void loadVersions(DataInput in) throws IOException {
        int rootVersionCount = in.readInt();

        for (int i = 0; i < rootVersionCount; i++) {
            rootVersions.add(loadVersion(in, null));
        }
    }

    /**
     * Writes the version in preorder: id, format, readOnly, external flag, the path when external,
     * the handles as name and external flag, then each child recursively. loadVersion reads fields
     * in this exact order.
     */
    private void saveVersion(NamespaceDataStoreVersion version, DataOutput out) throws IOException {
        out.writeLong(version.id);
        out.writeInt(version.format);
        out.writeBoolean(version.readOnly);
        out.writeBoolean(version.isExternal());

        if (version.isExternal()) {
            out.writeUTF(version.externalStorePath.toString());
        }

        out.writeInt(version.references.size());
        for (NamespaceDataStore reference : version.references) {
            out.writeUTF(reference.name);
            out.writeBoolean(reference.external);
        }

        out.writeInt(version.children.size());
        for (NamespaceDataStoreVersion childVersion : version.children) {
            saveVersion(childVersion, out);
        }
    }

    /**
     * Mirrors saveVersion field by field. Handles are registered through createStoreHandle, and
     * storeGroup stays null until openStores runs.
     */
    private NamespaceDataStoreVersion loadVersion(DataInput in, NamespaceDataStoreVersion parent) throws IOException {
        long id = in.readLong();
        int format = in.readInt();
        boolean readOnly = in.readBoolean();
        boolean external = in.readBoolean();
        Path externalStorePath = external ? Paths.get(in.readUTF()) : null;

        NamespaceDataStoreVersion version = new NamespaceDataStoreVersion(id, format, externalStorePath);
        version.readOnly = readOnly;
        version.parent = parent;

        int referenceCount = in.readInt();
        for (int i = 0; i < referenceCount; i++) {
            createStoreHandle(in.readUTF(), in.readBoolean(), version);
        }

        int childrenCount = in.readInt();
        for (int i = 0; i < childrenCount; i++) {
            version.children.add(loadVersion(in, version));
        }

        return version;
    }

    /**
     * Opens each tree from its root so every parent group exists before its children are loaded on
     * top of it.
     */
    private void openStores() throws InternalStoreException {
        for (NamespaceDataStoreVersion version : rootVersions) {
            openVersionStores(version);
        }
    }

    /**
     * Each root closes its own group before its children's groups.
     */
    private void closeStores() throws InternalStoreException {
        for (NamespaceDataStoreVersion version : rootVersions) {
            closeVersionStores(version);
        }
    }

    private void validate() throws InternalStoreException {
        for (NamespaceDataStoreVersion version : rootVersions) {
            validateVersionStores(version);
        }
    }

    private void deleteUnusedStores() {
    }

    private void handleUnfinishedOperation() throws InternalStoreException {
        Operation unfinishedOperation = getUnfinishedOperation();
        if (unfinishedOperation != null) {
            rerunOperation(unfinishedOperation);
            deleteUnfinishedOperationMarker();
        }
    }

    /**
     * Loads this version's group on top of its parent's, from the external path when one is
     * recorded, then recurses into the children.
     */
    private void openVersionStores(NamespaceDataStoreVersion version) throws InternalStoreException {
        NamespaceDataStoreVersion parent = version.parent;
        StoreGroup parentStoreGroup = parent != null ? parent.storeGroup : null;
        version.storeGroup = version.externalStorePath != null
                ? storeGroupManager.loadExternalStoreGroup(version.id, parentStoreGroup, version.externalStorePath)
                : storeGroupManager.loadStoreGroup(version.id, parentStoreGroup);

        try {
            for (NamespaceDataStoreVersion childVersion : version.children) {
                openVersionStores(childVersion);
            }
        } catch (InternalStoreException e) {
            for (NamespaceDataStoreVersion childVersion : version.children) {
                try {
                    storeGroupManager.closeStoreGroup(childVersion.storeGroup);
                } catch (InternalStoreException e1) {
                    e.addSuppressed(e1);
                }
            }
            try {
                storeGroupManager.closeStoreGroup(version.storeGroup);
            } catch (InternalStoreException e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
    }

    private void closeVersionStores(NamespaceDataStoreVersion version) throws InternalStoreException {
        storeGroupManager.closeStoreGroup(version.storeGroup);

        for (NamespaceDataStoreVersion childVersion : version.children) {
            closeVersionStores(childVersion);
        }
    }

    /**
     * Validates this group first and then each child's; on failure it closes the groups as
     * openVersionStores does and rethrows the first error.
     */
    private void validateVersionStores(NamespaceDataStoreVersion version) throws InternalStoreException {
        try {
            storeGroupManager.validateStoreGroup(version.storeGroup);
        } catch (InternalStoreException e) {
            try {
                storeGroupManager.closeStoreGroup(version.storeGroup);
            } catch (InternalStoreException e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        try {
            for (NamespaceDataStoreVersion childVersion : version.children) {
                validateVersionStores(childVersion);
            }
        } catch (InternalStoreException e) {
            for (NamespaceDataStoreVersion childVersion : version.children) {
                try {
                    storeGroupManager.closeStoreGroup(childVersion.storeGroup);
                } catch (InternalStoreException e1) {
                    e.addSuppressed(e1);
                }
            }
            try {
                storeGroupManager.closeStoreGroup(version.storeGroup);
            } catch (InternalStoreException e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
    }

    /**
     * Decides from the reloaded tree whether the recorded change reached disk. Creating operations
     * are redone when the name is missing, and removing operations when the handle still exists;
     * each redo is followed by saveVersions.
     */
    private void rerunOperation(Operation operation) throws InternalStoreException {
        NamespaceDataStore storeHandle = storeHandlesByName.get(operation.storeName);

        switch (operation.type) {
            case CREATE_STORE:
                if (storeHandle == null) {
                    createStoreHandle(operation.storeName, false, createRootVersion(dataFormatVersion));
                    saveVersions();
                }
                break;
            case CONNECT_EXTERNAL_STORE:
                if (storeHandle == null) {
                    // Replay reuses the recorded export directory; the format check was already
                    // done before the marker was written.
                    Path path = Path.of(operation.arguments[0]);
                    bmClassManager.importModelDescriptions(getModelDescriptionsExportPath(path));
                    createStoreHandle(operation.storeName,
                                      true,
                                      createExternallyStoredRootVersion(dataFormatVersion, getStoresExportPath(path)));
                    saveVersions();
                }
                break;
            case DISCONNECT_EXTERNAL_STORE:
                if (storeHandle != null) {
                    doDisconnectExternalStore(storeHandle, true);
                    saveVersions();
                }
                break;
            case CREATE_STORE_READ_ONLY_COPY:
                if (storeHandle == null) {
                    // The source was recorded by name, so it is looked up in the reloaded tree; it
                    // must still exist.
                    NamespaceDataStore sourceStoreHandle = storeHandlesByName.get(operation.arguments[0]);
                    BmAssert.isNotNull(sourceStoreHandle);
                    createStoreHandle(operation.storeName,
                                      false,
                                      getOrCreateReadOnlyCopy(sourceStoreHandle.version));
                    saveVersions();
                }

                break;
            case CREATE_STORE_READ_WRITE_COPY:
                if (storeHandle == null) {
                    NamespaceDataStore sourceStoreHandle = storeHandlesByName.get(operation.arguments[0]);
                    BmAssert.isNotNull(sourceStoreHandle);
                    createStoreHandle(operation.storeName,
                                      false,
                                      createChildVersion(dataFormatVersion,
                                                         getOrCreateReadOnlyCopy(sourceStoreHandle.version)));
                    saveVersions();
                }

                break;
            case FORBID_STORE_WRITE_ACCESS:
                // The store must exist; the change is redone only if the saved version is not yet
                // marked read-only.
                BmAssert.isNotNull(storeHandle);
                if (!storeHandle.version.readOnly) {
                    doForbidStoreWriteAccess(storeHandle, true);
                    saveVersions();
                }
                break;
            case APPLY_STORE_SNAPSHOT:
                // The old group may already be gone and the new one incomplete, so replay removes
                // the store instead of restoring it.
                if (storeHandle != null) {
                    doDeleteStore(storeHandle, true);
                    saveVersions();
                }
                break;
            case CREATE_STORE_FROM_SNAPSHOT:
                break;
            case DELETE_STORE:
                if (storeHandle != null) {
                    doDeleteStore(storeHandle, true);
                    saveVersions();
                }
                break;
            default:
                throw new BmAssertionException("Unsupported type: " + operation.type);
        }
    }

    /**
     * A store handle: name and external flag are fixed, but version is reassigned when the store
     * is frozen into a copy or squashed, and set to null on delete. The getters read through the
     * current version, so they follow those moves.
     */
    static final class NamespaceDataStore implements IBmInternalNamespaceDataStore {

        final String name;
        final boolean external;
        NamespaceDataStoreVersion version;

        public NamespaceDataStore(String name, boolean external) {
            this.name = name;
            this.external = external;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isReadOnly() {
            // Reflects the current version, which becomes writable again when the store moves to a
            // new head.
            return version.readOnly;
        }

        @Override
        public boolean isExternal() {
            return external;
        }

        @Override
        public IStoreVersion getObjectDataStoreVersion() {
            return version.storeGroup.objectDataStoreVersion;
        }

        @Override
        public IStoreVersion getBlobContentStoreVersion() {
            return version.storeGroup.blobContentStoreVersion;
        }

        @Override
        public IStoreVersion getBlobMetaStoreVersion() {
            return version.storeGroup.blobMetaStoreVersion;
        }

        @Override
        public IStoreVersion getIdStoreVersion() {
            return version.storeGroup.idStoreVersion;
        }

        @Override
        public IStoreVersion getFqnRegistryStoreVersion() {
            return version.storeGroup.fqnRegistryStoreVersion;
        }

        @Override
        public IStoreVersion getReverseFqnRegistryStoreVersion() {
            return version.storeGroup.reverseFqnRegistryStoreVersion;
        }

        @Override
        public IStoreVersion getFqnMappingStoreVersion() {
            return version.storeGroup.fqnMappingStoreVersion;
        }

        @Override
        public IStoreVersion getLowerCaseFqnMappingStoreVersion() {
            return version.storeGroup.lowerCaseFqnMappingStoreVersion;
        }

        @Override
        public IStoreVersion getTopObjectIndexStoreVersion() {
            return version.storeGroup.topObjectIndexStoreVersion;
        }

        @Override
        public IStoreVersion getContainedObjectIndexStoreVersion() {
            return version.storeGroup.containedObjectIndexStoreVersion;
        }

        @Override
        public IStoreVersion getBackReferenceStoreVersion() {
            return version.storeGroup.backReferenceStoreVersion;
        }

        @Override
        public IStoreVersion getByAttributeIndexStoreVersion(IObjectIndexStore index) {
            return version.storeGroup.byAttributeIndexStoreVersions.get(index);
        }

        @Override
        public String toString() {
            return String.format("NamespaceDataStore(%s)", name);
        }

    }

    /**
     * A node in the version tree. Read-only versions may be shared by several handles and
     * children; a writable one has exactly one handle, which getOrCreateReadOnlyCopy asserts.
     */
    static final class NamespaceDataStoreVersion {

        final long id;
        final int format;
        final Path externalStorePath;

        /**
         * Null between loadVersions and openStores; set when the group is created or loaded, and
         * replaced when a snapshot is applied.
         */
        StoreGroup storeGroup;
        boolean readOnly;

        List<NamespaceDataStore> references = new ArrayList<>(2);
        NamespaceDataStoreVersion parent;
        List<NamespaceDataStoreVersion> children = new ArrayList<>(2);

        NamespaceDataStoreVersion(long id, int format, Path externalStorePath) {
            this.id = id;
            this.format = format;
            this.externalStorePath = externalStorePath;
        }

        @Override
        public String toString() {
            // Shows the id in hex and the access mode; for example id 26, writable, gives
            // "NamespaceDataStoreVersion(1a, rw)".
            return String.format("NamespaceDataStoreVersion(%x, %s)", id, readOnly ? "r" : "rw");
        }

        boolean isExternal() {
            return externalStorePath != null;
        }

    }

    /**
     * The constant names are stored in the marker file through name() and read back with valueOf.
     */
    private enum OperationType {
        CREATE_STORE,
        CONNECT_EXTERNAL_STORE,
        DISCONNECT_EXTERNAL_STORE,
        CREATE_STORE_READ_ONLY_COPY,
        CREATE_STORE_READ_WRITE_COPY,
        FORBID_STORE_WRITE_ACCESS,
        APPLY_STORE_SNAPSHOT,
        CREATE_STORE_FROM_SNAPSHOT,
        DELETE_STORE
    }

    /**
     * A decoded marker. arguments holds the export path for CONNECT_EXTERNAL_STORE, the source
     * store name for both copy types, and is empty for the other types.
     */
    private static final class Operation {

        OperationType type;
        String storeName;
        String[] arguments;

        Operation(OperationType type, String storeName, String[] arguments) {
            this.type = type;
            this.storeName = storeName;
            this.arguments = arguments;
        }

    }

}
