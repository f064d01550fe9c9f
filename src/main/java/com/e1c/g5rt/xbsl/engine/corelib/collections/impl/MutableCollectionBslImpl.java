/*
 * Implements clear, remove, removeAll and retainAll for any IG5Collection by forwarding each call
 * to the receiver inside ReadableCollectionBslImpl.doCheck, which rethrows a
 * ConcurrentModificationException as an IllegalStateG5Exception.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5Collection;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IMutableCollectionBslInterface;

public final class MutableCollectionBslImpl
        implements IMutableCollectionBslInterface<IG5Collection, Object> {

    public static final MutableCollectionBslImpl INSTANCE = new MutableCollectionBslImpl();

    @Override
    public void clear(IG5Collection receiver) {
        // clear returns nothing, so the method reference selects the IAction overload of doCheck.
        ReadableCollectionBslImpl.doCheck(receiver::clear);
    }

    @Override
    public boolean remove(IG5Collection receiver,
            Object element) {
        // The boolean result comes back from the collection unchanged.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.remove(element));
    }

    @Override
    public boolean removeAll(IG5Collection receiver,
            IG5Iterable collection) {
        // The argument is an IG5Iterable, so any iterable G5 value can supply the items to remove.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.removeAll(collection));
    }

    @Override
    public boolean retainAll(IG5Collection receiver,
            IG5Iterable collection) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.retainAll(collection));
    }

}
