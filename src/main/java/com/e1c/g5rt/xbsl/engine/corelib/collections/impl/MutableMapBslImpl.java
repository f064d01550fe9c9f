/*
 * Implements clear and both remove forms for G5Map values, forwarding each to the map inside
 * ReadableCollectionBslImpl.doCheck so concurrent modification surfaces as an
 * IllegalStateG5Exception.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IMutableMapBslInterface;

public final class MutableMapBslImpl implements
        IMutableMapBslInterface<G5Map, Object, Object> {

    public static final MutableMapBslImpl INSTANCE = new MutableMapBslImpl();

    @Override
    public void clear(G5Map receiver) {
        ReadableCollectionBslImpl.doCheck(receiver::clear);
    }

    @Override
    public Object remove(G5Map receiver, Object key) {
        // Returns whatever the map's single-key remove returns.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.remove(key));
    }

    @Override
    public boolean remove(G5Map receiver, Object key, Object value) {
        // This key-and-value overload returns the map's boolean result rather than a removed
        // value.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.remove(key, value));
    }

}
