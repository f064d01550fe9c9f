/*
 * A LIFO stack over an ArrayList whose last element is the top, so push, pop and peek all work at
 * the end of the list.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stack over a list: the bottom element first in {@link #getAsList()}.
 */
final class Stack<T> {

    private final List<T> items = new ArrayList<>();

    void push(T item) {
        items.add(item);
    }

    T pop() {
        // On an empty stack, pop and peek throw IndexOutOfBoundsException from the list.
        return items.remove(items.size() - 1);
    }

    T peek() {
        return items.get(items.size() - 1);
    }

    boolean isEmpty() {
        return items.isEmpty();
    }

    int size() {
        return items.size();
    }

    /**
     * The element at the position counted from the top: 0 is the top.
     */
    T getFromEnd(int index) {
        // With 3 elements, index 0 reads items[2] (the top) and index 2 reads items[0] (the
        // bottom).
        return items.get(items.size() - 1 - index);
    }

    /**
     * A read-only view, bottom first.
     */
    List<T> getAsList() {
        return Collections.unmodifiableList(items);
    }
}
