/*
 * Reads go straight to the wrapped set. Writes are blocked: add is left to AbstractSet, which
 * throws, and the iterator offers no remove. As a result, remove, removeAll, retainAll and clear
 * throw UnsupportedOperationException once they reach an element they must drop.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Read-only view of a set; the wrapped set is not copied and keeps its iteration order.
 */
class MdSetImpl<V> extends AbstractSet<V> implements MdSet<V> {

    /**
     * Protected so MutableMdSetImpl writes through to this same set.
     */
    protected final Set<V> set;

    MdSetImpl(Set<V> set) {
        this.set = set;
    }

    @Override
    public Iterator<V> iterator() {
        // The anonymous wrapper hides the wrapped set's own iterator remove; the Iterator default
        // throws instead.
        Iterator<V> iterator = set.iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public V next() {
                return iterator.next();
            }
        };
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public Stream<V> stream8() {
        return StreamSupport.stream(set);
    }

    @Override
    @Deprecated
    public java.util.stream.Stream<V> stream() {
        return set.stream();
    }
}
