/*
 * Orders tree entries by key hash and then by key bytes, with values compared separately. Key
 * bytes are loaded from the BinaryDataStore only when the hashes tie and the links differ. A
 * comparison can also give a search key its link, which later code uses to reuse stored bytes.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong;

import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowComparator;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryData;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryDataStore;

import java.util.Arrays;

import org.apache.ignite.IgniteCheckedException;

public class BinaryLongTreeRowComparator implements IndexRowComparator<BinaryLongTreeRow, BinaryLongTreeRowAccess> {

    private final BinaryDataStore dataStore;
    private boolean enableStoreAccessOptimization = true;

    public BinaryLongTreeRowComparator(BinaryDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public int compareKeys(BinaryLongTreeRowAccess access, long pageAddr, int off, BinaryLongTreeRow row)
            throws IgniteCheckedException {
        int c = Integer.compare(access.getKeyHash(pageAddr, off), row.getKeyHash());
        if (c != 0) {
            return c;
        }
        // The stored entry's key starts link-only, and its bytes are loaded only if the comparison
        // needs them.
        BinaryData treeItemKey = new BinaryData(null, access.getKeyLink(pageAddr, off));
        BinaryData rowKey = row.getKeyData();
        return doCompareKeys(treeItemKey, rowKey);
    }

    @Override
    public int compareValues(BinaryLongTreeRowAccess access, long pageAddr, int off, BinaryLongTreeRow row) {
        return Long.compare(access.getValue(pageAddr, off), row.getValue());
    }

    void disableStoreAccessOptimization() {
        enableStoreAccessOptimization = false;
    }

    private int doCompareKeys(BinaryData k1, BinaryData k2) throws IgniteCheckedException {
        assert k1.link() != 0;
        // Equal links mean the same stored blob, so the keys are equal without loading either one.
        if (enableStoreAccessOptimization && k1.link() == k2.link()) {
            return 0;
        }
        loadStorableValue(k1);
        loadStorableValue(k2);
        // Arrays.compare orders the arrays lexicographically by signed byte values, with a proper
        // prefix sorting first.
        int c = Arrays.compare(k1.data(), k2.data());
        // An unstored search key found equal to a stored key takes that key's link. doPut and the
        // key loaders in the row store can then match it by link.
        if (c == 0 && k2.link() == 0) {
            k2.link(k1.link());
        }
        return c;
    }

    private void loadStorableValue(BinaryData data) throws IgniteCheckedException {
        if (data.data() == null) {
            dataStore.load(data);
        }
    }

}
