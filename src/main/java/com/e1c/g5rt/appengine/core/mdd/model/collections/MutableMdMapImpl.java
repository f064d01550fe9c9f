/*
 * Passes put and remove to the wrapped map. keySet and entrySet drop the parent's unmodifiable
 * wrappers and return the raw views, so removals through them and Entry.setValue change the
 * wrapped map.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.Map;
import java.util.Set;

/**
 * A map view that also writes through to the wrapped map.
 */
final class MutableMdMapImpl<K, V> extends MdMapImpl<K, V> {

    private static final long serialVersionUID = 1L;

    MutableMdMapImpl(Map<K, V> map) {
        super(map);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
