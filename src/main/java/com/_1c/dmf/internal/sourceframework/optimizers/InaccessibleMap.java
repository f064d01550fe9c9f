/*
 * Map that answers every lookup with one fixed value and records whether it was consulted; a
 * caller reads isAccessed afterwards and calls reset before the next use.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A map that gives the same stub for every key and records that a connection was asked for.
 */
class InaccessibleMap<K, V> extends AbstractMap<K, V>
{
    private final V stub;
    /**
     * Set by get, containsKey and entrySet; cleared only by reset.
     */
    private boolean accessed = false;

    InaccessibleMap(V stub)
    {
        Preconditions.checkNotNull(stub, "stub must not be null");
        this.stub = stub;
    }

    @Override
    public V get(Object key)
    {
        accessed = true;
        return stub;
    }

    @Override
    public boolean containsKey(Object key)
    {
        accessed = true;
        // Every key counts as present, which matches get returning the fixed value for any key.
        return true;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet()
    {
        accessed = true;
        // With an empty entry set, the inherited size, isEmpty and iteration report no entries,
        // and they also mark the map as accessed, since AbstractMap builds them on entrySet.
        return Collections.emptySet();
    }

    boolean isAccessed()
    {
        return accessed;
    }

    void reset()
    {
        accessed = false;
    }
}
