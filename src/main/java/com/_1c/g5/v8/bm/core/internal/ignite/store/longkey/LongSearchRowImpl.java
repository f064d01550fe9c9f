package com._1c.g5.v8.bm.core.internal.ignite.store.longkey;

import org.apache.ignite.internal.util.typedef.internal.S;

/**
 * An implementation of a search row that only contains a key.
 * The latter may be used to look up for a value.
 */
final class LongSearchRowImpl implements LongSearchRow {
    private final long key;

    public LongSearchRowImpl(long key) {
        this.key = key;
    }

    /** {@inheritDoc} */
    @Override
    public long key() {
        return key;
    }

    /** {@inheritDoc} */
    @Override
    public long link() {
        // This row holds only a key. Any path that asks it for a link fails, so it may only be
        // used where keys alone are compared.
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return S.toString(LongSearchRowImpl.class, this);
    }
}
