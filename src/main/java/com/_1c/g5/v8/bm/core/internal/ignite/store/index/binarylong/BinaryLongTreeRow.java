/*
 * An index row whose key is a BinaryData, carrying a store link, bytes, or both.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong;

import com._1c.g5.v8.bm.core.internal.ignite.BinaryLongIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryData;

public interface BinaryLongTreeRow extends BinaryLongIndexRow {
    BinaryData getKeyData();
}
