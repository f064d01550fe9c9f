/*
 * Exposes adding to an IG5Collection through the shared INSTANCE. Both add and addAll run the
 * receiver's own method inside ReadableCollectionBslImpl.doCheck and return the boolean it yields.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5Collection;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ICollectionBslInterface;

public final class CollectionBslImpl implements ICollectionBslInterface<IG5Collection, Object> {

    public static final CollectionBslImpl INSTANCE = new CollectionBslImpl();

    @Override
    public boolean add(IG5Collection receiver, Object value) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.add(value));
    }

    @Override
    public boolean addAll(IG5Collection receiver, IG5Iterable iterable) {
        return ReadableCollectionBslImpl.doCheck(()-> receiver.addAll(iterable));
    }
}
