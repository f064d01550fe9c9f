package com._1c.g5.v8.bm.store;

/**
 * Manages indexes: creates indexes, deletes indexes, maintains index lifecycle.
 */
public interface IBmIndexManager {

    /**
     * Options how to tune index.
     */
    enum BmIndexOptions {
        /**
         * Options are passed through to implementations; BmIndexManager and BmDurableIndexManager
         * accept them but do not read them. In both managers, getIndex and getLongIndex share one
         * name space, and an index is created on first request. deleteIndex affects only names
         * already opened, and start must come before either.
         */
        InMemory, MemoryLRU, LRU1k, LRU50k, LRU100k, LRU500k
    }

    /**
     * Supported kinds of index value.
     */
    enum BmIndexValueKind {
        /**
         * String value.
         */
        String,
        /**
         * Long value.
         */
        Long,
        /**
         * Integer value.
         */
        Int,
        /**
         * Bytes array value.
         */
        ByteArray,
        /**
         * Bytes array array value.
         */
        ByteArray2,
        /**
         * Bytes array array array value.
         */
        ByteArray3,
        /**
         * Longs array value.
         */
        LongArray,
        /**
         * Longs array array value.
         */
        LongArray2,
        /**
         * Longs array array array value.
         */
        LongArray3,
        /**
         * Boolean value.
         */
        Boolean
    }

    /**
     * @param name index name
     * @param options options for the implementation of storage
     * @param valueKind kind of data
     * @param <P> payload type
     * @return index with the given name
     */
    <P> IBmPersistentIndex<P> getIndex(String name, BmIndexValueKind valueKind, BmIndexOptions... options);

    /**
     * @param name index name
     * @param options options for the implementation of storage
     * @param valueKind kind of data
     * @param <P> payload type
     * @return long-keyed index with the given name
     */
    <P> IBmLongPersistentIndex<P> getLongIndex(String name, BmIndexValueKind valueKind, BmIndexOptions... options);

    /**
     * Deletes index data.
     *
     * @param name index name to delete data
     */
    void deleteIndex(String name);

    /**
     * Starts index manager.
     */
    void start();

    /**
     * Stops index manager.
     */
    void stop();
}
