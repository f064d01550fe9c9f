package com._1c.g5.v8.bm.store;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Defines a set of basic methods to CRUD index.
 *
 * @param <P> type of index value
 */
public interface IBmPersistentIndex<P> {

    /**
     * Iterates over index keys.
     *
     * @return iterable over keys in index
     */
    Iterable<String> keys();

    /**
     * Resets index to initial (empty) state.
     */
    void clear();

    /**
     * Checks if this index contains a mapping for the specified key.
     *
     * @param key The key whose presence in this map is to be tested
     * @return true if this map contains specified key
     */
    boolean containsKey(String key);

    /**
     * Removes the mapping for a key from this index if it is present.
     *
     * @param key key whose mapping is to be removed from the map
     * @return the previous value associated with key, or null if there was no mapping for key.
     */
    P remove(String key);

    /**
     * Performs the given action for each entry in this index until all entries have been processed or the action
     * throws an exception.
     *
     * @param action The action to be performed for each entry
     */
    void forEach(BiConsumer<String, P> action);

    /**
     * Associates the specified value with the specified key in this index. If the index previously contained a mapping
     * for the key, the old value is replaced.
     *
     * @param key key with which the specified value value is to be associated
     * @param value value to be associated with the given key
     */
    void put(String key, P value);

    /**
     * Copies all of the mappings from the specified map to this index.
     *
     * @param map mappings to be stored in this map
     */
    void putAll(Map<String, P> map);

    /**
     * Returns the value to which the specified key is mapped, or null if this map contains no mapping for the key.
     *
     * @param key The key whose associated value is to be returned
     * @return the value to which the specified key is mapped, or null if this map contains no mapping for the key
     */
    P get(String key);

}
