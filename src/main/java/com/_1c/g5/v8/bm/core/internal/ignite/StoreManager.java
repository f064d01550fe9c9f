/*
 * Keeps a registry of named page-memory stores of five kinds (object-key and long-key value stores
 * and three index row stores), which can be created empty, created from a snapshot stream or
 * connected to an external file, and can then be looked up, deleted, exported, snapshotted and
 * sized. Each store's configuration is saved through StoreConfigurationStore before the store is
 * put in the in-memory name map. Each store has a meta page that holds the page ids of its tree,
 * reuse list and free list roots and a global remove id. start must run before any create, get or
 * delete call, because it builds the map and the id counter those calls use; openStore reads meta
 * pages without starting page stores, which startPageStores does from the saved configurations. A
 * manager-wide read-write lock keeps lifecycle calls apart from store calls, synchronized create
 * methods run one at a time, and a per-store orchestrator makes deletion wait for operations
 * already in flight.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IoUtil;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.InternalKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfiguration;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfigurationStore;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreOperationOrchestrator;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreType;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexDataTree;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryDataStore;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryDataStoreImpl;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong.BinaryLongIndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong.BinaryLongTreeRow;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong.BinaryLongTreeRowAccess;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong.BinaryLongTreeRowComparator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.containment.ContainedObjectIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.containment.ContainedObjectIndexRowAccess;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.containment.ContainedObjectIndexRowComparator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.containment.ContainedObjectIndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.intint.IntIntIndexRowAccess;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.intint.IntIntIndexRowComparator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.intint.IntIntIndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.store.longkey.LongKeyDataTree;
import com._1c.g5.v8.bm.core.internal.ignite.store.longkey.LongKeyValueStoreImpl;
import com._1c.g5.v8.bm.core.internal.ignite.store.longkey.LongRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.store.objectkey.ObjectKeyDataTree;
import com._1c.g5.v8.bm.core.internal.ignite.store.objectkey.ObjectKeyValueStoreImpl;
import com._1c.g5.v8.bm.core.internal.ignite.store.objectkey.ObjectRowStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.internal.FailureProcessor;
import org.apache.ignite.internal.PageAccessHelper;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.metric.IoStatisticsHolderNoOp;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.pagemem.PageStoreManager;
import org.apache.ignite.internal.persistence.freelist.FreeList;
import org.apache.ignite.internal.persistence.freelist.FreeListImpl;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.io.PageMetaIO;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseList;
import org.apache.ignite.internal.persistence.tree.reuse.ReuseListImpl;
import org.apache.ignite.internal.persistence.tree.util.PageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageInitRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageUpdateRecord;
import org.apache.ignite.marshaller.Marshaller;

public class StoreManager {

  /**
   * Tag passed to every acquire, lock and start call on store pages; it is built from the same
   * flag byte that this class passes to PageIdUtils.pageId when it forms the meta, tree and list
   * page ids.
   */
  private static final int META_PAGE_TAG = PageIdUtils.tag((byte) 2);
  /**
   * Base directory for stores that have no external path; each such store uses one file named
   * after the store.
   */
  private final Path path;
  /**
   * Used to lay out the meta page, to build the lists and trees, and to turn a page count into a
   * byte size.
   */
  private final int pageSize;
  private final DataRegionManager dataRegionManager;
  private final StoreConfigurationStore storeConfigurationStore;
  private final WalManager walManager;
  private final PageStoreManager pageStoreManager;
  private final PageLockListener pageLockListener;
  private final FailureProcessor failureProcessor;
  private final IgniteLogger logger;
  /**
   * Keyed by the fully qualified class name of each marshaller's supported type, which is the same
   * string the create methods save as the key or value type.
   */
  private final Map<String, Marshaller> marshallersBySupportedType;
  /**
   * Decides whether a meta page change also needs a WAL delta record; it is shared by
   * allocateMetas, updateMetas and every list and tree built here.
   */
  private final PageAccessHelper pageAccessHelper;
  /**
   * Manager-wide lock: store calls take the read side, and startPageStores, start and stop take
   * the write side.
   */
  private final ReadWriteLock lock;
  /**
   * Live stores by name; it stays null until start runs, and each start replaces it with a new
   * ConcurrentHashMap.
   */
  private Map<String, StoreInfo> storeInfos;
  /**
   * Highest id handed out so far; start seeds it with the largest id among the kept
   * configurations, and each create or connect increments it, so ids are not reused within one
   * run.
   */
  private AtomicInteger lastUsedStoreId;
  /**
   * Set by start only after doStart returns and cleared by stop, so stop does nothing before a
   * successful start and nothing on a second call.
   */
  private boolean active;

  /**
   * pageMemoryRegistry is kept as dataRegionManager, which this class asks for the page memory,
   * metrics and page list cache limit of a data region by name.
   */
  public StoreManager(Path path, int pageSize, DataRegionManager pageMemoryRegistry,
                      StoreConfigurationStore storeConfigurationStore, WalManager walManager,
                      PageStoreManager pageStoreManager, PageLockListener pageLockListener,
                      FailureProcessor failureProcessor, IgniteLogger logger, List<Marshaller> marshallers) {
    // The page size is not checked; it is used as given for page layout and size arithmetic.
    BmAssert.isLegal(path != null, "Argument 'path' may not be null");
    BmAssert.isLegal(pageMemoryRegistry != null, "Argument 'pageMemoryRegistry' may not be null");
    BmAssert.isLegal(storeConfigurationStore != null, "Argument 'storeConfigurationStore' may not be null");
    BmAssert.isLegal(walManager != null, "Argument 'walManager' may not be null");
    BmAssert.isLegal(pageStoreManager != null, "Argument 'pageStoreManager' may not be null");
    BmAssert.isLegal(pageLockListener != null, "Argument 'pageLockListener' may not be null");
    BmAssert.isLegal(failureProcessor != null, "Argument 'failureProcessor' may not be null");
    BmAssert.isLegal(logger != null, "Argument 'logger' may not be null");
    BmAssert.isLegal(marshallers != null, "Argument 'marshallers' may not be null");

    this.path = path;
    this.pageSize = pageSize;
    this.dataRegionManager = pageMemoryRegistry;
    this.storeConfigurationStore = storeConfigurationStore;
    this.walManager = walManager;
    this.pageStoreManager = pageStoreManager;
    this.pageLockListener = pageLockListener;
    this.failureProcessor = failureProcessor;
    this.logger = logger;
    // Collectors.toMap throws IllegalStateException when two marshallers report the same supported
    // type, so duplicate marshallers make construction fail instead of one of them replacing the
    // other.
    this.marshallersBySupportedType =
      marshallers.stream().collect(Collectors.toMap(m -> m.getSupportedType().getName(), Function.identity()));
    // Built once and shared by every store, so all meta pages and structures use the same WAL
    // decision logic.
    this.pageAccessHelper = new PageAccessHelper(pageSize, false, walManager);
    this.lock = new ReentrantReadWriteLock();
  }

  /**
   * keyType and valueType are reduced to their class names here, so neither may be null. Each name
   * must match a registered marshaller, and that is only checked when the store is instantiated,
   * after its configuration has been saved and its page store started.
   */
  public ObjectKeyValueStore createObjectKeyValueStore(String name, String dataRegionName, Class<?> keyType,
                                                       Class<?> valueType)
    throws IgniteCheckedException {
    // Read lock: creating, finding and deleting stores may run at the same time, though creations
    // run one at a time. They only exclude
    // start, stop and startPageStores, which take the write lock.
    lock.readLock().lock();
    try {
      return doCreateObjectKeyValueStore(name, dataRegionName, keyType.getName(), valueType.getName());
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Long-key stores record no key type, so only the value type needs a marshaller.
   */
  public LongKeyValueStore createLongKeyValueStore(String name, String dataRegionName, Class<?> valueType)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateLongKeyValueStore(name, dataRegionName, valueType.getName());
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Index row stores record neither a key type nor a value type, so no marshaller is involved.
   */
  public IndexRowStore<IntIntIndexRow> createIntIntIndexRowStore(String name, String dataRegionName)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateIntIntIndexRowStore(name, dataRegionName);
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<ContainedObjectIndexRow> createContainedObjectIndexRowStore(String name, String dataRegionName)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateContainedObjectIndexRowStore(name, dataRegionName);
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<BinaryLongIndexRow> createBinaryLongIndexRowStore(String name, String dataRegionName)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateBinaryLongIndexRowStore(name, dataRegionName);
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * The stream must start with an 8-byte big-endian length followed by that many bytes of a store
   * file, as saveStoreSnapshot writes it. The stream is wrapped but never closed, so the caller
   * keeps ownership of it.
   */
  public ObjectKeyValueStore createObjectKeyValueStoreFromSnapshot(String name, String dataRegionName, Class<?> keyType,
                                                                   Class<?> valueType, InputStream in)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateObjectKeyValueStoreFromSnapshot(name, dataRegionName, keyType.getName(), valueType.getName(),
        new DataInputStream(in));
    } finally {
      lock.readLock().unlock();
    }
  }

  public LongKeyValueStore createLongKeyValueStoreFromSnapshot(String name, String dataRegionName, Class<?> valueType,
                                                               InputStream in)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateLongKeyValueStoreFromSnapshot(name, dataRegionName, valueType.getName(), new DataInputStream(in));
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<IntIntIndexRow> createIntIntIndexRowStoreFromSnapshot(String name, String dataRegionName,
                                                                             InputStream in)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateIntIntIndexRowStoreFromSnapshot(name, dataRegionName, new DataInputStream(in));
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * doCreateIntLongIndexRowStoreFromSnapshot saves a CONTAINED_OBJECT_INDEX_STORE configuration,
   * which matches the ContainedObjectIndexRowStore returned here.
   */
  public IndexRowStore<ContainedObjectIndexRow> createContainedObjectIndexRowStoreFromSnapshot(String name,
                                                                                               String dataRegionName,
                                                                                               InputStream in)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateIntLongIndexRowStoreFromSnapshot(name, dataRegionName, new DataInputStream(in));
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<BinaryLongIndexRow> createBinaryLongIndexRowStoreFromSnapshot(String name,
                                                                                     String dataRegionName,
                                                                                     InputStream in)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doCreateBinaryLongIndexRowStoreFromSnapshot(name, dataRegionName, new DataInputStream(in));
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * The file at storeDataPath is used in place and its path is written into the configuration.
   * Later startPageStores and snapshots therefore find it there, and deleting the store removes
   * only its configuration, not the file.
   */
  public ObjectKeyValueStore connectExternalObjectKeyValueStore(String name, String dataRegionName, Class<?> keyType,
                                                                Class<?> valueType, Path storeDataPath)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doConnectExternalObjectKeyValueStore(name, dataRegionName, keyType.getName(), valueType.getName(),
        storeDataPath);
    } finally {
      lock.readLock().unlock();
    }
  }

  public LongKeyValueStore connectExternalLongKeyValueStore(String name, String dataRegionName, Class<?> valueType,
                                                            Path storeDataPath)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doConnectExternalLongKeyValueStore(name, dataRegionName, valueType.getName(), storeDataPath);
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<IntIntIndexRow> connectExternalIntIntIndexRowStore(String name, String dataRegionName,
                                                                          Path storeDataPath)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doConnectExternalIntIntIndexRowStore(name, dataRegionName, storeDataPath);
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * doConnectExternalIntLongIndexRowStore saves a CONTAINED_OBJECT_INDEX_STORE configuration for
   * the file given here.
   */
  public IndexRowStore<ContainedObjectIndexRow> connectExternalContainedObjectIndexRowStore(String name,
                                                                                             String dataRegionName,
                                                                                             Path storeDataPath)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doConnectExternalIntLongIndexRowStore(name, dataRegionName, storeDataPath);
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<BinaryLongIndexRow> connectExternalBinaryLongIndexRowStore(String name, String dataRegionName,
                                                                                  Path storeDataPath)
    throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      return doConnectExternalBinaryLongIndexRowStore(name, dataRegionName, storeDataPath);
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * The name is taken out of the map before anything is locked, so an unknown name throws
   * IgniteException with nothing changed. From then on, get calls return null and the same name
   * can be created again. beginDelete then waits until every operation already past beginOperation
   * on this store has ended.
   */
  public void deleteKeyValueStore(String name) throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      StoreInfo info = deleteStoreInfo(name);
      // A thread that is itself between beginOperation and endOperation on this store would wait
      // here forever, because a ReentrantReadWriteLock read holder cannot take the write lock.
      info.orchestrator.beginDelete();
      try {
        doDeleteKeyValueStore(info);
      } finally {
        // The write lock is released even if removal fails, but deleted stays true. The store
        // therefore stays unusable and is already gone from the map.
        info.orchestrator.endDelete();
      }
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Returns null for an unknown name. If the name belongs to another kind of store, the cast
   * throws ClassCastException.
   */
  public ObjectKeyValueStore getObjectKeyValueStore(String name) {
    lock.readLock().lock();
    try {
      StoreInfo info = getStoreInfo(name);
      return info != null ? (ObjectKeyValueStore) info.store : null;
    } finally {
      lock.readLock().unlock();
    }
  }

  public LongKeyValueStore getLongKeyValueStore(String name) {
    lock.readLock().lock();
    try {
      StoreInfo info = getStoreInfo(name);
      return info != null ? (LongKeyValueStore) info.store : null;
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Same lookup as the other getters, with the concrete row store class as the cast target, so a
   * store of another kind fails the cast.
   */
  public IndexRowStore<IntIntIndexRow> getIntIntIndexRowStore(String name) {
    lock.readLock().lock();
    try {
      StoreInfo info = getStoreInfo(name);
      return info != null ? (IntIntIndexRowStore) info.store : null;
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<ContainedObjectIndexRow> getContainedObjectIndexRowStore(String name) {
    lock.readLock().lock();
    try {
      StoreInfo info = getStoreInfo(name);
      return info != null ? (ContainedObjectIndexRowStore) info.store : null;
    } finally {
      lock.readLock().unlock();
    }
  }

  public IndexRowStore<BinaryLongIndexRow> getBinaryLongIndexRowStore(String name) {
    lock.readLock().lock();
    try {
      StoreInfo info = getStoreInfo(name);
      return info != null ? (BinaryLongIndexRowStore) info.store : null;
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Goes straight to the page store manager by store id and is not fenced by the store's
   * orchestrator, only by the manager read lock. An unknown name throws IgniteException.
   */
  public void exportStore(String name, Path destinationPath) throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      StoreInfo info = requireStoreInfo(name);
      pageStoreManager.exportStore(info.configuration.getId(), destinationPath);
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * The store's page file is briefly stopped while it is copied, see doSaveStoreSnapshot; the
   * output stream is wrapped but not closed.
   */
  public void saveStoreSnapshot(String name, OutputStream out) throws IgniteCheckedException {
    lock.readLock().lock();
    try {
      doSaveStoreSnapshot(requireStoreInfo(name).configuration, new DataOutputStream(out));
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Returns bytes, not pages; an unknown name throws IgniteException.
   */
  public long getStoreSize(String name) {
    lock.readLock().lock();
    try {
      return doGetStoreSize(requireStoreInfo(name));
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Runs under the write lock, so no store call overlaps page store startup. restorationMode is
   * passed unchanged to every startStore call.
   */
  public void startPageStores(boolean restorationMode)
    throws IgniteCheckedException {
    lock.writeLock().lock();
    try {
      doStartPageStores(restorationMode);
    } finally {
      lock.writeLock().unlock();
    }
  }

  /**
   * active is set only after doStart returns. A failed start leaves the manager inactive and makes
   * stop a no-op, even though doStart may already have replaced the map and opened some stores.
   */
  public void start() throws IgniteCheckedException {
    lock.writeLock().lock();
    try {
      doStart();
      active = true;
    } finally {
      lock.writeLock().unlock();
    }
  }

  /**
   * Errors from stopping are logged, not thrown. active is cleared before doStop runs, so a second
   * call does not retry a stop that failed.
   */
  public void stop() {
    lock.writeLock().lock();
    try {
      if (active) {
        active = false;
        doStop();
      }
    } catch (IgniteCheckedException e) {
      logger.error("Stop error", e);
    } finally {
      lock.writeLock().unlock();
    }
  }

  /**
   * Takes neither the manager lock nor any orchestrator and reads storeInfos directly, so start
   * must already have run. For each live store it first writes the current global remove id into
   * the meta page, then calls the store's own beforeCheckpoint.
   */
  public void prepareForCheckpoint() throws IgniteCheckedException {
    for (StoreInfo info : storeInfos.values()) {
      int storeId = info.configuration.getId();
      PageMemory pageMemory = dataRegionManager.getPageMemory(info.configuration.getDataRegionName());
      // This is the same AtomicLong that was handed to the store's tree, so whatever value it
      // holds now is what gets written.
      long globalRemoveId = info.globalRemoveId.get();
      updateMetas(storeId, pageMemory, globalRemoveId);
      info.store.beforeCheckpoint();
    }
  }

  /**
   * Writes one value into an existing meta page and logs a WAL delta record only when the stored
   * value actually changed.
   */
  private void updateMetas(int storeId, PageMemory pageMem, long globalRemoveId)
    throws IgniteCheckedException {
    int metaIndex = pageMem.metaPageId(storeId);
    // The meta page index comes from the page memory for this store id, the same index that
    // allocateMetas and getMetas use.
    long metaPage = pageMem.acquirePage(storeId, metaIndex, META_PAGE_TAG);
    // This id is used only for the WAL check; it combines the flag byte with the meta page index,
    // as in allocateMetas.
    long metaPageId = PageIdUtils.pageId((byte) 2, metaIndex);
    try {
      boolean changed = false;

      long pageAddr = pageMem.writeLock(storeId, metaIndex, metaPage, META_PAGE_TAG);
      try {
        int pageVer = PageMetaIO.getVersion(pageAddr);
        // Only version 1 meta pages are handled. Any other version is treated as an assertion
        // failure and is not migrated.
        if (pageVer != 1) {
          throw new BmAssertionException("Expected page version 1, but was " + pageVer);
        }
        PageMetaIO pageIO = (PageMetaIO) PageIO.getPageIO(pageAddr);
        // The setter reports whether the stored value differed. When it did not, no WAL record is
        // written and writeUnlock is told nothing changed.
        changed |= pageIO.setGlobalRemoveId(pageAddr, globalRemoveId);
        if (changed && pageAccessHelper.isWalDeltaRecordNeeded(pageMem, storeId, metaPageId, metaPage, null)) {
          walManager.physicalOperation(new MetaPageUpdateRecord(storeId, metaIndex, globalRemoveId));
        }
      } finally {
        // The unlock runs in the inner finally and the release in the outer one, so the page is
        // unlocked and then released even when the version check throws.
        pageMem.writeUnlock(storeId, metaIndex, metaPage, changed, META_PAGE_TAG);
      }
    } finally {
      pageMem.releasePage(storeId, metaIndex, metaPage);
    }
  }

  /**
   * Returns null on a miss; the callers decide whether that is an error.
   */
  private StoreInfo getStoreInfo(String name) {
    return storeInfos.get(name);
  }

  /**
   * Used by export, snapshot and size requests, where a missing store throws an unchecked
   * IgniteException.
   */
  private StoreInfo requireStoreInfo(String name) {
    StoreInfo info = storeInfos.get(name);
    if (info == null) {
      throw new IgniteException(String.format("Store '%s' not found", name));
    }
    return info;
  }

  /**
   * Matches by class name string, so the type name saved in a configuration must equal
   * getSupportedType().getName() of a registered marshaller.
   */
  private Marshaller requireMarshaller(String type) {
    Marshaller marshaller = marshallersBySupportedType.get(type);
    if (marshaller == null) {
      throw new IgniteException(String.format("Marshaller for type '%s' not found", type));
    }
    return marshaller;
  }

  /**
   * ConcurrentHashMap.remove removes and returns in one step, so only one of two concurrent
   * deletes of the same name gets the entry; the other gets IgniteException.
   */
  private StoreInfo deleteStoreInfo(String name) {
    StoreInfo info = storeInfos.remove(name);
    if (info == null) {
      throw new IgniteException(String.format("Store '%s' not found", name));
    }
    return info;
  }

  /**
   * Synchronized on the manager, so the exists check, id increment and map insert of one creation
   * never interleave with another creation. Deletion does not take this monitor.
   */
  private synchronized ObjectKeyValueStore doCreateObjectKeyValueStore(String name, String dataRegionName, String keyType,
                                                          String valueType)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    // A file already at the internal path is deleted, so the new store does not start on old
    // pages. If that deletion fails, creation stops before any id is taken.
    Path storeDataPath = resolveInternalStorePath(name);
    if (Files.exists(storeDataPath)) {
      try {
        Files.delete(storeDataPath);
      } catch (IOException e) {
        throw new IgniteCheckedException(e);
      }
    }

    // With kept ids 3 and 7 loaded at start, the first creation gets 8. A creation that fails
    // after this point still uses up its id.
    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.OBJECT_KEY_STORE, null, keyType, valueType, false);
    // Saved before the page store starts. The null path marks an internal file, and false means
    // not marked for removal.
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    // The page store has to be running before allocateMetas can acquire and write its meta page.
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    // The new file has no meta page yet, so the metas are allocated and written here instead of
    // read.
    Metas metas = allocateMetas(id, pageMemory);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    // initNew is true because the root pages named in metas were only just allocated.
    ObjectKeyValueStoreImpl store = instantiateObjectStore(
      id, name, dataRegionName, metas, true, pageMemory, keyType, valueType, orchestrator, globalRemoveId);

    // The store goes into the map only after it is fully built, so a failure above leaves no entry
    // under this name.
    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Same steps as doCreateObjectKeyValueStore, with a LONG_KEY_STORE configuration that records no
   * key type.
   */
  private synchronized LongKeyValueStore doCreateLongKeyValueStore(String name, String dataRegionName, String valueType)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    if (Files.exists(storeDataPath)) {
      try {
        Files.delete(storeDataPath);
      } catch (IOException e) {
        throw new IgniteCheckedException(e);
      }
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.LONG_KEY_STORE, null, null, valueType, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = allocateMetas(id, pageMemory);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    LongKeyValueStoreImpl store = instantiateLongStore(
      id, name, dataRegionName, metas, true, pageMemory, valueType, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Same steps for an INT_INT_INDEX_STORE, whose configuration records neither a key type nor a
   * value type.
   */
  private synchronized IntIntIndexRowStore doCreateIntIntIndexRowStore(String name, String dataRegionName)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    if (Files.exists(storeDataPath)) {
      try {
        Files.delete(storeDataPath);
      } catch (IOException e) {
        throw new IgniteCheckedException(e);
      }
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.INT_INT_INDEX_STORE, null, null, null, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);

    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    // allocateMetas also reserves a free list root page here, although
    // instantiateIntIntIndexRowStore builds no free list.
    Metas metas = allocateMetas(id, pageMemory);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    IntIntIndexRowStore store = instantiateIntIntIndexRowStore(
      id, name, dataRegionName, metas, true, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Same steps for a CONTAINED_OBJECT_INDEX_STORE; like the int-int store, it gets a reuse list
   * and a tree but no free list.
   */
  private synchronized ContainedObjectIndexRowStore doCreateContainedObjectIndexRowStore(String name, String dataRegionName)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    if (Files.exists(storeDataPath)) {
      try {
        Files.delete(storeDataPath);
      } catch (IOException e) {
        throw new IgniteCheckedException(e);
      }
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.CONTAINED_OBJECT_INDEX_STORE, null, null, null, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);

    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = allocateMetas(id, pageMemory);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    ContainedObjectIndexRowStore store = instantiateContainedObjectIndexRowStore(
      id, name, dataRegionName, metas, true, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Same steps for a BINARY_LONG_INDEX_STORE, which, unlike the other index stores, does use the
   * free list root allocated here.
   */
  private synchronized BinaryLongIndexRowStore doCreateBinaryLongIndexRowStore(String name, String dataRegionName)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    if (Files.exists(storeDataPath)) {
      try {
        Files.delete(storeDataPath);
      } catch (IOException e) {
        throw new IgniteCheckedException(e);
      }
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.BINARY_LONG_INDEX_STORE, null, null, null, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);

    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = allocateMetas(id, pageMemory);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    BinaryLongIndexRowStore store = instantiateBinaryLongIndexRowStore(
      id, name, dataRegionName, metas, true, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Unlike plain creation, the snapshot file is written before any id is taken or any
   * configuration saved. A stream that fails to read therefore leaves the configuration store
   * untouched.
   */
  private synchronized ObjectKeyValueStore doCreateObjectKeyValueStoreFromSnapshot(String name, String dataRegionName, String keyType,
                                                                      String valueType, DataInputStream in)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    // Overwrites any file already at the internal path with the snapshot bytes.
    loadStoreSnapshot(storeDataPath, in);

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.OBJECT_KEY_STORE, null, keyType, valueType, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    // The restored file already has its meta page, so the metas are read here and initNew is false
    // below. A file whose meta page is not of the meta type yields null and fails this assertion.
    Metas metas = getMetas(id, pageMemory);
    BmAssert.isNotNull(metas);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    ObjectKeyValueStoreImpl store = instantiateObjectStore(
      id, name, dataRegionName, metas, false, pageMemory, keyType, valueType, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Snapshot counterpart of doCreateLongKeyValueStore: the file is restored first, then a
   * LONG_KEY_STORE is opened on it with initNew false.
   */
  private synchronized LongKeyValueStore doCreateLongKeyValueStoreFromSnapshot(String name, String dataRegionName, String valueType,
                                                                  DataInputStream in)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    loadStoreSnapshot(storeDataPath, in);

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.LONG_KEY_STORE, null, null, valueType, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    BmAssert.isNotNull(metas);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    LongKeyValueStoreImpl store =
      instantiateLongStore(id, name, dataRegionName, metas, false, pageMemory, valueType, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Snapshot counterpart for an INT_INT_INDEX_STORE; the restored meta page must already name its
   * tree and reuse list roots.
   */
  private synchronized IntIntIndexRowStore doCreateIntIntIndexRowStoreFromSnapshot(String name, String dataRegionName,
                                                                      DataInputStream in)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    loadStoreSnapshot(storeDataPath, in);

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.INT_INT_INDEX_STORE, null, null, null, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    BmAssert.isNotNull(metas);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    IntIntIndexRowStore store = instantiateIntIntIndexRowStore(
      id, name, dataRegionName, metas, false, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Restores the file and opens it as a CONTAINED_OBJECT_INDEX_STORE with initNew false.
   */
  private synchronized ContainedObjectIndexRowStore doCreateIntLongIndexRowStoreFromSnapshot(String name, String dataRegionName,
                                                                                DataInputStream in)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    loadStoreSnapshot(storeDataPath, in);

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.CONTAINED_OBJECT_INDEX_STORE, null, null, null, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    BmAssert.isNotNull(metas);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    ContainedObjectIndexRowStore store = instantiateContainedObjectIndexRowStore(
      id, name, dataRegionName, metas, false, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Restores the file and opens it as a BINARY_LONG_INDEX_STORE; the free list and tree roots come
   * from the restored meta page.
   */
  private synchronized BinaryLongIndexRowStore doCreateBinaryLongIndexRowStoreFromSnapshot(String name, String dataRegionName,
                                                                              DataInputStream in)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    Path storeDataPath = resolveInternalStorePath(name);
    loadStoreSnapshot(storeDataPath, in);

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.BINARY_LONG_INDEX_STORE, null, null, null, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    BmAssert.isNotNull(metas);

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    BinaryLongIndexRowStore store = instantiateBinaryLongIndexRowStore(
      id, name, dataRegionName, metas, false, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Creates no file and deletes none: the store opens the given file where it is. Its path is
   * saved in the configuration, so resolveStorePath later returns it instead of an internal path.
   */
  private synchronized ObjectKeyValueStore doConnectExternalObjectKeyValueStore(String name, String dataRegionName, String keyType,
                                                                   String valueType, Path storeDataPath)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    // The id comes from the same counter as internal stores, so external and internal stores share
    // one id space.
    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.OBJECT_KEY_STORE, storeDataPath, keyType, valueType,
        false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    // An external file whose meta page is not of the meta type is rejected with a checked
    // exception; metas are not allocated in it.
    if (metas == null) {
      throw new IgniteCheckedException("Meta-page not found");
    }

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    ObjectKeyValueStoreImpl store = instantiateObjectStore(
      id, name, dataRegionName, metas, false, pageMemory, keyType, valueType, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * External counterpart for a LONG_KEY_STORE; the value type must still match a registered
   * marshaller.
   */
  private synchronized LongKeyValueStore doConnectExternalLongKeyValueStore(String name, String dataRegionName, String valueType,
                                                               Path storeDataPath)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.LONG_KEY_STORE, storeDataPath, null, valueType, false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);
    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    if (metas == null) {
      throw new IgniteCheckedException("Meta-page not found");
    }

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    LongKeyValueStoreImpl store = instantiateLongStore(
      id, name, dataRegionName, metas, false, pageMemory, valueType, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * External counterpart for an INT_INT_INDEX_STORE; the file must already carry an initialised
   * meta page.
   */
  private synchronized IntIntIndexRowStore doConnectExternalIntIntIndexRowStore(String name, String dataRegionName,
                                                                   Path storeDataPath)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.INT_INT_INDEX_STORE, storeDataPath, null, null,
        false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);

    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    if (metas == null) {
      throw new IgniteCheckedException("Meta-page not found");
    }

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    IntIntIndexRowStore store = instantiateIntIntIndexRowStore(
      id, name, dataRegionName, metas, false, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * External counterpart that saves a CONTAINED_OBJECT_INDEX_STORE configuration with the given
   * path.
   */
  private synchronized ContainedObjectIndexRowStore doConnectExternalIntLongIndexRowStore(String name, String dataRegionName,
                                                                          Path storeDataPath)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.CONTAINED_OBJECT_INDEX_STORE, storeDataPath, null, null,
        false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);

    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    if (metas == null) {
      throw new IgniteCheckedException("Meta-page not found");
    }

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    ContainedObjectIndexRowStore store = instantiateContainedObjectIndexRowStore(
      id, name, dataRegionName, metas, false, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * External counterpart for a BINARY_LONG_INDEX_STORE, opened with initNew false on the file's
   * existing roots.
   */
  private synchronized BinaryLongIndexRowStore doConnectExternalBinaryLongIndexRowStore(String name, String dataRegionName,
                                                                           Path storeDataPath)
    throws IgniteCheckedException {
    if (storeInfos.containsKey(name)) {
      throw new IgniteException(String.format("Store '%s' already exists", name));
    }

    int id = lastUsedStoreId.incrementAndGet();
    StoreConfiguration configuration =
      new StoreConfiguration(name, dataRegionName, id, StoreType.BINARY_LONG_INDEX_STORE, storeDataPath, null, null,
        false);
    storeConfigurationStore.saveStoreConfiguration(configuration);

    PageMemory pageMemory = dataRegionManager.getPageMemory(dataRegionName);

    pageMemory.startStore(id, META_PAGE_TAG, storeDataPath, false);

    Metas metas = getMetas(id, pageMemory);
    if (metas == null) {
      throw new IgniteCheckedException("Meta-page not found");
    }

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    BinaryLongIndexRowStore store = instantiateBinaryLongIndexRowStore(
      id, name, dataRegionName, metas, false, pageMemory, orchestrator, globalRemoveId);

    storeInfos.put(name, new StoreInfo(configuration, store, orchestrator, globalRemoveId));
    return store;
  }

  /**
   * Deletion takes two persisted steps, so it can be finished after a restart. The configuration
   * is first rewritten with the removal mark; then the page store is stopped and
   * finishStoreRemoval deletes the file and the configuration. If the process stops between these
   * steps, doStart sees the mark and completes the removal, and doStartPageStores skips the store.
   */
  private void doDeleteKeyValueStore(StoreInfo info) throws IgniteCheckedException {
    StoreConfiguration configuration = info.configuration;

    // помечаем на удаление
    storeConfigurationStore.saveStoreConfiguration(
      new StoreConfiguration(configuration.getName(), configuration.getDataRegionName(), configuration.getId(),
        configuration.getStoreType(), configuration.getPath(), configuration.getKeyType(),
        configuration.getValueType(), true));

    PageMemory pageMemory = dataRegionManager.getPageMemory(configuration.getDataRegionName());
    // Stopped with true here, whereas doStop passes false at shutdown.
    pageMemory.stopStore(configuration.getId(), true);

    finishStoreRemoval(configuration);
  }

  /**
   * The file size is read and the file copied while the page store is stopped, so the length
   * written first matches the bytes that follow. The store is started again at the same path in
   * finally, even when the copy fails.
   */
  private void doSaveStoreSnapshot(StoreConfiguration storeConfiguration, DataOutputStream out)
    throws IgniteCheckedException {
    int storeId = storeConfiguration.getId();
    Path storePath = resolveStorePath(storeConfiguration);

    // Временно отключаем работу с файлом стора
    pageStoreManager.stopStore(storeId);
    try {
      // Format: one big-endian long with the file length, then the raw file bytes;
      // loadStoreSnapshot reads this layout.
      out.writeLong(Files.size(storePath));
      Files.copy(storePath, out);
    } catch (IOException e) {
      throw new IgniteCheckedException(e);
    } finally {
      // После того как выгружен файл включаем работу с ним вновь
      pageStoreManager.startStore(storeId, storePath, false);
    }
  }

  /**
   * Reads the length, creates any missing parent directories, then copies that many bytes into a
   * new or truncated file at storeDataPath. The output file is closed by try-with-resources even
   * if the transfer fails, but a partly written file stays on disk.
   */
  private void loadStoreSnapshot(Path storeDataPath, DataInputStream in) throws IgniteCheckedException {
    try {
      long size = in.readLong();
      Files.createDirectories(storeDataPath.getParent());
      // Читаем результат в файл
      try (OutputStream out = Files.newOutputStream(storeDataPath)) {
        IoUtil.transfer(in, out, size);
      }
    } catch (IOException e) {
      throw new IgniteCheckedException(e);
    }
  }

  /**
   * Runs inside the store's orchestrator, so a caller that found the store just before it was
   * deleted gets "Store deleted" instead of a page count for a stopped store.
   */
  private long doGetStoreSize(StoreInfo storeInfo) {
    storeInfo.orchestrator.beginOperation();
    try {

      // The cast to long comes before the multiplication: a 4096-byte page and 1,000,000 pages
      // give 4,096,000,000, which would overflow int.
      return (long) pageSize * pageStoreManager.pageCount(storeInfo.configuration.getId());
    } finally {
      storeInfo.orchestrator.endOperation();
    }
  }

  /**
   * Initialises the meta page of a store with the latest PageMetaIO and allocates one page each
   * for the tree, reuse list and free list roots. It writes their indexes into the meta page, logs
   * the init in the WAL when needed, and returns the resulting page ids.
   */
  private Metas allocateMetas(int storeId, PageMemory pageMem) throws IgniteCheckedException {
    int metaIndex = pageMem.metaPageId(storeId);
    long metaPage = pageMem.acquirePage(storeId, metaIndex, META_PAGE_TAG);
    long metaPageId = PageIdUtils.pageId((byte) 2, metaIndex);
    final Metas metas;
    try {
      long pageAddr = pageMem.writeLock(storeId, metaIndex, metaPage, META_PAGE_TAG);
      // Asserts a non-zero page address before anything is written through it.
      BmAssert.isTrue(pageAddr != 0);
      try {
        PageMetaIO pageIO = PageMetaIO.VERSIONS.latest();
        // The whole meta page is initialised, so anything it held before is overwritten.
        pageIO.initNewPage(pageAddr, metaPageId, pageSize);
        // The three root pages are allocated in this order and their indexes stored with the
        // matching setters; getMetas reads them back with the matching getters.
        int treeMetaPageIndex = pageMem.allocatePage(storeId, META_PAGE_TAG);
        int reuseListMetaPageIndex = pageMem.allocatePage(storeId, META_PAGE_TAG);
        int freeListMetaPageIndex = pageMem.allocatePage(storeId, META_PAGE_TAG);
        pageIO.setTreeRoot(pageAddr, treeMetaPageIndex);
        pageIO.setReuseListRoot(pageAddr, reuseListMetaPageIndex);
        pageIO.setFreeListRoot(pageAddr, freeListMetaPageIndex);
        // запись в WAL
        if (pageAccessHelper.isWalDeltaRecordNeeded(pageMem, storeId, metaPageId, metaPage, null)) {
          // The record carries the type and version of the latest meta IO and the three indexes;
          // the assertion ties that type to the value getMetas checks.
          BmAssert.isTrue(pageIO.getType() == 11);
          walManager.physicalOperation(new MetaPageInitRecord(storeId, metaPageId,
            pageIO.getType(), pageIO.getVersion(), treeMetaPageIndex, reuseListMetaPageIndex, freeListMetaPageIndex));
        }
        // The global remove id is read back from the page that was just initialised, not set
        // explicitly.
        metas = new Metas(
          PageIdUtils.pageId((byte) 2, treeMetaPageIndex),
          PageIdUtils.pageId((byte) 2, reuseListMetaPageIndex),
          PageIdUtils.pageId((byte) 2, freeListMetaPageIndex),
          pageIO.getGlobalRemoveId(pageAddr));
      } finally {
        // Always passes true, since the page was rewritten above.
        pageMem.writeUnlock(storeId, metaIndex, metaPage, true, META_PAGE_TAG);
      }
    } finally {
      pageMem.releasePage(storeId, metaIndex, metaPage);
    }
    return metas;
  }

  /**
   * Returns null when the meta page does not have the meta page type; openStore treats that as a
   * store never initialised, while the snapshot and connect paths treat it as an error. A meta
   * page of another version throws.
   */
  private Metas getMetas(int storeId, PageMemory pageMem) throws IgniteCheckedException {
    int metaIndex = pageMem.metaPageId(storeId);
    long metaPage = pageMem.acquirePage(storeId, metaIndex, META_PAGE_TAG);
    try {
      // A shared read lock is enough, because this method only reads the page.
      long pageAddr = pageMem.readLock(storeId, metaIndex, metaPage, META_PAGE_TAG, true);
      BmAssert.isTrue(pageAddr != 0);
      try {
        // 11 is the type that the latest PageMetaIO reports, as allocateMetas asserts; any other
        // type reads as no metas.
        if (PageIO.getType(pageAddr) != 11) {
          return null;
        }

        int pageVer = PageMetaIO.getVersion(pageAddr);
        if (pageVer != 1) {
          throw new BmAssertionException("Expected page version 1, but was " + pageVer);
        }
        PageMetaIO pageIO = (PageMetaIO) PageIO.getPageIO(pageAddr);
        int treeMetaPageIndex = pageIO.getTreeRoot(pageAddr);
        int reuseListMetaPageIndex = pageIO.getReuseListRoot(pageAddr);
        int freeListMetaPageIndex = pageIO.getFreeListRoot(pageAddr);
        long globalRemoveId = pageIO.getGlobalRemoveId(pageAddr);

        // Indexes become full page ids with the same flag byte that allocateMetas uses, so both
        // methods return equal Metas for the same page.
        return new Metas(
          PageIdUtils.pageId((byte) 2, treeMetaPageIndex),
          PageIdUtils.pageId((byte) 2, reuseListMetaPageIndex),
          PageIdUtils.pageId((byte) 2, freeListMetaPageIndex),
          globalRemoveId);
      } finally {
        // Read unlock comes before the page release in the outer finally, on the normal path, the
        // null return and any exception alike.
        pageMem.readUnlock(storeId, metaIndex, metaPage);
      }
    } finally {
      pageMem.releasePage(storeId, metaIndex, metaPage);
    }
  }

  /**
   * Reads the saved configurations instead of storeInfos, so it can run before start has built the
   * map.
   */
  private void doStartPageStores(boolean restorationMode) throws IgniteCheckedException {
    List<StoreConfiguration> configurations = storeConfigurationStore.getStoreConfigurations();
    for (StoreConfiguration configuration : configurations) {
      // Configurations marked for removal are left for doStart to finish, so their files are not
      // reopened.
      if (configuration.isPreparedForRemoval()) {
        continue;
      }
      PageMemory pageMemory = dataRegionManager.getPageMemory(configuration.getDataRegionName());
      // resolveStorePath returns the external path when one was saved and the internal file
      // otherwise.
      pageMemory.startStore(configuration.getId(), META_PAGE_TAG, resolveStorePath(configuration), restorationMode);
    }
  }

  /**
   * Rebuilds the store map and the id counter from the saved configurations: marked ones have
   * their removal finished and the rest are opened. Removed ones do not count toward the maximum,
   * so with a kept store 3 and a marked store 7 the counter starts at 3 and the next new store
   * gets 4.
   */
  private void doStart() throws IgniteCheckedException {
    // A new map on every start; entries from an earlier run are dropped from it, not stopped here.
    storeInfos = new ConcurrentHashMap<>();
    int maxStoreId = 0;
    List<StoreConfiguration> configurations = storeConfigurationStore.getStoreConfigurations();
    for (StoreConfiguration configuration : configurations) {
      if (configuration.isPreparedForRemoval()) {
        finishStoreRemoval(configuration);
      } else {
        openStore(configuration);

        if (configuration.getId() > maxStoreId) {
          maxStoreId = configuration.getId();
        }
      }
    }
    // Only set once the loop finishes, so a store that fails to open leaves the counter as it was.
    lastUsedStoreId = new AtomicInteger(maxStoreId);
  }

  /**
   * Stops every live page store with false and leaves the map as it is.
   */
  private void doStop() throws IgniteCheckedException {
    for (StoreInfo storeInfo : storeInfos.values()) {
      StoreConfiguration configuration = storeInfo.configuration;
      PageMemory pageMemory = dataRegionManager.getPageMemory(configuration.getDataRegionName());
      pageMemory.stopStore(configuration.getId(), false);
    }
  }

  /**
   * Opens one saved store by reading its meta page directly, so its page store must already be
   * started, as doStartPageStores does. If the meta page is not yet of the meta type, it is
   * initialised here and initNew is set, so the store's structures start empty.
   */
  private void openStore(StoreConfiguration configuration) throws IgniteCheckedException {
    PageMemory pageMemory = dataRegionManager.getPageMemory(configuration.getDataRegionName());

    boolean initNew = false;
    Metas metas = getMetas(configuration.getId(), pageMemory);
    if (metas == null) {
      metas = allocateMetas(configuration.getId(), pageMemory);
      initNew = true;
    }

    StoreOperationOrchestratorImpl orchestrator = new StoreOperationOrchestratorImpl();
    AtomicLong globalRemoveId = new AtomicLong();
    InternalKeyValueStore store =
      instantiateStore(configuration, pageMemory, metas, initNew, configuration.getName(), orchestrator,
        globalRemoveId);

    // Keyed by the configuration name, the same key that create, get and delete use.
    storeInfos.put(configuration.getName(), new StoreInfo(configuration, store, orchestrator, globalRemoveId));
  }

  /**
   * Only internal files are deleted; for an external path the file stays and only the
   * configuration is removed. deleteIfExists lets this succeed when the file is already gone, for
   * example when removal is finished again at start.
   */
  private void finishStoreRemoval(StoreConfiguration configuration) throws IgniteCheckedException {
    if (configuration.getPath() == null) {
      try {
        Files.deleteIfExists(resolveInternalStorePath(configuration.getName()));
      } catch (IOException e) {
        throw new IgniteCheckedException(e);
      }
    }
    storeConfigurationStore.removeStoreConfiguration(configuration.getId());
  }

  /**
   * Chooses the builder from the saved store type. Any type without a case throws
   * IgniteCheckedException, which fails start for that configuration.
   */
  private InternalKeyValueStore instantiateStore(StoreConfiguration configuration, PageMemory pageMemory, Metas metas,
                                                 boolean initNew, String name,
                                                 StoreOperationOrchestrator orchestrator, AtomicLong globalRmvId)
    throws IgniteCheckedException {
    switch (configuration.getStoreType()) {
      case OBJECT_KEY_STORE:
        return instantiateObjectStore(
          configuration.getId(), name, configuration.getDataRegionName(),
          metas, initNew, pageMemory, configuration.getKeyType(), configuration.getValueType(), orchestrator,
          globalRmvId);
      case LONG_KEY_STORE:
        return instantiateLongStore(
          configuration.getId(), name, configuration.getDataRegionName(), metas, initNew, pageMemory,
          configuration.getValueType(), orchestrator, globalRmvId);
      case INT_INT_INDEX_STORE:
        return instantiateIntIntIndexRowStore(configuration.getId(), name, configuration.getDataRegionName(), metas,
          initNew,
          pageMemory, orchestrator, globalRmvId);
      case CONTAINED_OBJECT_INDEX_STORE:
        return instantiateContainedObjectIndexRowStore(configuration.getId(), name, configuration.getDataRegionName(),
          metas, initNew,
          pageMemory, orchestrator, globalRmvId);
      case BINARY_LONG_INDEX_STORE:
        return instantiateBinaryLongIndexRowStore(configuration.getId(), name, configuration.getDataRegionName(), metas,
          initNew,
          pageMemory, orchestrator, globalRmvId);
      default:
        throw new IgniteCheckedException("Unsupported store type: " + configuration.getStoreType());
    }
  }

  /**
   * Builds the parts in the order they depend on each other: reuse list, free list on the reuse
   * list, context with both marshallers, row store on the free list, then the tree over the row
   * store. Each list and the tree is named by appending a suffix to the store name.
   */
  private ObjectKeyValueStoreImpl instantiateObjectStore(int id, String name, String dataRegionName, Metas metas,
                                                         boolean initNew, PageMemory pageMemory, String keyType,
                                                         String valueType,
                                                         StoreOperationOrchestrator orchestrator, AtomicLong globalRmvId)
    throws IgniteCheckedException {
    ReuseList reuseList = new ReuseListImpl(
      id, name + "##ReuseList", pageMemory, walManager, pageAccessHelper, metas.reuseListMetaPageId, initNew,
      pageSize, pageLockListener, logger,
      dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    FreeList freeList =
      new FreeListImpl(id, name + "##FreeList", pageSize, dataRegionManager.getMetrics(dataRegionName), pageMemory,
        reuseList, walManager, pageAccessHelper, metas.freeListMetaPageId, initNew, pageLockListener, logger,
        dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    StoreContext storeContext = new StoreContext(id, pageSize, pageMemory,
      requireMarshaller(keyType), requireMarshaller(valueType));
    ObjectRowStore rowStore = new ObjectRowStore(freeList, storeContext);
    // Seeds the shared counter from the meta page before the tree receives it. The same AtomicLong
    // is kept in StoreInfo and written back by prepareForCheckpoint.
    globalRmvId.set(metas.initialRemoveId);
    ObjectKeyDataTree dataTree =
      new ObjectKeyDataTree(name + "##Tree", id, pageSize, initNew, pageMemory, walManager, pageAccessHelper,
        reuseList, pageStoreManager, rowStore, storeContext,
        metas.treeMetaPageId, failureProcessor, pageLockListener, globalRmvId);
    return new ObjectKeyValueStoreImpl(pageSize, dataTree, rowStore, reuseList, freeList, orchestrator, storeContext);
  }

  private LongKeyValueStoreImpl instantiateLongStore(int id, String name, String dataRegionName, Metas metas,
                                                     boolean initNew,
                                                     PageMemory pageMemory, String valueType,
                                                     StoreOperationOrchestrator orchestrator, AtomicLong globalRmvId)
    throws IgniteCheckedException {
    ReuseList reuseList = new ReuseListImpl(
      id, name + "##ReuseList", pageMemory, walManager, pageAccessHelper, metas.reuseListMetaPageId, initNew,
      pageSize, pageLockListener, logger,
      dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    FreeList freeList =
      new FreeListImpl(id, name + "##FreeList", pageSize, dataRegionManager.getMetrics(dataRegionName), pageMemory,
        reuseList, walManager, pageAccessHelper, metas.freeListMetaPageId, initNew, pageLockListener, logger,
        dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    // The key marshaller is null for long-key stores; only the value type is resolved.
    StoreContext storeContext = new StoreContext(id, pageSize, pageMemory, null, requireMarshaller(valueType));
    LongRowStore rowStore = new LongRowStore(freeList, storeContext);
    // Set from the meta page before the tree is built, as in the object store.
    globalRmvId.set(metas.initialRemoveId);
    LongKeyDataTree dataTree = new LongKeyDataTree(name + "##Tree", id, pageSize, initNew, pageMemory, walManager,
      pageAccessHelper, globalRmvId, metas.treeMetaPageId, reuseList, failureProcessor, pageLockListener, rowStore);
    return new LongKeyValueStoreImpl(pageSize, dataTree, rowStore, reuseList, freeList, orchestrator, storeContext);
  }

  /**
   * Builds only a reuse list and a tree: rows use the IntIntIndexRowAccess IO versions and are
   * ordered by IntIntIndexRowComparator. The free list root page allocated for the store is not
   * used.
   */
  private IntIntIndexRowStore instantiateIntIntIndexRowStore(int id, String name, String dataRegionName, Metas metas,
                                                             boolean initNew,
                                                             PageMemory pageMemory, StoreOperationOrchestrator orchestrator,
                                                             AtomicLong globalRmvId)
    throws IgniteCheckedException {
    ReuseList reuseList = new ReuseListImpl(
      id, name + "##ReuseList", pageMemory, walManager, pageAccessHelper, metas.reuseListMetaPageId, initNew,
      pageSize, pageLockListener, logger,
      dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    IntIntIndexRowComparator rowComparator = new IntIntIndexRowComparator();
    globalRmvId.set(metas.initialRemoveId);
    IndexDataTree<IntIntIndexRow, IntIntIndexRowAccess> dataTree = new IndexDataTree<>(
      name + "##Tree", id, pageSize,
      initNew, pageMemory, walManager, pageAccessHelper, globalRmvId, metas.treeMetaPageId, reuseList,
      IntIntIndexRowAccess.INNER_IO_VERSIONS, IntIntIndexRowAccess.LEAF_IO_VERSIONS, rowComparator,
      failureProcessor, pageLockListener);
    return new IntIntIndexRowStore(dataTree, reuseList, orchestrator);
  }

  /**
   * Same shape as the int-int store: a reuse list and a tree using the
   * ContainedObjectIndexRowAccess IO versions and ContainedObjectIndexRowComparator, with no free
   * list.
   */
  private ContainedObjectIndexRowStore instantiateContainedObjectIndexRowStore(int id, String name,
                                                                               String dataRegionName,
                                                                               Metas metas, boolean initNew,
                                                                               PageMemory pageMemory,
                                                                               StoreOperationOrchestrator orchestrator,
                                                                               AtomicLong globalRmvId)
    throws IgniteCheckedException {
    ReuseList reuseList = new ReuseListImpl(
      id, name + "##ReuseList", pageMemory, walManager, pageAccessHelper, metas.reuseListMetaPageId, initNew,
      pageSize, pageLockListener, logger,
      dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    ContainedObjectIndexRowComparator rowComparator = new ContainedObjectIndexRowComparator();
    globalRmvId.set(metas.initialRemoveId);
    IndexDataTree<ContainedObjectIndexRow, ContainedObjectIndexRowAccess> dataTree = new IndexDataTree<>(
      name + "##Tree", id,
      pageSize, initNew, pageMemory, walManager, pageAccessHelper, globalRmvId, metas.treeMetaPageId, reuseList,
      ContainedObjectIndexRowAccess.INNER_IO_VERSIONS, ContainedObjectIndexRowAccess.LEAF_IO_VERSIONS, rowComparator,
      failureProcessor, pageLockListener);
    return new ContainedObjectIndexRowStore(dataTree, reuseList, orchestrator);
  }

  /**
   * Unlike the other index stores, this one builds a free list that feeds a BinaryDataStoreImpl
   * with no-op IO statistics. The comparator receives that data store, and the same store is
   * passed to BinaryLongIndexRowStore.
   */
  private BinaryLongIndexRowStore instantiateBinaryLongIndexRowStore(int id, String name, String dataRegionName,
                                                                     Metas metas, boolean initNew, PageMemory pageMemory,
                                                                     StoreOperationOrchestrator orchestrator,
                                                                     AtomicLong globalRmvId)
    throws IgniteCheckedException {
    ReuseList reuseList = new ReuseListImpl(
      id, name + "##ReuseList", pageMemory, walManager, pageAccessHelper, metas.reuseListMetaPageId, initNew,
      pageSize, pageLockListener, logger,
      dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    FreeList freeList = new FreeListImpl(
      id, name + "##FreeList", pageSize, dataRegionManager.getMetrics(dataRegionName), pageMemory,
      reuseList, walManager, pageAccessHelper, metas.freeListMetaPageId, initNew, pageLockListener, logger,
      dataRegionManager.getPageListCacheLimitHolder(dataRegionName));
    BinaryDataStore dataStore = new BinaryDataStoreImpl(freeList, pageMemory, id, pageSize,
      IoStatisticsHolderNoOp.INSTANCE);
    BinaryLongTreeRowComparator rowComparator = new BinaryLongTreeRowComparator(dataStore);
    globalRmvId.set(metas.initialRemoveId);
    IndexDataTree<BinaryLongTreeRow, BinaryLongTreeRowAccess> dataTree = new IndexDataTree<>(
      name + "##Tree",
      id, pageSize, initNew, pageMemory, walManager, pageAccessHelper, globalRmvId, metas.treeMetaPageId, reuseList,
      BinaryLongTreeRowAccess.INNER_IO_VERSIONS, BinaryLongTreeRowAccess.LEAF_IO_VERSIONS, rowComparator,
      failureProcessor, pageLockListener);
    return new BinaryLongIndexRowStore(dataTree, dataStore, reuseList, freeList, orchestrator);
  }

  /**
   * The external path saved at connect time wins; only stores without one use a file under the
   * base directory.
   */
  private Path resolveStorePath(StoreConfiguration storeConfiguration) {
    Path externalStorePath = storeConfiguration.getPath();
    if (externalStorePath != null) {
      return externalStorePath;
    }
    return resolveInternalStorePath(storeConfiguration.getName());
  }

  /**
   * Path.resolve puts the name under the base directory; a name with separators ends up in a
   * subdirectory, and loadStoreSnapshot creates any missing parent directories for it.
   */
  private Path resolveInternalStorePath(String storeName) {
    return path.resolve(storeName);
  }

  /**
   * Everything the manager keeps per live store: its configuration, the store, the orchestrator
   * that fences deletion, and the remove id counter shared with the store's tree.
   */
  private static class StoreInfo {
    final StoreConfiguration configuration;
    final InternalKeyValueStore store;
    final StoreOperationOrchestratorImpl orchestrator;
    /**
     * Same instance that was passed to the store's tree; prepareForCheckpoint reads it to update
     * the meta page.
     */
    final AtomicLong globalRemoveId;

    StoreInfo(StoreConfiguration configuration, InternalKeyValueStore store,
              StoreOperationOrchestratorImpl orchestrator, AtomicLong globalRemoveId) {
      this.configuration = configuration;
      this.store = store;
      this.orchestrator = orchestrator;
      this.globalRemoveId = globalRemoveId;
    }
  }

  /**
   * Full page ids (flag byte plus index) of the three root pages, and the global remove id that
   * was on the meta page when it was read or initialised.
   */
  private static class Metas {
    final long treeMetaPageId;
    final long reuseListMetaPageId;
    final long freeListMetaPageId;
    /**
     * Copied into the shared counter before the tree is built; it is not updated afterwards.
     */
    final long initialRemoveId;

    Metas(long treeMetaPageId, long reuseListMetaPageId, long freeListMetaPageId,
          long initialRemoveId) {
      this.treeMetaPageId = treeMetaPageId;
      this.reuseListMetaPageId = reuseListMetaPageId;
      this.freeListMetaPageId = freeListMetaPageId;
      this.initialRemoveId = initialRemoveId;
    }
  }

  /**
   * Per-store gate: operations share the read lock, and deletion takes the write lock once and
   * leaves the store marked deleted for good.
   */
  private class StoreOperationOrchestratorImpl implements StoreOperationOrchestrator {
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Written only under the write lock and read only under the read lock, so the lock gives
     * visibility without volatile; once set it is never cleared.
     */
    private boolean deleted;

    @Override
    public void beginOperation() {
      // The read lock is taken before deleted is checked, so the check cannot pass while a delete
      // is running. On a deleted store the lock is released before throwing, so a caller whose
      // begin failed must not call endOperation.
      lock.readLock().lock();
      if (deleted) {
        lock.readLock().unlock();
        throw new IgniteException("Store deleted");
      }
    }

    @Override
    public void endOperation() {
      // Must pair with a successful beginOperation on the same thread; an unmatched call makes the
      // lock throw IllegalMonitorStateException.
      lock.readLock().unlock();
    }

    void beginDelete() {
      // Blocks until all current operations end, then keeps new ones out. A thread that holds the
      // read lock cannot get here without deadlocking.
      lock.writeLock().lock();
      deleted = true;
    }

    void endDelete() {
      lock.writeLock().unlock();
    }
  }
}
