/*
 * Builds an insertion-ordered ImmutableMap constant from a flat list of alternating keys and
 * values, and can flatten it back into that key, value sequence. size reports the length of the
 * flat form, which is twice the entry count.
 */
package com.e1c.g5rt.xbsl.engine.image.constant;

import com.e1c.g5rt.types.G5GenType;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import java8.util.Objects;

public final class ConstantMap extends ConstantIterable {

    public final Map<Object, Object> values;

    /**
     * Even indices are keys and odd ones are their values, so [a, 1, b, 2] yields {a=1, b=2}. An
     * odd-length list throws IndexOutOfBoundsException on the last get. A repeated key keeps its
     * first position but takes the later value. ImmutableMap.copyOf throws NullPointerException on
     * a null key or value.
     */
    ConstantMap(List<Object> values, G5GenType type) {
        super(type);
        Map<Object, Object> map = new LinkedHashMap<>();

        for (int i = 0; i < values.size(); i += 2) {
            Object key = values.get(i);
            Object val = values.get(i + 1);
            map.put(key, val);
        }
        this.values = ImmutableMap.copyOf(map);
    }

    /**
     * Entries are compared pairwise in iteration order, so maps holding the same entries in a
     * different order are not equal, though their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstantMap)) return false;
        ConstantMap that = (ConstantMap) o;
        if (!type.equals(that.type)) return false;
        if (values.size() != that.values.size()) return false;
        Iterator<Map.Entry<Object, Object>> thisIterator = values.entrySet().iterator();
        Iterator<Map.Entry<Object, Object>> thatIterator = that.values.entrySet().iterator();
        while (thisIterator.hasNext()) {
            if (!thisIterator.next().equals(thatIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, values);
    }

    @Override
    public Iterator<Object> getAsObjects() {
        Iterator<Map.Entry<Object, Object>> mapIterator = values.entrySet().iterator();
        return new Iterator<Object>() {
            // Holds the value still owed after its key was returned. Null means none is pending,
            // which works because the map can hold no nulls.
            Object valueToRead = null;

            @Override
            public boolean hasNext() {
                return mapIterator.hasNext() || valueToRead != null;
            }

            @Override
            public Object next() {
                // current value
                if (valueToRead != null) {
                    Object curr = valueToRead;
                    valueToRead = null;
                    return curr;
                }

                // next pair
                Map.Entry<Object, Object> currentPair = mapIterator.next();
                valueToRead = currentPair.getValue();
                return currentPair.getKey();
            }
        };
    }

    @Override
    public int size() {
        return values.size() * 2;
    }
}
