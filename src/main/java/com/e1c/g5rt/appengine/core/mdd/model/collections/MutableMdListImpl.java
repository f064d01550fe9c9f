/*
 * Passes set, add and remove by index straight to the wrapped list. AbstractList builds add(V),
 * clear and the iterator's remove on top of these, so they write through as well.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.List;

/**
 * A list view that also writes through to the wrapped list; builders fill their collections
 * through it.
 */
final class MutableMdListImpl<V> extends MdListImpl<V> {

    private static final long serialVersionUID = 1L;

    MutableMdListImpl(List<V> list) {
        super(list);
    }

    @Override
    public V set(int index, V element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, V element) {
        list.add(index, element);
    }

    @Override
    public V remove(int index) {
        return list.remove(index);
    }
}
