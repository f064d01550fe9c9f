package org.apache.ignite.internal.persistence.tree;

import org.apache.ignite.internal.persistence.store.StoreObject;

/**
 * A key of a store. Its hash code is that of the key object and is kept in the tree, so it must not change
 * between runs.
 */
public interface KeyStoreObject extends StoreObject {
}
