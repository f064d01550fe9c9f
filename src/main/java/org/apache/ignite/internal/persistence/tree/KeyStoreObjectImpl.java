/*
 * Holds a store key with its bytes and produces them through the context's key marshaller.
 * Equality and hash code rest on the key object alone, so two instances with equal keys match
 * whatever bytes they hold.
 */
package org.apache.ignite.internal.persistence.tree;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.store.StoreContext;
import org.apache.ignite.internal.persistence.store.StoreObjectImpl;

/**
 * A key of a store; its bytes come from the key marshaller.
 */
public class KeyStoreObjectImpl extends StoreObjectImpl implements KeyStoreObject {
    public KeyStoreObjectImpl(Object key, byte[] keyBytes) {
        super(key, keyBytes);
    }

    @Override protected byte[] marshal(StoreContext ctx) throws IgniteCheckedException {
        return ctx.keyMarshaller().marshal(val);
    }

    @Override public int hashCode() {
        return val.hashCode();
    }

    /**
     * Only instances of this class can be equal to each other, never other store objects.
     */
    @Override public boolean equals(Object obj) {
        return obj instanceof KeyStoreObjectImpl && val.equals(((KeyStoreObjectImpl)obj).val);
    }

    @Override public String toString() {
        return "KeyStoreObject [key=" + val + ']';
    }
}
