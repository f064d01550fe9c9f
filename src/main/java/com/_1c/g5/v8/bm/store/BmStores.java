package com._1c.g5.v8.bm.store;

import com._1c.g5.v8.bm.store.internal.LongLogStructuredFileStore;
import com._1c.g5.v8.bm.store.internal.ObjectKeyLogStructuredFileStore;
import com._1c.g5.v8.bm.store.internal.StandardWal;
import com._1c.g5.v8.bm.store.internal.StandardWorkLog;
import com._1c.g5.v8.bm.store.internal.StringLogStructuredFileStore;
import com._1c.g5.v8.bm.store.internal.StringRegistry;

import java.io.IOException;
import java.nio.file.Path;

/**
 * Helper class to create various kinds of "persistent stores". Persistent store keeps data on disk
 * (see create*LogStructuredFileStore()) or provides the registry of strings
 * (see createStringRegistry()).
 */
public final class BmStores {

    /**
     * Default threshold for percentage of wasted space at which a store is compacted.
     */
    private static final int DEFAULT_MAX_WASTE_PERCENTAGE_COMPACTION_THRESHOLD = 25;

    /**
     * Creates new persistent store based on log structured file.
     *
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @return new instance of log structured file store
     */
    public static IBmPersistentLongStore createLongLogStructuredFileStore(Path path, int fileSizeCompactionThreshold) {
        // Stores are returned without start() being called; callers must start them before use and
        // close them afterwards. This overload uses the default waste threshold of 25 percent over
        // exact-fit data. For example, with 40 MB of live data, about 10 MB of wasted space
        // reaches that threshold.
        return new LongLogStructuredFileStore(path, fileSizeCompactionThreshold,
                DEFAULT_MAX_WASTE_PERCENTAGE_COMPACTION_THRESHOLD);
    }

    /**
     * Creates new persistent store based on log structured file.
     *
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @param wastePercentageCompactionThreshold threshold for percentage of wasted space over exact-fit data, when store is
     * compacted
     * @return new instance of log structured file store
     */
    public static IBmPersistentLongStore createLongLogStructuredFileStore(Path path,
            int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold) {
        // Both thresholds are passed through unchecked; any range rules belong to
        // LongLogStructuredFileStore.
        return new LongLogStructuredFileStore(path, fileSizeCompactionThreshold, wastePercentageCompactionThreshold);
    }

    /**
     * Creates new memory mapped persistent store based on log structured file.
     *
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @return new instance of log structured file store
     */
    public static IBmPersistentLongStore createMemoryMappedLongLogStructuredFileStore(Path path,
            int fileSizeCompactionThreshold) {
        // Same kind of store, with memory mapping switched on (true) and a last argument of 32 *
        // 1024 * 1024 = 33,554,432 bytes (32 MiB).
        return new LongLogStructuredFileStore(path, fileSizeCompactionThreshold,
                DEFAULT_MAX_WASTE_PERCENTAGE_COMPACTION_THRESHOLD, true, 32 * 1024 * 1024);
    }

    /**
     * Creates new memory mapped persistent store based on log structured file.
     *
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @param wastePercentageCompactionThreshold threshold for percentage of wasted space over exact-fit data, when store is
     * compacted
     * @return new instance of log structured file store
     */
    public static IBmPersistentLongStore createMemoryMappedLongLogStructuredFileStore(Path path,
            int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold) {
        // Same memory-mapped settings as the overload above, with a caller-supplied waste
        // threshold.
        return new LongLogStructuredFileStore(path, fileSizeCompactionThreshold, wastePercentageCompactionThreshold,
                true, 32 * 1024 * 1024);
    }

    /**
     * Creates new persistent store based on log structured file.
     *
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @return new instance of log structured file store
     */
    public static IBmPersistentStringStore createStringLogStructuredFileStore(Path path,
            int fileSizeCompactionThreshold) {
        // String-keyed counterpart of the long store; it is likewise returned unstarted.
        return new StringLogStructuredFileStore(path, fileSizeCompactionThreshold,
                DEFAULT_MAX_WASTE_PERCENTAGE_COMPACTION_THRESHOLD);
    }

    /**
     * Creates new persistent store based on log structured file.
     *
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @param wastePercentageCompactionThreshold threshold for percentage of wasted space over exact-fit data, when store is
     * compacted
     * @return new instance of log structured file store
     */
    public static IBmPersistentStringStore createStringLogStructuredFileStore(Path path,
            int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold) {
        return new StringLogStructuredFileStore(path, fileSizeCompactionThreshold, wastePercentageCompactionThreshold);
    }

    /**
     * Creates new persistent store based on log structured file.
     *
     * @param <K> type of key
     * @param keySerializer serializer of keys to store them as byte arrays
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @return new instance of log structured file store
     */
    public static <K> IBmPersistentObjectKeyStore<K> createObjectKeyLogStructuredFileStore(IBmSerializer<K> keySerializer,
            Path path, int fileSizeCompactionThreshold) {
        // Keys go through keySerializer before storage, so the serializer must map equal keys to
        // equal bytes for lookups to match.
        return new ObjectKeyLogStructuredFileStore<>(keySerializer, path, fileSizeCompactionThreshold,
                DEFAULT_MAX_WASTE_PERCENTAGE_COMPACTION_THRESHOLD);
    }

    /**
     * Creates new persistent store based on log structured file.
     *
     * @param <K> type of key
     * @param keySerializer serializer of keys to store them as byte arrays
     * @param path location of store data
     * @param fileSizeCompactionThreshold file size threshold for compacting
     * @param wastePercentageCompactionThreshold threshold for percentage of wasted space over exact-fit data, when store is
     * compacted
     * @return new instance of log structured file store
     */
    public static <K> IBmPersistentObjectKeyStore<K> createObjectKeyLogStructuredFileStore(
            IBmSerializer<K> keySerializer, Path path,
            int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold) {
        return new ObjectKeyLogStructuredFileStore<>(keySerializer, path, fileSizeCompactionThreshold,
                wastePercentageCompactionThreshold);
    }

    /**
     * Creates new instance of string registry to store strings by unique ids.
     *
     * @param path file to store data
     * @return instance of string registry
     * @throws IOException if an I/O error occurs
     */
    public static IBmPersistentStringRegistry createStringRegistry(Path path) throws IOException {
        // Integer.MAX_VALUE (2,147,483,647) as maxAllowedId limits ids only by the int range.
        // Unlike the stores, the registry is already started when returned, and the caller owns
        // closing it.
        StringRegistry stringRegistry = new StringRegistry(path, Integer.MAX_VALUE);
        stringRegistry.start();
        return stringRegistry;
    }

    /**
     * Creates new instance of string registry to store strings by unique ids. Can create further ids only up to
     * allowed as specified.
     *
     * @param path file to store data
     * @param maxAllowedId maximum allowed value of id
     * @return instance of string registry
     * @throws IOException if an I/O error occurs
     */
    public static IBmPersistentStringRegistry createStringRegistry(Path path, int maxAllowedId) throws IOException {
        // maxAllowedId caps the ids that can be handed out; the registry is started before it is
        // returned.
        StringRegistry stringRegistry = new StringRegistry(path, maxAllowedId);
        stringRegistry.start();
        return stringRegistry;
    }

    /**
     * Creates work log on disk-based storage.
     *
     * @param path directory, where log files are stored
     * @param sizeThreshold size threshold of the log
     * @return instance of work log
     * @throws IOException if an I/O error occurs when creating work log file
     * @deprecated old non-atomic work log
     */
    @Deprecated
    public static IBmWorkLog createWorkLog(Path path, long sizeThreshold) throws IOException {
        // The work log is built directly and has no separate start step.
        return new StandardWorkLog(path, sizeThreshold);
    }

    /**
     * Creates new wal.
     *
     * @param path directory, where wal files are stored
     * @return new instance of wal
     * @throws IOException if an I/O error occurs when creating wal file
     */
    public static IBmWal createWal(Path path) throws IOException {
        // The WAL is created with fixed settings (false, Integer.MAX_VALUE); no overload lets
        // callers change them.
        return StandardWal.createWal(path, false, Integer.MAX_VALUE);
    }

    /**
     * Static factory only; no instances.
     */
    private BmStores() {
    }
}
