package com._1c.g5.v8.bm.store;

/**
 * Callback to convert persistent store data to object.
 *
 * @param <T> type of object as conversion target
 */
public interface IBmPersistentStoreReaderCallback<T> {

    /**
     * Converts data to object.
     *
     * @param bytes data to convert
     * @param offset offset in `bytes` array
     * @param len  data area length
     * @return resulting object
     */
    T execute(byte[] bytes, int offset, int len);

}
