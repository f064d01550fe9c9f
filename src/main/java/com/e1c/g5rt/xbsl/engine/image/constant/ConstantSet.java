/*
 * Wraps a list of constant values as a set constant with a generic type. Iteration, getAsObjects
 * and size all delegate to the wrapped set.
 */
package com.e1c.g5rt.xbsl.engine.image.constant;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java8.util.Objects;

public final class ConstantSet extends ConstantIterable implements Iterable {

    public final Set<Object> values;

    public final G5GenType type;

    ConstantSet(List<Object> values, G5GenType type) {
        super(type);
        this.values = CompactLinkedHashSet.create(values);
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstantSet)) return false;
        ConstantSet that = (ConstantSet) o;
        if (!type.equals(that.type)) return false;
        // Once types and sizes match, elements are compared pairwise in iteration order, so the
        // same elements in a different order compare unequal.
        if (values.size() != that.values.size()) return false;
        Iterator<Object> thisIterator = values.iterator();
        Iterator<Object> thatIterator = that.values.iterator();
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
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public Iterator<Object> getAsObjects() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
