package com._1c.g5.v8.bm.store;

import java.io.Closeable;
import java.io.IOException;

/**
 * Persistent store to keep data by key with string keys in file.
 */
public interface IBmPersistentStringStore extends Closeable {

    /**
     * Starts the store.
     *
     * @throws IOException if an IO error occurs
     */
    public void start() throws IOException;

    /**
     * Stops the store.
     *
     * @throws IOException if an IO error occurs
     */
    @Override
    public void close() throws IOException;

    /**
     * Reads data chunk, returns result of object conversion.
     *
     * @param key key of data
     * @param callback callback to convert data read from chunk to instance of some T class
     * @return result of callback
     * @throws IOException if an IO error occurs
     */
    public <T> T read(String key, IBmPersistentStoreReaderCallback<T> callback) throws IOException;

    /**
     * Writes data chunk to file.
     *
     * @param key key of data
     * @param bytes data to store
     * @throws IOException if an IO error occurs
     */
    public void write(String key, byte[] bytes) throws IOException;

    /**
     * Writes data chunk to file.
     *
     * @param key key of data
     * @param bytes the bytes to be written
     * @param off offset of data chunk in the passed array
     * @param len length of data chunk in the passed array
     * @throws IOException if an IO error occurs
     */
    public void write(String key, byte[] bytes, int off, int len) throws IOException;

    /**
     * Logically removes data from file (i.e. data chunk becomes "deleted").
     *
     * @param key key of data
     * @return returns true if this store contains value with such key
     * @throws IOException if an IO error occurs
     */
    public boolean remove(String key) throws IOException;

    /**
     * Returns keys from the store.
     *
     * @return all keys kept in this store
     */
    Iterable<String> keys();

    /**
     * Returns the size occupied by the store.
     *
     * @return the size occupied by the store
     * @throws IOException if an IO error occurs
     */
    public long getStoreSize() throws IOException;

    /**
     * Returns true if the store should be compacted. Condition to compact is got from passed compaction
     * parameters.
     *
     * @return true if the store should be compacted
     * @throws IOException if an IO error occurs
     */
    public boolean requiresCompacting() throws IOException;

}
