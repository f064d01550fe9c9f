/*
 * Returns the wrapped set's own iterator in place of the parent's remove-less wrapper. Iterator
 * removal, clear and removeAll therefore change the wrapped set, while add and remove delegate
 * directly.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.Iterator;
import java.util.Set;

/**
 * A set view that also writes through to the wrapped set.
 */
final class MutableMdSetImpl<V> extends MdSetImpl<V> {

    MutableMdSetImpl(Set<V> set) {
        super(set);
    }

    @Override
    public Iterator<V> iterator() {
        return set.iterator();
    }

    @Override
    public boolean add(V value) {
        return set.add(value);
    }

    @Override
    public boolean remove(Object value) {
        return set.remove(value);
    }
}
