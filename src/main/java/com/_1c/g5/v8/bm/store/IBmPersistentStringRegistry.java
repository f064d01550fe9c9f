package com._1c.g5.v8.bm.store;

import java.io.Closeable;
import java.io.IOException;

/**
 * Persistent store containing unique strings and their ids. Strings can be registered and get their
 * ids, or ids can be requested to get strings associated with them.
 */
public interface IBmPersistentStringRegistry extends Closeable {

    /**
     * Returns string value for id (string is registered towards it).
     *
     * @param id id of registered string
     * @return string registered towards its id
     * @throws IOException if an IO error occurs
     */
    String getString(Integer id) throws IOException;

    /**
     * Returns id towards which string was registered.
     *
     * @param value string to get id for
     * @return id towards which string was registered
     * @throws IOException if an IO error occurs
     */
    Integer getId(String value) throws IOException;

    /**
     * Closes string registry.
     *
     * @throws IOException if IO error occurs
     */
    @Override
    public void close() throws IOException;

}
