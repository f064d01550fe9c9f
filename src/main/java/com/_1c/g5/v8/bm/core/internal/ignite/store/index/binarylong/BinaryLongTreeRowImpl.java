/*
 * An immutable holder for a row's hash, BinaryData key, value and tombstone flag, used both for
 * search rows and for rows read from the tree.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong;

import com._1c.g5.v8.bm.core.internal.ignite.BinaryLongIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryData;

import java.util.Arrays;

public class BinaryLongTreeRowImpl implements BinaryLongTreeRow {

    private final int keyHash;
    private final BinaryData key;
    private final long value;
    private final boolean isTombstone;

    public BinaryLongTreeRowImpl(int keyHash, BinaryData key, long value, boolean isTombstone) {
        this.keyHash = keyHash;
        this.key = key;
        this.value = value;
        this.isTombstone = isTombstone;
    }

    @Override
    public int getKeyHash() {
        return keyHash;
    }

    @Override
    public byte[] getKey() {
        // Returns null while the key has only a link and its bytes are not loaded.
        return getKeyData().data();
    }

    @Override
    public BinaryData getKeyData() {
        return key;
    }

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public boolean isTombstone() {
        return isTombstone;
    }

    @Override
    public int compareTo(BinaryLongIndexRow o) {
        int c = Integer.compare(getKeyHash(), o.getKeyHash());
        if (c != 0) {
            return c;
        }
        c = Arrays.compare(getKey(), o.getKey());
        if (c != 0) {
            return c;
        }
        return Long.compare(getValue(), o.getValue());
    }
}
