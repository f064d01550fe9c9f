package com._1c.g5.v8.bm.store;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.io.Closeable;
import java.io.IOException;

/**
 * Persistent store to keep data by key with long integer keys in file.
 */
public interface IBmPersistentLongStore extends Closeable {

    /**
     * Starts the store.
     *
     * @throws IOException if an IO error occurs
     */
    public void start() throws IOException;

    /**
     * Closes the store.
     *
     * @throws IOException if an IO error happens
     */
    @Override
    public void close() throws IOException;

    /**
     * Reads the data chunk and passes it to callback for conversion to object.
     *
     * @param key key of data
     * @param callback callback to convert data read from chunk to instance of some T class
     * @return result of callback
     * @throws IOException if an IO error occurs
     */
    <T> T read(long key, IBmPersistentStoreReaderCallback<T> callback) throws IOException;

    /**
     * Writes data chunk to file.
     *
     * @param key key of data
     * @param bytes data to store
     * @throws IOException if an IO error occurs
     */
    void write(long key, byte[] bytes) throws IOException;

    /**
     * Writes data chunk to file.
     *
     * @param key key of data
     * @param bytes the bytes to be written
     * @param off offset of data chunk in the passed array
     * @param len length of data chunk in the passed array
     * @throws IOException if an IO error occurs
     */
    void writeData(long key, byte[] bytes, int off, int len) throws IOException;

    /**
     * Logically removes data from file (i.e. data chunk becomes "deleted").
     *
     * @param key key of data
     * @return returns true if this store contains value with such key
     * @throws IOException if an IO error occurs
     */
    boolean remove(long key) throws IOException;

    /**
     * Returns keys from the store.
     *
     * @return an iterator on all keys kept in this store
     */
    IBmLongIterator keysIterator();

    /**
     * Returns the size occupied by the store.
     *
     * @return the size occupied by the store
     * @throws IOException if an IO error occurs
     */
    long getStoreSize() throws IOException;

    /**
     * Returns true if the store should be compacted. Condition to compact is got from passed compaction
     * parameters.
     *
     * @return true if the store should be compacted
     * @throws IOException if an IO error occurs
     */
    boolean requiresCompacting() throws IOException;

}
