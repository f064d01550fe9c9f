/*
 * Reads go straight to the wrapped list, and any change to that list shows through at once. Writes
 * fail because set, add and remove by index are left to AbstractList, which throws
 * UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import java.util.stream.Stream;

import java8.util.stream.StreamSupport;

/**
 * Read-only view of a list; the wrapped list is not copied.
 */
class MdListImpl<V> extends AbstractList<V> implements MdList<V>, RandomAccess {

    private static final long serialVersionUID = 1L;

    /**
     * Protected so the mutable subclass writes through to this same list.
     */
    protected final List<V> list;

    MdListImpl(List<V> list) {
        this.list = list;
    }

    @Override
    public V get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /**
     * stream8 builds a java8 backport stream over the same list through StreamSupport.
     */
    @Override
    @Deprecated
    public Stream<V> stream() {
        return list.stream();
    }

    @Override
    public java8.util.stream.Stream<V> stream8() {
        return StreamSupport.stream(list);
    }
}
