/*
 * Search row that holds only a key and caches its hash when built; since it refers to no stored
 * row, it cannot give a link, and asking for one throws.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.objectkey;

import org.apache.ignite.internal.persistence.tree.KeyStoreObject;
import org.apache.ignite.internal.util.typedef.internal.S;

/**
 * Search row for data leaf.
 */
final class ObjectSearchRowImpl implements ObjectSearchRow {

    private final KeyStoreObject key;

    private final int hash;

    /**
     * @param key Key.
     */
    public ObjectSearchRowImpl(KeyStoreObject key) {
        this.key = key;
        // Computed once from key.hashCode(), so a null key fails here with NullPointerException,
        // and a key whose hash changes later leaves a stale value.
        this.hash = key.hashCode();
    }

    /** {@inheritDoc} */
    @Override
    public KeyStoreObject key() {
        return key;
    }

    /** {@inheritDoc} */
    @Override
    public long link() {
        // Built from a key alone, this row has no row link, so callers may use only key() and
        // hash().
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc} */
    @Override
    public int hash() {
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return S.toString(ObjectSearchRowImpl.class, this);
    }
}
