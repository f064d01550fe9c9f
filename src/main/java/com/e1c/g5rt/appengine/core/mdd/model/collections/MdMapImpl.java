/*
 * Reads go straight to the wrapped map. The view blocks every write path: put is left to
 * AbstractMap, which throws UnsupportedOperationException, and keySet and entrySet come back
 * wrapped unmodifiable, so remove and clear through them throw too.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Read-only view of a map; the wrapped map is not copied and keeps its iteration order.
 * Iterating the map itself gives its entries as pairs.
 */
class MdMapImpl<K, V> extends AbstractMap<K, V> implements MdMap<K, V> {

    private static final long serialVersionUID = 1L;

    protected final Map<K, V> map;

    MdMapImpl(Map<K, V> map) {
        this.map = map;
    }

    @Override
    @Nullable
    public V get(Object key) {
        return map.get(key);
    }

    /**
     * @throws NoSuchElementException when the key is absent
     */
    @Override
    public V getThrow(K key) {
        V value = map.get(key);
        // A null from get is ambiguous, so containsKey decides. For {a=null}, getThrow(a) returns
        // null while getThrow(b) throws.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("No value for key " + key);
        }
        return value;
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<K> keySet() {
        return Collections.unmodifiableSet(map.keySet());
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Wrapping the whole map, not just its entry set, also makes each Entry's setValue throw,
        // which wrapping the raw entry set alone would not.
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public Iterator<Pair<K, V>> iterator() {
        // Iterates the live entries of the wrapped map and copies each key and value into a new
        // Pair on next. With no remove override, the Iterator default throws
        // UnsupportedOperationException.
        Iterator<Entry<K, V>> entries = map.entrySet().iterator();
        return new Iterator<Pair<K, V>>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Pair<K, V> next() {
                Entry<K, V> entry = entries.next();
                return Pair.of(entry.getKey(), entry.getValue());
            }
        };
    }
}
